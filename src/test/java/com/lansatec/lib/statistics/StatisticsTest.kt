/*
 * Robolectric tests that drive the app through PortalTest helpers, then check what the test server
 * received or what the statistics content provider holds. The first test taps a home tile and
 * opens a second screen, runs five minutes of virtual time while the server refuses uploads, and
 * expects a zip kept on disk; once uploads are allowed, it expects the events sent and the zip
 * removed. The second test hands an exception to the default handler and looks for a crash report
 * row.
 */
package com.lansatec.lib.statistics

import android.os.Looper
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.search.SearchActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.lib.basekit.manager.AppActivityManager
import com.lansatec.lib.basekit.manager.OnAppStatusChangeListener
import com.lansatec.lib.statistics.db.StatisticsDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Statistics collected and uploaded every five minutes; crash reports. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest : PortalTest() {

    /**
     * Joins all upload bodies into one string, so a check can match text from any upload.
     */
    private fun uploadedText() = server.uploadedStatistics().joinToString("\n")

    /**
     * Advances the main looper's virtual clock by five minutes and runs the delayed tasks due in
     * that span.
     */
    private fun fiveMinutesLater() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))

    @Test
    fun pagesAndClicksReachTheServerAndARefusedUploadIsSentLater() {
        val main: MainActivity = launchAndAgree()
        idleUntil("the home tiles") { findText(main.window.decorView, "全局搜索") != null }
        // a home tile: a click event, and a second screen, which is no return to the front
        var fronts = 0
        val status = object : OnAppStatusChangeListener {
            override fun onAppFront() { fronts++ }
            override fun onAppBack() {}
        }
        AppActivityManager.addOnAppStatusChangeListener(status)
        tapText(main.window.decorView, "全局搜索")
        val search: SearchActivity = openNext(main)
        settle()
        AppActivityManager.removeOnAppStatusChangeListener(status)
        // Zero means that opening the search screen from the home screen did not count as the app
        // coming to the front.
        assertEquals(0, fronts)

        server.setRefuseStatistics(true)
        fiveMinutesLater()
        val zips = java.io.File(main.filesDir, "statistics")
        // A refused upload shows as a leftover .zip file. If the folder does not exist yet,
        // listFiles returns null, which counts as not yet.
        idleUntil("the refused upload to be kept") { zips.listFiles { f -> f.name.endsWith(".zip") }?.isNotEmpty() == true }
        // Waits a little longer, so that a late upload would show up before the check that nothing
        // arrived.
        settle(1000)
        assertEquals(0, server.uploadedStatistics().size)

        server.setRefuseStatistics(false)
        fiveMinutesLater()
        idleUntil("the upload") { uploadedText().contains("clickHome") }
        val sent = uploadedText()
        assertTrue(sent.contains("pageView") && sent.contains("lansatec://home") && sent.contains("lansatec://search"))
        assertTrue(sent.contains("tfgycs"))
        idleUntil("the sent zip to be removed") { zips.listFiles { f -> f.name.endsWith(".zip") }?.isEmpty() == true }
        search.finish()
    }

    @Test
    fun anUncaughtExceptionIsKeptAsACrashReport() {
        launchAndAgree<MainActivity>()
        // Calls the handler directly instead of throwing, so the test thread survives. The !!
        // fails the test if no handler is installed.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Looper.getMainLooper().thread, IllegalStateException("boom on main"))
        val rows = mutableListOf<String>()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The selection tb_del = 0 keeps only rows not marked deleted.
        app.contentResolver.query(StatisticsDB.Item.CONTENT_URI, null, "tb_del = 0", null, null)!!.use {
            while (it.moveToNext()) rows.add(it.getString(it.getColumnIndexOrThrow("content")))
        }
        assertTrue(rows.any { it.contains("crashReport") && it.contains("boom on main") })
    }
}
