/*
 * Exercises the app's session handling against the test server. A locally expired token is
 * refreshed when the main screen opens. A token expired on the server (613) clears the login and
 * sends the user to code login. A session ended on the server (611) asks the user before doing so.
 * Each test signs in on a launched main screen, then triggers a user reload through the mine tab
 * to provoke the server's answer.
 */
package com.lansatec.intenligenceportal.model.api

import android.content.Intent
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.dialogSaying
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The token refreshed when it has timed out. What the app does when the server says the login is gone (613 expired, 611 not logged in); 602/603 are in the login and register tests. */
@RunWith(RobolectricTestRunner::class)
class SessionErrorsTest : AccountTest() {

    @Test
    fun aTimedOutTokenIsRefreshedWhenTheMainScreenOpens() {
        val main: MainActivity = launchAndAgree()
        signIn()
        val old = LocalUserInfoUtil.getUserToken()
        LocalUserInfoUtil.saveTokenTime(-1)  // the stored expiry has passed
        open<MainActivity>(Intent(main, MainActivity::class.java))
        // Opening a fresh main screen reads the stored expiry; the test waits until the stored
        // token differs from the one saved before.
        idleUntil("the refreshed token") { LocalUserInfoUtil.getUserToken() != old }
        assertFalse(LocalUserInfoUtil.isTimeOut())
        // A call made with the new token succeeds and returns the signed-in user's phone.
        assertEquals("13800000001", runBlocking { ApiClient.api.getUserInfo() }.data.phone)
    }

    @Test
    fun expiredLoginLandsOnCodeLoginWithTheOthersFinished() {
        val main: MainActivity = launchAndAgree()
        signIn()
        settle(1000)  // the home page's reload after the login
        server.expireTokens()
        mineTab(main)  // the tab reloads the user
        idleUntil("613") { latestToast() == "登录已过期，请重新登录" }
        // On 613 the token is cleared locally, code login is started and the main screen finishes,
        // so the user cannot go back to it.
        assertNull(LocalUserInfoUtil.getUserToken())
        assertEquals(CodeLoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun loginEndedOnTheServerAsksToLogInAgain() {
        val main: MainActivity = launchAndAgree()
        signIn()
        settle(1000)
        runBlocking { ApiClient.api.logout() }  // the session ends on the server
        mineTab(main)
        // On 611 the token is also cleared, but the user first gets a dialog. Code login starts
        // only after its confirm button, and the main screen stays open.
        val dialog = dialogSaying<WarnFragmentDialog>(main, "未登录授权访问，是否登录？")
        assertNull(LocalUserInfoUtil.getUserToken())
        tapText(dialog.window!!.decorView, "立即登录")
        assertEquals(CodeLoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        assertFalse(main.isFinishing)
    }
}
