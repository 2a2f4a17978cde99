/*
 * Tests SMS-code login: the phone check, the picture-captcha dialog, the 60-second resend
 * countdown, the login checks for code and agreement, and the register dialog for an unknown
 * phone. The countdown runs on RxJava's computation scheduler. The first test replaces that
 * scheduler with a TestScheduler so time can be advanced by hand, and the After step restores the
 * real schedulers.
 */
package com.lansatec.intenligenceportal.page.auth.codelogin

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.captchaOf
import com.lansatec.intenligenceportal.page.auth.dialogSaying
import com.lansatec.intenligenceportal.page.auth.openCodeLogin
import com.lansatec.intenligenceportal.page.auth.shownDialog
import com.lansatec.intenligenceportal.page.auth.typeCaptcha
import com.lansatec.intenligenceportal.page.auth.register.RegisterActivity
import com.lansatec.intenligenceportal.page.auth.requestSms
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SMS-code login (captcha dialog, SMS, 60 s countdown, login); an unknown phone gets the register dialog (602). */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest : AccountTest() {

    /**
     * Resetting the plugins after each test keeps the manual clock from leaking into later tests.
     */
    @After
    fun realClock() = RxJavaPlugins.reset()

    @Test
    fun captchaThenSmsCountdownThenLogin() {
        val clock = TestScheduler()
        // The handler is installed before the screen opens, so a countdown that asks for the
        // computation scheduler gets the manual clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val screen = openCodeLogin()
        val b = screen.binding
        // Without a phone, the code request only shows the phone prompt toast; with a phone it
        // opens the captcha dialog.
        tap(b.tvFindPwdGetCode)
        assertEquals(screen.getString(R.string.login_user_phone_tip), latestToast())
        b.etLoginUserPhone.setText("13800000001")
        tap(b.tvFindPwdGetCode)

        // a wrong picture code is refused: the dialog stays, with a new picture
        val dialog = screen.shownDialog<AuthCodeDialog>()!!
        idleUntil("picture") { captchaOf(dialog) != null }
        val first = captchaOf(dialog)!!.uuid
        // A wrong code keeps the dialog open and fetches a new picture, seen as a changed uuid.
        typeCaptcha(screen, "0000")
        idleUntil("new picture") { captchaOf(dialog)!!.uuid != first }
        assertEquals("图形验证码错误", latestToast())
        assertTrue(dialog.isAdded)
        // The right code, typeCaptcha's default, sends the SMS and closes the dialog.
        typeCaptcha(screen)
        idleUntil("SMS") { latestToast() == screen.getString(R.string.code_send_success) }
        assertFalse(dialog.isAdded)
        // Running the due actions starts the countdown at 60 s and disables the button. Advancing
        // 60 s ends it and re-enables the button with the resend text.
        clock.triggerActions()
        settle(50)
        assertEquals("60s ", b.tvFindPwdGetCode.text.toString())
        assertFalse(b.tvFindPwdGetCode.isEnabled)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        settle(50)
        assertEquals(screen.getString(R.string.again_get_code), b.tvFindPwdGetCode.text.toString())
        assertTrue(b.tvFindPwdGetCode.isEnabled)

        // Login checks run in order, first that a code is present and then that the agreement is
        // ticked. On success the phone is stored, the user is marked verified and the screen
        // finishes.
        tap(b.tvLoginNow)
        assertEquals("请输入验证码", latestToast())
        b.etLoginPwd.setText(server.lastSmsCode("13800000001"))
        tap(b.tvLoginNow)
        assertEquals("请勾选用户协议和隐私政策", latestToast())
        tap(b.cbAgreement)
        tap(b.tvLoginNow)
        idleUntil("login") { latestToast() == "登录成功" }
        assertEquals("13800000001", LocalUserInfoUtil.getUserPhone())
        assertTrue(LocalUserInfoUtil.isAuth())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unknownPhoneIsOfferedRegistration() {
        val screen = openCodeLogin()
        val b = screen.binding
        // The server answers this phone's login with 602, which shows the register dialog instead
        // of logging in. The SMS toast is still the latest, so no login toast followed.
        b.etLoginUserPhone.setText("13900000602")
        b.etLoginPwd.setText(requestSms(screen, b.tvFindPwdGetCode, "13900000602"))
        tap(b.cbAgreement)
        tap(b.tvLoginNow)

        val dialog = dialogSaying<WarnFragmentDialog>(screen, "用户不存在，请先完成注册")
        assertEquals(screen.getString(R.string.code_send_success), latestToast())
        // Going to register starts the register screen; no token is saved and the login screen
        // stays open.
        tapText(dialog.window!!.decorView, "前往注册")
        assertEquals(RegisterActivity::class.java.name, shadowOf(screen.application).nextStartedActivity.component!!.className)
        assertNull(LocalUserInfoUtil.getUserToken())
        assertFalse(screen.isFinishing)
    }
}
