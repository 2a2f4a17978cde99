/*
 * Drives the password login screen under Robolectric, entered through the code-login screen and
 * only used once its view model holds a picture captcha. `openLogin` does that navigation and
 * waiting, and `submit` fills the phone, password and captcha fields and taps the login button.
 * One test shows that a refused password reloads the captcha with a new uuid and clears the
 * captcha field, and that a second try with the right password stores a token and user id and
 * opens MainActivity on tab "0". The other shows the local input checks refusing one at a time by
 * toast, without reloading the captcha or signing in.
 */
package com.lansatec.intenligenceportal.page.auth.login

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.openCodeLogin
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password login with the picture captcha, reached from the mine tab through the code-login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountTest() {

    private fun openLogin(): LoginActivity {
        val codeLogin = openCodeLogin()
        tapText(codeLogin.window.decorView, "密码登录")
        val login: LoginActivity = openNext(codeLogin)
        // Both tests read `codeBeanLive`'s uuid right after this returns, so waiting here keeps
        // them from reading null.
        idleUntil("captcha") { login.mViewModel.codeBeanLive.value != null }
        return login
    }

    private fun LoginActivity.submit(user: String, pwd: String, captcha: String) {
        binding.etLoginUserName.setText(user)
        binding.etLoginPwd.setText(pwd)
        binding.etPicCode.setText(captcha)
        tap(binding.tvLoginNow)
    }

    @Test
    fun wrongPasswordReloadsTheCaptchaThenTheRightOneSignsIn() {
        val login = openLogin()
        tap(login.binding.cbAgreement)
        // Kept so the test can tell that the refusal replaced the captcha rather than keeping the
        // old one.
        val firstUuid = login.mViewModel.codeBeanLive.value!!.uuid

        // `lastCaptchaAnswer` is the answer to the picture just loaded, so only the password is
        // wrong on this try.
        login.submit("13800000002", "Wrong5678", server.lastCaptchaAnswer())
        idleUntil("refusal") { latestToast() == "账号或密码错误" }
        idleUntil("new captcha") { login.mViewModel.codeBeanLive.value!!.uuid != firstUuid }
        // The reload also empties the captcha field, so the old answer is not sent with the next
        // try.
        assertEquals("", login.binding.etPicCode.text.toString())
        assertNull(LocalUserInfoUtil.getUserToken())

        // The answer is fetched again because the first one belonged to the replaced uuid.
        login.submit("13800000002", "Test5678", server.lastCaptchaAnswer())
        idleUntil("login") { latestToast() == "登录成功" }
        assertNotNull(LocalUserInfoUtil.getUserToken())
        assertEquals(server.user("13800000002").accountId, LocalUserInfoUtil.getUserId())
        val next = shadowOf(login.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("index"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun inputChecksRunInOrderAndSendNothing() {
        val login = openLogin()
        val uuid = login.mViewModel.codeBeanLive.value!!.uuid
        // Each call fills one more field, so the expected toast shows the order of the checks:
        // phone first, then password, then a captcha of exactly four characters ("AB" fails).
        login.submit("", "", "")
        assertEquals(login.getString(R.string.login_user_phone_tip), latestToast())
        login.submit("13800000002", "", "")
        assertEquals("请输入密码", latestToast())
        login.submit("13800000002", "Test5678", "AB")
        assertEquals("请输入4位图形验证码", latestToast())
        // the environment pair opens its dialog even with the agreement unticked
        login.submit("18888888888", "*#*#7445#*#*", "A B C D")
        assertNotNull(login.supportFragmentManager.findFragmentByTag("SwitchEnvDialog"))
        // Every field is valid here and `cbAgreement` was never tapped in this test, so the
        // agreement check is the only one left to refuse.
        login.submit("13800000002", "Test5678", "ABCD")
        assertEquals("请勾选用户协议和隐私政策", latestToast())
        // Queued work runs first, so the unchanged uuid shows that no request reached the server
        // and reloaded the captcha.
        settle()
        assertEquals(uuid, login.mViewModel.codeBeanLive.value!!.uuid)
        assertNull(LocalUserInfoUtil.getUserToken())
        assertFalse(login.isFinishing)
    }
}
