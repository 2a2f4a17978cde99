/*
 * Tests the password reset reached from code login and the password change reached from settings,
 * which share one screen. The submit helper fills the code and both password fields, taps submit
 * and returns the latest toast, so each validation rule can be checked in one line.
 */
package com.lansatec.intenligenceportal.page.auth.forgetpwd

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.openCodeLogin
import com.lansatec.intenligenceportal.page.auth.openSettings
import com.lansatec.intenligenceportal.page.auth.requestSms
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Resetting a forgotten password from the login screens; changing it from the settings when signed in. */
@RunWith(RobolectricTestRunner::class)
class ForgetPwdTest : AccountTest() {

    /**
     * Returns whatever toast is newest after the tap, which is an earlier one if the tap shows
     * none.
     */
    private fun ForgetPwdActivity.submit(code: String, pwd: String, pwd2: String): String? {
        binding.etFindPwdCode.setText(code)
        binding.etFindPwd.setText(pwd)
        binding.etFindConfirmPwd.setText(pwd2)
        tap(binding.tvFindPwdNow)
        return latestToast()
    }

    @Test
    fun forgottenPasswordIsReset() {
        val codeLogin = openCodeLogin()
        tapText(codeLogin.window.decorView, "忘记密码")
        val screen: ForgetPwdActivity = openNext(codeLogin)
        assertTrue(texts(screen).contains("忘记密码"))
        tap(screen.binding.tvFindPwdGetCode)
        assertEquals(screen.getString(R.string.login_user_phone_tip), latestToast())

        screen.binding.etFindPwdPhone.setText("13800000002")
        // Validation runs in order: new password, confirmation, equality, then the strength rule,
        // which a five-letter lowercase password fails.
        val code = requestSms(screen, screen.binding.tvFindPwdGetCode, "13800000002")
        assertEquals("请输入新密码", screen.submit(code, "", ""))
        assertEquals("请输入确认新密码", screen.submit(code, "Reset2024", ""))
        assertEquals("两次密码不一致", screen.submit(code, "Reset2024", "Reset2025"))
        assertEquals(screen.getString(R.string.register_hint), screen.submit(code, "reset", "reset"))
        screen.submit(code, "Reset2024", "Reset2024")
        // The server stores the new password and the screen finishes.
        idleUntil("reset") { latestToast() == "修改成功" }
        assertEquals("Reset2024", server.user("13800000002").password)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signedInUserChangesThePasswordOfTheStoredPhone() {
        val main: MainActivity = launchAndAgree()
        signIn("13800000001")
        val settings = openSettings(main)
        tap(settings.binding.ctPwdChange)
        val screen: ForgetPwdActivity = openNext(settings)
        assertTrue(texts(screen).contains("修改密码"))
        // When signed in, the screen is titled as a change and shows the stored phone masked to
        // its first three and last four digits. The phone field is locked.
        assertEquals("138****0001", screen.binding.etFindPwdPhone.text.toString())
        assertFalse(screen.binding.etFindPwdPhone.isEnabled)

        // An empty code is refused first, before any SMS has been requested.
        assertEquals(screen.getString(R.string.code_input_tips), screen.submit("", "Change2024", "Change2024"))
        val code = requestSms(screen, screen.binding.tvFindPwdGetCode, "13800000001")
        // With a valid SMS code the change goes through, the server stores the new password and
        // the screen finishes.
        screen.submit(code, "Change2024", "Change2024")
        idleUntil("changed") { latestToast() == "修改成功" }
        assertEquals("Change2024", server.user("13800000001").password)
        assertTrue(screen.isFinishing)
    }
}
