/*
 * Tests the privacy agreement that SplashActivity shows on a launcher start. Before each test the
 * stored agreement flag is cleared, so the first launch adds the "AgreementDialog" fragment.
 * Agreeing stores the flag, switches on statistics and the web-view setup, starts MainActivity and
 * finishes the splash, and a second launch skips the dialog. Refusing kills the process and starts
 * nothing.
 */
package com.lansatec.intenligenceportal.page.splash

import android.content.Intent
import android.os.Process
import androidx.fragment.app.DialogFragment
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.lansatec.lib.statistics.StatisticsManager
import com.lansatec.lib.webview.WebViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** The agreement on first launch, agreeing or refusing, and the later launches. */
@RunWith(RobolectricTestRunner::class)
class AgreementTest : PortalTest() {

    @Before
    fun firstRun() = DataBusManager.clearData("has_agree_agreement")

    /**
     * setup() takes the activity through create, start and resume, so the dialog is already added
     * when the test looks for it.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    /**
     * A nullable cast, so a launch that skips the agreement yields null instead of a cast error.
     */
    private fun agreementOf(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment?

    @Test
    fun agreeingStoresItStartsTheSdksAndOpensMainThenLaterLaunchesSkipIt() {
        val splash = launch()
        val dialog = agreementOf(splash)!!.dialog!!
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("《用户协议》") })
        // nothing that waits for the agreement has started yet
        assertNull(WebViewManager.instance.middlePageUrl)

        tapText(dialog.window!!.decorView, "同意")

        assertTrue(SpSysHelp.getBoolean("has_agree_agreement"))
        assertTrue(StatisticsManager.hasAgreeAgreement)
        // The middle-page URL is set only after agreeing, and it points at the test server's goto
        // endpoint.
        assertTrue(WebViewManager.instance.middlePageUrl!!.startsWith(server.baseUrl() + "/api/app/v1/h5/goto"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // A second activity in the same test sees the stored flag, so no dialog is added and
        // MainActivity starts at once.
        val again = launch()
        assertNull(agreementOf(again))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun refusingEndsTheApp() {
        val splash = launch()
        val dialog = agreementOf(splash)!!.dialog!!
        tapText(dialog.window!!.decorView, "不同意")

        // ShadowProcess records the kill instead of ending the test's JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(SpSysHelp.getBoolean("has_agree_agreement"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
