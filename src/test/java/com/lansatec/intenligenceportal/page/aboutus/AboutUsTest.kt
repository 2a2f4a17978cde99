/*
 * Tests the about-us screen, reached from the mine tab after signing in. It covers the version row
 * compared with the server's latest version, the agreement link, and the hidden environment
 * switch. The switch dialog opens on the eighth tap of the version label. Choosing an environment
 * either keeps the login, or logs out, saves the choice and ends the process so the next start
 * reads it.
 */
package com.lansatec.intenligenceportal.page.aboutus

import android.os.Process
import android.widget.TextView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.environment.Env
import com.lansatec.intenligenceportal.environment.EnvConfigFactory
import com.lansatec.intenligenceportal.environment.EnvManager
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** About us (version, agreements) and the environment switch behind its version label. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest : AccountTest() {

    /**
     * Each call launches a new main screen and signs in again, so the second check in the first
     * test sees freshly fetched version data.
     */
    private fun aboutUs(): AboutUsActivity {
        val main = launchAndAgree<MainActivity>()
        signIn("13800000001")
        tapRow(mineTab(main).requireView(), "关于我们")
        return openNext(main)
    }

    @Test
    fun theVersionRowTellsOfANewerVersionAndTheAgreementsOpen() {
        // A far higher latest version makes the row show that version; the lower one set further
        // down makes it show the up-to-date label.
        server.setLatestVersion("99.1.0", "99.1.0", "0", null)
        val about = aboutUs()
        idleUntil("version compared") { texts(about).contains("v99.1.0") }
        tapRow(about.window.decorView, "用户协议")
        val page = shadowOf(about.application).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The agreement opens in the web view with a page under the test server's base URL, so
        // agreement links follow the current environment.
        assertTrue(page.dataString!!.startsWith(server.baseUrl() + "/pages/agreement.html"))

        server.setLatestVersion("1.0.0", "1.0.0", "0", null)
        val again = aboutUs()
        idleUntil("version compared") { texts(again).contains("最新版本") }
    }

    @Test
    fun eightTapsOnTheVersionSwitchTheEnvironmentForTheNextStart() {
        val about = aboutUs()
        val version = about.findViewById<TextView>(R.id.tvAppVersion)
        // Seven taps leave no dialog and the eighth opens it, so the threshold is exactly eight.
        repeat(7) { tap(version) }
        assertNull(about.supportFragmentManager.findFragmentByTag("SwitchEnvDialog"))
        tap(version)
        val dialog = dialogOf(about.supportFragmentManager, "SwitchEnvDialog").window!!.decorView
        assertTrue(texts(dialog).containsAll(listOf("开发", "测试", "预发布", "生产", "灰度环境")))
        // Picking production leaves the user signed in, and the gray option only sets its stored
        // flag; neither ends the process.
        tapText(dialog, "生产")
        assertTrue(LocalUserInfoUtil.isLogin())
        tapText(dialog, "灰度环境")
        assertTrue(SpSysHelp.getBoolean(EnvManager.PREF_KEY_IS_GRAY))

        // Picking test shows the switching toast, logs the user out, stores the chosen environment
        // name and then kills the process.
        tapText(dialog, "测试")
        assertEquals("环境切换中...", latestToast())
        assertFalse(LocalUserInfoUtil.isLogin())
        idleUntil("process ended") { ShadowProcess.wasKilled(Process.myPid()) }
        // what the next start reads (Service's address), without contacting it
        val saved = SpSysHelp.getString(EnvManager.PREF_KEY_CUR_ENV)!!
        // The stored value is the name of an Env constant, so Env.valueOf turns it back into the
        // config the next start would build.
        assertEquals("http://10.137.112.24", EnvConfigFactory.createEnvConfig(Env.valueOf(saved)).baseUrl)
    }
}
