/*
 * Tests the web screen's JavaScript bridge, with each action called through h5 by name and an
 * optional JSON argument. Some actions answer at once with a JSON string. Others change the title
 * bar, status bar or statistics store, start activities, or answer later by loading a javascript:
 * URL that sentToPage reads. The tests group the actions by path: page information and statistics,
 * navigation, device intents and clipboard, and the delayed location and scan answers.
 */
package com.lansatec.intenligenceportal.web

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.alibaba.fastjson.JSON
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.search.SearchActivity
import com.lansatec.intenligenceportal.page.splash.SplashActivity
import com.lansatec.lib.basekit.utils.DeviceInfoUtils
import com.lansatec.lib.qrcode.ui.ScanActivity
import com.lansatec.lib.statistics.db.StatisticsDB
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The JS bridge (window.CDYCKJ.H5ToNative), one test per group of actions that share a path. */
@RunWith(RobolectricTestRunner::class)
class BridgeTest : WebTest() {

    @Test
    fun pageInfoAnswersAndChangesTheTitleBarAndTheStatistics() {
        val page = openWeb(page("/pages/a.html?title=标题"))
        val sys = JSON.parseObject(h5(page, "getSysInfo"))
        assertEquals("android", sys["phoneOs"])
        assertEquals(DeviceInfoUtils.getDeviceId(page), sys["deviceId"])
        assertEquals(page.packageManager.getPackageInfo(page.packageName, 0).versionName, sys["appVersion"])
        // Before sign-in the user info is an empty JSON object; after it, the nickname matches the
        // server's account.
        assertEquals("{}", h5(page, "getUserInfo"))
        signIn()
        assertEquals(server.user("13800000001").nickName, JSON.parseObject(h5(page, "getUserInfo"))["nickName"])

        h5(page, "setTitle", """{"title":"办事大厅","color":"#FF0000"}""")
        val title = page.findViewById<TextView>(R.id.title)
        assertEquals("办事大厅", title.text.toString())
        // "#FF0000" is parsed with full alpha, giving 0xFFFF0000 as the text colour.
        assertEquals(0xFFFF0000.toInt(), title.currentTextColor)
        h5(page, "setStatusBarColor", """{"color":"black"}""")
        // A "black" status-bar colour means dark icons, so the light-appearance flag is on;
        // "white" turns it off.
        assertTrue(ViewCompat.getWindowInsetsController(webView(page))!!.isAppearanceLightStatusBars)
        h5(page, "setStatusBarColor", """{"color":"white"}""")
        assertFalse(ViewCompat.getWindowInsetsController(webView(page))!!.isAppearanceLightStatusBars)

        // An ep given as a JSON object is stored with "type":"id" in the row content; an ep given
        // as "id=8" is still stored, as the second check shows.
        h5(page, "statisticsReport", """{"mn":"h5","pn":"hall","pp":"{}","en":"clickHall","ep":"{\"id\":\"7\"}","et":"click"}""")
        h5(page, "statisticsReport", """{"mn":"h5","pn":"hall","pp":"{}","en":"clickNotice","ep":"id=8","et":"click"}""")
        val rows = mutableListOf<String>()
        // Reads back every statistics row not marked deleted, taking its content column.
        page.contentResolver.query(StatisticsDB.Item.CONTENT_URI, null, "tb_del = 0", null, null)!!.use {
            while (it.moveToNext()) rows.add(it.getString(it.getColumnIndexOrThrow("content")))
        }
        assertTrue(rows.any { it.contains("clickHall") && it.contains("\"type\":\"id\"") })
        assertTrue(rows.any { it.contains("clickNotice") })
    }

    @Test
    fun navigationOpensPagesAndRoutesGoesHomeAndCloses() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "openPage", """{"url":"${page("/pages/b.html")}"}""")
        var next = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals(page("/pages/b.html"), next.dataString)
        h5(page, "openPage", """{"url":"lansatec://search?keyword=社保"}""")
        next = shadowOf(page).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("社保", next.getStringExtra("keyword"))
        h5(page, "backToHome")
        next = shadowOf(page).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // backToHome restarts from SplashActivity with FLAG_ACTIVITY_CLEAR_TOP set, so the
        // activities above it are cleared.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        h5(page, "closePage")
        assertTrue(page.isFinishing)
    }

    @Test
    fun deviceActionsDialTextAndCopy() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "makePhoneCall", """{"phone":"028-12345"}""")
        var next = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, next.action)
        // ACTION_DIAL only fills in the number in the dialler; it does not place the call.
        assertEquals(Uri.parse("tel:028-12345"), next.data)
        h5(page, "sendSMS", """{"phone":"10086","content":"查询"}""")
        next = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, next.action)
        assertEquals(Uri.parse("smsto:10086"), next.data)
        // The message text travels in the "sms_body" extra of an ACTION_SENDTO smsto: intent.
        assertEquals("查询", next.getStringExtra("sms_body"))
        h5(page, "copy", """{"content":"办事指南"}""")
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("办事指南", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", latestToast())
    }

    @Test
    fun locationAndScanResultsAreSentBackToThePage() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "getLocation", """{"altitude":true}""")
        // Without the location permission, the page is told of a failure through onGetLocation.
        idleUntil("no location") { sentToPage(page) == """javascript:onGetLocation({"success":false})""" }

        shadowOf(page.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = page.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // GPS is enabled and a fix is injected, so the second request can be answered with these
        // values.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.4; longitude = 104.08; altitude = 480.0; accuracy = 5f; time = System.currentTimeMillis()
        })
        h5(page, "getLocation", """{"altitude":true}""")
        idleUntil("the location") { sentToPage(page)!!.contains("\"success\":true") }
        // The answer is a javascript: call; removing the onGetLocation( prefix and the closing
        // parenthesis leaves the JSON of the fix.
        val fix = JSON.parseObject(sentToPage(page)!!.removePrefix("javascript:onGetLocation(").removeSuffix(")"))
        assertEquals(listOf(30.4, 104.08, 480.0), listOf(fix.getDouble("latitude"), fix.getDouble("longitude"), fix.getDouble("altitude")))

        h5(page, "scanCode")
        // The main looper must run before the scanner appears as the next started activity.
        settle()
        val scan = shadowOf(page).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(ScanActivity.RESULT_SCAN, "https://example.org/q?id=1"))
        // The scanned text is sent back to onScanCodeResult as a quoted string.
        idleUntil("the scan result") { sentToPage(page) == "javascript:onScanCodeResult(\"https://example.org/q?id=1\")" }
    }
}
