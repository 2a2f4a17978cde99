/*
 * Follows a share from the web page to ShareActivity and back. The title-bar button or an
 * onClickMore request starts ShareActivity with the page URL, and the chosen app receives an
 * ACTION_SEND intent. The server records the share, and the result handed back to the web page
 * decides whether it reloads. The first test fakes an installed WeChat by registering a
 * ResolveInfo for its send intent; the second leaves Weibo unresolved and cancels. Robolectric
 * does not pass results between activities, so the tests hand ShareActivity's result code and
 * intent back with receiveResult.
 */
package com.lansatec.intenligenceportal.web

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.share.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing a web page from its title bar or the bridge (h5/share, reportShareSuccess, the reload). */
@RunWith(RobolectricTestRunner::class)
class ShareTest : WebTest() {

    private fun tapItem(share: Activity, text: String) =
        tap(findText(share.window.decorView, text)!!.parent as View)

    @Test
    fun sharingToAnInstalledAppIsReportedAndThePageReloads() {
        val target = page("/pages/banner-1.html")
        val page = openWeb("$target?showShare=1")
        shadowOf(webView(page)).pushEntryToHistory(target) // where the middle page sends the WebView
        val wechat = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm")
        shadowOf(page.packageManager).addResolveInfoForIntent(wechat, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "com.tencent.mm.ui.tools.ShareImgUI" }
        })

        tap(page.findViewById(R.id.ivRight))
        val request = shadowOf(page).nextStartedActivity
        // The url extra is the bare target, matching the history entry pushed above, not the
        // showShare=1 address the page was opened with.
        assertEquals(target, request.getStringExtra("url"))
        val share = open<ShareActivity>(request)
        idleUntil("the share info") { findText(share.window.decorView, "新区发展大会开幕") != null }

        tapItem(share, "微信")
        val sent = shadowOf(share).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        assertEquals(target, sent.getStringExtra(Intent.EXTRA_TEXT))
        // Waiting for ShareActivity to finish lets the report reach the server before shareReports
        // is read.
        idleUntil("the report") { share.isFinishing }
        assertEquals(listOf(target), server.shareReports())
        assertEquals("分享成功", latestToast())

        shadowOf(page).receiveResult(request, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        // After a successful share the page loads the target again with updateTimePortal=
        // appended, so only that prefix is matched.
        idleUntil("the reload") { shadowOf(webView(page)).lastLoadedUrl.startsWith("$target?updateTimePortal=") }
    }

    @Test
    fun anAppNotInstalledIsToldAndCancellingLeavesThePageAsItIs() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "onClickMore", """{"url":"${page("/pages/a.html")}","title":"示例"}""")
        val request = shadowOf(page).nextStartedActivity
        val share = open<ShareActivity>(request)
        tapItem(share, "微博")
        // Weibo has no ResolveInfo here, so the share stops at a toast and ShareActivity stays
        // open.
        assertEquals("您还未安装该应用", latestToast())
        assertFalse(share.isFinishing)

        tap(share.findViewById(R.id.tvShareCancel))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(share).resultCode)
        val loaded = shadowOf(webView(page)).lastLoadedUrl
        shadowOf(page).receiveResult(request, shadowOf(share).resultCode, null)
        settle()
        // A cancel with no data leaves the last loaded URL unchanged and sends no report for the
        // page.
        assertEquals(loaded, shadowOf(webView(page)).lastLoadedUrl)
        assertTrue(server.shareReports().none { it.endsWith("/pages/a.html") })
    }
}
