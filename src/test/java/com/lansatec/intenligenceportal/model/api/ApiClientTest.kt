/*
 * Walks the SMS login through ApiClient against the test server: captcha, SMS send, login, then a
 * user-info call the saved token must pass. With local user data cleared, the same call must fail
 * with code 611 and a login prompt, leaving the user logged out.
 */
package com.lansatec.intenligenceportal.model.api

import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.CodeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's REST client against the stand-in back end: headers, envelope, token, 611. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest : PortalTest() {

    @Test
    fun smsLoginGivesATokenThatAuthInfoAcceptsAndNoTokenGetsThe611Handling() {
        // Launching first puts MainActivity on screen, so there is a screen for the login prompt
        // of the 611 case.
        launchAndAgree<MainActivity>()
        val phone = "13800000002"
        val token = runBlocking {
            val captcha = ApiClient.api.getPicCode()
            assertTrue(captcha.img.isNotEmpty())
            // The captcha answer and the SMS code come from the server's own records, not from the
            // responses.
            ApiClient.api.smsSend(phone, SmsBody(captcha.uuid, server.lastCaptchaAnswer()))
            ApiClient.api.smsLogin(phone, server.lastSmsCode(phone)).data.accessToken
        }
        assertTrue(token.isNotEmpty())
        LocalUserInfoUtil.saveUserToken(token)
        assertEquals(phone, runBlocking { ApiClient.api.getUserInfo() }.data.phone)

        LocalUserInfoUtil.clearAndRebuild()
        // runCatching yields null when the call succeeds, which fails the next assertion.
        val refused = runCatching { runBlocking { ApiClient.api.getUserInfo() } }.exceptionOrNull()
        // codeBackDo showed its dialog, so the error carries no text of its own
        assertEquals(CodeException(611, ""), refused)
        // The prompt shows through the main looper, so the test idles until it is up.
        idleUntil("the login prompt") { latestDialog()?.isShowing == true }
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("未登录授权访问，是否登录？"))
        assertFalse(LocalUserInfoUtil.isLogin())
    }
}
