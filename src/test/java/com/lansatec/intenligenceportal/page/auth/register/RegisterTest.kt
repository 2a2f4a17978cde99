/*
 * Drives the register screen reached from the code-login screen, with `submit` filling the code
 * and both password fields and returning the toast each tap produces. The first test walks the
 * local checks in order: phone, phone format, SMS code, password, repeat, equality, password rule,
 * agreement. Then it registers and lands back on code login. The second checks the captcha dialog:
 * a wrong answer keeps its error shown while a new picture loads, and a code asked after the phone
 * changes goes only to the new number. The third shows that a registered phone gets an offer to go
 * to code login both from the check and from the server's refusal. Only the check's offer carries
 * the phone along.
 */
package com.lansatec.intenligenceportal.page.auth.register

import android.os.Looper
import android.view.View
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.page.auth.captchaOf
import com.lansatec.intenligenceportal.page.auth.dialogSaying
import com.lansatec.intenligenceportal.page.auth.openCodeLogin
import com.lansatec.intenligenceportal.page.auth.requestSms
import com.lansatec.intenligenceportal.page.auth.shownDialog
import com.lansatec.intenligenceportal.page.auth.typeCaptcha
import com.lansatec.intenligenceportal.support.AccountTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registering from the code-login screen; a registered phone is sent to the code login (603 / 604). */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AccountTest() {

    private fun openRegister(): RegisterActivity {
        val codeLogin = openCodeLogin()
        tapText(codeLogin.window.decorView, "注册账号")
        // `openNext` returns the activity that `codeLogin` started, typed here by the return type.
        return openNext(codeLogin)
    }

    /**
     * The phone field is set by the caller and is not touched here, so tests change it only when
     * the check under test needs it.
     */
    private fun RegisterActivity.submit(code: String, pwd: String, pwd2: String): String? {
        binding.etRegisterCode.setText(code)
        binding.etRegisterPwd.setText(pwd)
        binding.etRegisterPwd2.setText(pwd2)
        tap(binding.tvRegisterNow)
        return latestToast()
    }

    /** The "already registered" dialog, shown 100 ms after the check's reply (or at once by ApiClient). */
    private fun RegisterActivity.registeredDialog(): View {
        // Each poll moves the main looper on by 100 ms so the delayed dialog can be posted. The
        // loop ends as soon as a WarnFragmentDialog shows.
        idleUntil("registered dialog") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shownDialog<WarnFragmentDialog>() != null
        }
        // Returns the dialog's decor view so `tapText` can press its buttons by label.
        return dialogSaying<WarnFragmentDialog>(this, "手机号已注册，请直接登录").window!!.decorView
    }

    @Test
    fun newPhonePassesEveryCheckAndRegisters() {
        val screen = openRegister()
        assertEquals(screen.getString(R.string.login_user_phone_tip), screen.submit("", "", ""))
        // Seven digits pass the empty check but fail the format check.
        screen.binding.etRegisterPhone.setText("1390000")
        assertEquals(screen.getString(R.string.please_input_correct_phone), screen.submit("", "", ""))
        screen.binding.etRegisterPhone.setText("13900000013")
        assertEquals(screen.getString(R.string.code_input_tips), screen.submit("", "", ""))
        // `requestSms` goes through the captcha and returns the code the server sent to that
        // number.
        val code = requestSms(screen, screen.binding.tvRegisterGetCode, "13900000013")
        assertEquals("请输入密码", screen.submit(code, "", ""))
        assertEquals("请再次输入密码", screen.submit(code, "Abcd1234", ""))
        assertEquals("两次输入的密码不相同", screen.submit(code, "Abcd1234", "Abcd12345"))
        // Both passwords match here, so `register_hint` is the password-rule refusal. Letters
        // alone are refused.
        assertEquals(screen.getString(R.string.register_hint), screen.submit(code, "abcdefgh", "abcdefgh"))
        assertEquals("请勾选用户协议和隐私政策", screen.submit(code, "Abcd1234", "Abcd1234"))
        // None of the refused tries reached the server, since no user exists for the number yet.
        assertNull(server.user("13900000013"))

        tap(screen.binding.cbAgreement)
        screen.submit(code, "Abcd1234", "Abcd1234")
        idleUntil("registered") { latestToast() == "注册成功" }
        // The server stored the password exactly as typed.
        assertEquals("Abcd1234", server.user("13900000013").password)
        assertEquals(CodeLoginActivity::class.java.name, shadowOf(screen.application).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongCaptchaStaysSaidAndACodeAskedAfterTheNumberChangesGoesToTheNewNumber() {
        val screen = openRegister()
        screen.binding.etRegisterPhone.setText("13900000014")
        tap(screen.binding.tvRegisterGetCode)
        val dialog = screen.shownDialog<AuthCodeDialog>()!!
        // The picture loads asynchronously after the dialog appears.
        idleUntil("captcha picture") { captchaOf(dialog) != null }
        // Kept to compare by identity (`!==`), since a reload gives a new object.
        val first = captchaOf(dialog)
        // "0000" is taken as a wrong answer; the next line waits for the dialog to replace the
        // picture.
        typeCaptcha(screen, "0000")
        idleUntil("a new picture") { captchaOf(dialog) !== first }
        assertTrue(dialog.requireView().findViewById<View>(R.id.tvError).isShown)

        dialog.dismiss()
        settle()
        screen.binding.etRegisterPhone.setText("13900000015")
        requestSms(screen, screen.binding.tvRegisterGetCode, "13900000015")
        // The code went to the number in the field when it was asked, and the abandoned first
        // number never got one.
        assertNull(server.lastSmsCode("13900000014"))
    }

    @Test
    fun registeredPhoneIsSentToCodeLogin() {
        val screen = openRegister()
        screen.binding.etRegisterPhone.setText("1380000000x")
        // A letter in the number gets the server's format message (604) once the check replies.
        idleUntil("604 message") { latestToast() == "手机号格式不正确" }

        // the check's dialog, put aside: registering anyway gets the server's 603 and the same offer
        screen.binding.etRegisterPhone.setText("13800000001")
        // Cancel closes the check's dialog and leaves the register screen open.
        tapText(screen.registeredDialog(), "取消")
        val code = requestSms(screen, screen.binding.tvRegisterGetCode, "13800000001")
        tap(screen.binding.cbAgreement)
        screen.submit(code, "Abcd1234", "Abcd1234")
        // Registering anyway gets the server's 603, which shows the same dialog.
        tapText(screen.registeredDialog(), "去登录")
        assertEquals(CodeLoginActivity::class.java.name, shadowOf(screen.application).nextStartedActivity.component!!.className)
        // This "去登录" starts code login but leaves the register screen open.
        assertFalse(screen.isFinishing)

        // the check's own "去登录" brings the phone along
        screen.binding.etRegisterPhone.setText("13800000001")
        // Setting the number again runs the check again, so its own dialog shows.
        tapText(screen.registeredDialog(), "去登录")
        val codeLogin: CodeLoginActivity = openNext(screen)
        assertEquals("13800000001", codeLogin.binding.etLoginUserPhone.text.toString())
        assertTrue(screen.isFinishing)
        // The existing account's password is unchanged by the refused registration.
        assertEquals("Test1234", server.user("13800000001").password)
    }
}
