/*
 * Checks that logging out from the settings screen needs a confirmation. Cancelling the "是否退出登录？"
 * dialog keeps the stored token; confirming shows the success toast, clears the stored token and
 * phone, and starts SplashActivity.
 */
package com.lansatec.intenligenceportal.page.setting

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.dialogSaying
import com.lansatec.intenligenceportal.page.auth.openSettings
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.splash.SplashActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logging out from the settings, after a confirmation. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : AccountTest() {

    @Test
    fun logoutAsksFirstThenClearsTheSession() {
        val main: MainActivity = launchAndAgree()
        signIn("13800000002")
        val settings = openSettings(main)
        tapText(settings.window.decorView, "退出登录")
        tap(dialogSaying<WarnFragmentDialog>(settings, "是否退出登录？").findViewById(R.id.tvCancel))
        // Cancel leaves the session in place, so the same row can be tapped again to get a second
        // dialog.
        assertNotNull(LocalUserInfoUtil.getUserToken())
        tapText(settings.window.decorView, "退出登录")
        tap(dialogSaying<WarnFragmentDialog>(settings, "是否退出登录？").findViewById(R.id.tvConfirm))
        // The stored values are read only after the toast, which marks the point where the logout
        // has completed.
        idleUntil("logout") { latestToast() == "退出登录成功" }
        assertNull(LocalUserInfoUtil.getUserToken())
        assertNull(LocalUserInfoUtil.getUserPhone())
        // back to the app's start
        assertEquals(SplashActivity::class.java.name, shadowOf(settings.application).nextStartedActivity.component!!.className)
    }
}
