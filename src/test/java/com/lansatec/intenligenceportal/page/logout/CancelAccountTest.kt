/*
 * Cancels the account from the mine tab through settings, either by SMS code or by the face check
 * followed by the SMS code. `cancelScreen` signs in and opens the screen offering both ways.
 * `confirmWithSmsCode` asks for a code through the captcha, types the code the server sent, and
 * confirms the warning dialog. Each test sets the user's `realStatus` first, because the face
 * check is refused for an account without real-name verification. Both end with the user gone from
 * the server and the local session ended.
 */
package com.lansatec.intenligenceportal.page.logout

import android.widget.EditText
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.intenligenceportal.page.auth.typeCaptcha
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.setting.SettingActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cancelling the account with an SMS code, or with the face check and the photo. */
@RunWith(RobolectricTestRunner::class)
class CancelAccountTest : AccountTest() {

    /** Mine tab → 设置 → 注销账号. */
    private fun cancelScreen(phone: String): FaceLogoutActivity {
        // The phone's account must be signed in before settings offers cancellation.
        val main = launchAndAgree<MainActivity>()
        signIn(phone)
        tapRow(mineTab(main).requireView(), "设置")
        val settings = openNext<SettingActivity>(main)
        // `ctLogOut` in settings opens the screen with both ways to cancel.
        tap(settings.findViewById(R.id.ctLogOut))
        return openNext(settings)
    }

    /** Gets an SMS code through the captcha, types it and confirms the warning. */
    private fun confirmWithSmsCode(screen: UnRegisterActivity, phone: String) {
        tap(screen.findViewById(R.id.tvFindPwdGetCode))
        typeCaptcha(screen)
        idleUntil("code sent") { latestToast() == "发送成功" }
        // The code is read back from the server for this phone, so it always matches what was
        // sent.
        screen.findViewById<EditText>(R.id.etFindPwdCode).setText(server.lastSmsCode(phone))
        tap(screen.findViewById(R.id.tvConfirmLogout))
        // Waits for the warning dialog by tag and message, then confirms it.
        confirm(screen.supportFragmentManager, "logout_dialog", "账户注销将无法恢复，请谨慎操作")
        idleUntil("cancelled") { latestToast() == "注销成功" }
    }

    @Test
    fun anSmsCodeCancelsTheAccountAndEndsTheSession() {
        // With `realStatus` 0 the face option refuses with a toast, as the next step checks.
        server.user("13800000002").realStatus = 0
        val face = cancelScreen("13800000002")
        tapText(face.window.decorView, "人脸识别验证")
        assertEquals("您未完成实名验证，请前往完成认证", latestToast())
        tapText(face.window.decorView, "短信验证码验证")
        val screen = openNext<UnRegisterActivity>(face)
        // The phone is shown masked, keeping the first three and last four digits.
        assertEquals("138****0002", screen.findViewById<android.widget.TextView>(R.id.tvPhone).text.toString())
        tap(screen.findViewById(R.id.tvConfirmLogout))
        // An empty code is refused before any request.
        assertEquals("验证码不能为空", latestToast())

        confirmWithSmsCode(screen, "13800000002")
        assertNull(server.user("13800000002"))
        assertFalse(LocalUserInfoUtil.isLogin())
    }

    @Test
    fun theFaceCheckCancelsWithThePhoto() {
        // `realStatus` 1 lets the face check go ahead, and the camera permission is needed for the
        // photo.
        server.user("13800000001").realStatus = 1
        grantCamera()
        val face = cancelScreen("13800000001")
        tapText(face.window.decorView, "人脸识别验证")
        val live = openNext<LiveAuthActivity>(face)
        shootAndConfirm(live)
        // The SMS screen is started after the photo is accepted.
        idleUntil("cancellation screen") { shadowOf(live.application).peekNextStartedActivity() != null }
        // Both the face screen and the photo screen close, so back does not return to them.
        assertTrue(live.isFinishing && face.isFinishing)
        val screen = openNext<UnRegisterActivity>(live)
        confirmWithSmsCode(screen, "13800000001")
        assertNull(server.user("13800000001"))
        assertFalse(LocalUserInfoUtil.isLogin())
    }
}
