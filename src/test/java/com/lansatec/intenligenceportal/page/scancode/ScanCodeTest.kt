package com.lansatec.intenligenceportal.page.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.cutNetwork
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.qrcode.ui.ScanActivity
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scanning through its route: the scanner's text checked with the back end, then opened or shown. */
@RunWith(RobolectricTestRunner::class)
class ScanCodeTest : PortalTest() {

    /**
     * Set at the start of each test before scan() reads it.
     */
    private lateinit var main: MainActivity

    /** Opens the scan screen by its route and hands it the text the scanner decoded. */
    private fun scan(text: String): MHScanCodeActivity {
        // Drops any earlier start, so openNext then builds the scan screen the route starts.
        lastStarted(main)
        AppRouteUtil.route("lansatec://scanCode", main)
        val screen: MHScanCodeActivity = openNext(main)
        val scanner = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, scanner.intent.component!!.className)
        // Plays the scanner returning [text] in the RESULT_SCAN extra, then settle(100) lets the
        // screen react.
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(ScanActivity.RESULT_SCAN, text))
        settle(100)
        return screen
    }

    /**
     * Reads the text of a view on the screen; the default is R.id.content, where the status
     * messages appear.
     */
    private fun said(screen: MHScanCodeActivity, id: Int = R.id.content) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun aCheckedLinkOpensItsPage() {
        main = launchAndAgree()
        val screen = scan("https://scan.example/portal/entry")
        idleUntil("page opened") { screen.isFinishing }
        val page = lastStarted(screen)!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page opened is the server's page for the link, not the scanned URL itself.
        assertEquals(server.baseUrl() + "/pages/scan-entry.html", page.dataString)
    }

    @Test
    fun textUnknownCodesOfflineAndErrorsAreShown() {
        main = launchAndAgree()
        val text = scan("TEXT-ONLY")
        idleUntil("text") { said(text, R.id.result) == "这是一段扫码得到的文字" }
        // A text result keeps the screen open.
        assertFalse(text.isFinishing)
        val unknown = scan("NOT-REGISTERED")
        idleUntil("not accessible") { said(unknown) == "暂时无法访问" }

        val reconnect = cutNetwork()
        try {
            val failed = scan("TEXT-ONLY")
            // With the network cut, the check request fails and "出错啦！" is shown.
            idleUntil("error") { said(failed) == "出错啦！" }
            val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(cm).setDefaultNetworkActive(false)
            // With the default network also marked inactive, "网络连接异常" is read right after scan()
            // returns, with no wait. The network is restored in finally so a failed assertion
            // cannot leave it cut.
            assertEquals("网络连接异常", said(scan("TEXT-ONLY")))
        } finally {
            reconnect()
        }
    }
}
