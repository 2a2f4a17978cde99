/*
 * Covers the feedback screen reached from the mine tab, its history list, and the details screen,
 * all with users signed in against the PortalServer. The helpers open screens in turn: openSuggest
 * signs in and taps the feedback row, openHistory then goes on to the history screen, and tapRow
 * taps a list row by its text. The first test follows a post with a picture through the picker and
 * the result dialog. The second pages the history by type, and the third checks which blocks a
 * detail screen shows.
 */
package com.lansatec.intenligenceportal.page.suggest

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.suggest.details.SuggestDetailsActivity
import com.lansatec.intenligenceportal.page.suggest.list.SuggestListActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Feedback with a picture, its history by type, and a feedback's details. */
@RunWith(RobolectricTestRunner::class)
class SuggestTest : PortalTest() {

    private fun tapRow(root: View, text: String) {
        // Climbs from the matched text to the view whose parent is the RecyclerView, that is the
        // row, which takes the click. If no RecyclerView is above it, the climb reaches a parent
        // that is not a View and the cast fails.
        var v = findText(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (v.parent !is RecyclerView) v = v.parent as View
        tap(v)
    }

    /** Main screen → mine tab "用户反馈", signed in as [phone]. */
    private fun openSuggest(phone: String): SuggestActivity {
        val main = launchAndAgree<MainActivity>()
        signIn(phone)
        tapRow(main.window.decorView, "用户反馈")
        return openNext(main)
    }

    private fun openHistory(phone: String): SuggestListActivity {
        val suggest = openSuggest(phone)
        tap(suggest.binding.toManual)
        return openNext(suggest)
    }

    /** Runs the refresh layout's pull or load-more animation to its end. */
    private fun animate(start: () -> Boolean): Boolean =
        start().also { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    @Test
    fun feedbackAsksForLoginThenPostsTextAndPictureAndDialsSupport() {
        val main = launchAndAgree<MainActivity>()
        tapRow(main.window.decorView, "用户反馈")
        // Before sign-in, tapping the row shows a login-required dialog and does not open the
        // screen.
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("未登录情况不支持进行此操作"))
        signIn()
        tapRow(main.window.decorView, "用户反馈")
        val intent = shadowOf(main.application).nextStartedActivity
        // The screen is built with its own controller kept in screen, because the test later
        // pauses and resumes it through that controller.
        val screen = Robolectric.buildActivity(SuggestActivity::class.java, intent).setup()
        val suggest = screen.get()
        val root = suggest.window.decorView

        idleUntil("转人工") { findText(root, "转人工") != null }
        tapText(root, "转人工")
        val warn = latestDialog()!!.window!!.decorView
        // The number in the dialog must match the tel: URI of the dial intent that confirming
        // starts.
        assertTrue(texts(warn).contains("即将拨打人工客服电话：\n400-000-1234"))
        tapText(warn, "确定")
        val dial = shadowOf(suggest).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:400-000-1234", dial.action to dial.dataString)

        val b = suggest.binding
        // With this text and the checkbox unticked, the post button stays disabled. Ticking the
        // box and entering the request enables it.
        b.etSuggest.setText("  慢慢   ")
        assertFalse(b.tvPostSuggestNow.isEnabled)
        tap(b.cbSuggest)
        b.etSuggest.setText("希望增加夜间模式")
        assertTrue(b.tvPostSuggestNow.isEnabled)

        // the add tile opens the picker for the 3 free places; the picker hands back one picture
        tap(b.rvUploadPic.getChildAt(0).findViewById(R.id.imgUploadPic))
        val pick = shadowOf(suggest).nextStartedActivityForResult
        assertEquals(3, pick.intent.getIntExtra(EasyPhotosActivity.EXTRA_COUNT, 0))
        val png = File(suggest.cacheDir, "shot.png")
        // A 40×40 PNG is written to the cache so that the picker's result can point to a real file
        // URI.
        png.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = Robolectric.buildActivity(EasyPhotosActivity::class.java, pick.intent).setup().get()
        // The picker starts its own activity for a result. That request is answered with the file
        // URI, and the picker's result is then fed back to the feedback screen under the original
        // request intent.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(png)))
        shadowOf(suggest).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Two items means the chosen picture plus the add tile.
        idleUntil("picture added") { b.rvUploadPic.adapter!!.itemCount == 2 }

        tap(b.tvPostSuggestNow)
        idleUntil("result dialog") { suggest.supportFragmentManager.findFragmentByTag("suggestRes") != null }
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("提交成功"))
        // The server's record confirms what was posted: the text, type 1, and exactly one picture
        // URL under the server's /files/FEEDBACK/ path.
        val saved = server.user("13800000001").suggestions.last()
        assertEquals("希望增加夜间模式", saved["feedbackInfo"])
        assertEquals(1L, saved["type"])
        assertTrue((saved["imgUrlArr"] as List<*>).single().toString().startsWith(server.baseUrl() + "/files/FEEDBACK/"))
        // the countdown ends while the screen is in the background; it is closed when the user is back
        screen.pause().stop()
        // settle keeps running the looper for the 4 seconds, so the countdown's timers fire while
        // the screen is stopped.
        settle(4000)
        screen.start().resume()
        idleUntil("closes itself", 6000) { suggest.isFinishing }

        // a result dialog shown when the screen is re-created (a rotation) is shown again
        val again = open<SuggestActivity>(intent)
        tap(again.binding.cbSuggest)
        again.binding.etSuggest.setText("再提一条")
        tap(again.binding.tvPostSuggestNow)
        idleUntil("second result") { again.supportFragmentManager.findFragmentByTag("suggestRes") != null }
        // recreate works here because open kept this second screen's controller.
        val rotated = recreate(again)
        idleUntil("result shown again") { latestDialog()?.isShowing == true && texts(latestDialog()!!.window!!.decorView).contains("提交成功") }
        assertTrue(rotated.supportFragmentManager.findFragmentByTag("suggestRes") is SuggestResDialog)
    }

    @Test
    fun historyShowsEachTypeInItsTabRefreshesAndLoadsMoreUntilTheLastPage() {
        // User 13800000002 starts with no history, so the empty text shows first.
        val list = openHistory("13800000002")
        val root = list.window.decorView
        idleUntil("empty text") { findText(root, "没有相关历史记录") != null }

        // The posts go straight through the API client as the user openHistory signed in: one of
        // type 0 and eleven of type 1, so type 1 spans two pages of ten.
        runBlocking {
            ApiClient.api.postSuggestion(SuggestBody("页面打不开了", listOf(), 0))
            repeat(11) { ApiClient.api.postSuggestion(SuggestBody("建议第${it}条", listOf(), 1)) }
        }
        val smr = list.findViewById<SmartRefreshLayout>(R.id.smrLayout)
        // A pull refresh reloads the first tab. It shows only the type 0 entry, with its
        // unanswered status, and none of the type 1 entries.
        animate { smr.autoRefresh() }
        idleUntil("refreshed") { findText(root, "页面打不开了") != null }
        assertNull(findText(root, "没有相关历史记录"))
        assertTrue(texts(root).contains("未回复"))
        assertNull(findText(root, "建议第0条"))

        // The second tab lists type 1: ten rows on page one, then the eleventh on page two.
        tap(list.binding.tabSuggest)
        val rows = list.binding.rvSuggestList.adapter!!
        idleUntil("suggestion tab") { rows.itemCount == 10 }
        assertNull(findText(root, "页面打不开了"))
        assertTrue(animate { smr.autoLoadMore() })
        idleUntil("page 2") { rows.itemCount == 11 }
        // settle lets the footer finish before the next load-more is tried. That attempt then
        // reports no further page.
        settle()
        assertFalse(animate { smr.autoLoadMore() })
    }

    @Test
    fun detailsShowTheReplyAndRecognitionAndOpenThePictures() {
        // Seed user 13800000001 has an answered entry with a recognition result and a picture,
        // plus an unanswered one on the suggestion tab.
        val list = openHistory("13800000001")
        idleUntil("history") { findText(list.window.decorView, "首页加载有点慢，能否优化？") != null }
        assertTrue(texts(list).contains("已回复"))
        tapRow(list.window.decorView, "首页加载有点慢，能否优化？")
        val details = openNext<SuggestDetailsActivity>(list)
        idleUntil("details") { findText(details.window.decorView, "感谢反馈，已在新版本中优化。") != null }
        assertTrue(texts(details).containsAll(listOf("问题", "首页加载有点慢，能否优化？", "识别结果", "问题已确认并处理")))

        tap(details.binding.rvImage.getChildAt(0).findViewById(R.id.img))
        val viewer = latestDialog()!!
        assertTrue(viewer.isShowing)
        // The viewer dialog's content root is a ViewPager with one page, matching the entry's
        // single picture.
        assertEquals(1, (viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager).adapter!!.count)

        // an unanswered, unrecognised one shows neither block
        tap(list.binding.tabSuggest)
        idleUntil("suggestion tab") { findText(list.window.decorView, "建议增加夜间模式。") != null }
        tapRow(list.window.decorView, "建议增加夜间模式。")
        val other = openNext<SuggestDetailsActivity>(list)
        idleUntil("details") { findText(other.window.decorView, "建议增加夜间模式。") != null }
        assertTrue(texts(other).contains("建议"))
        assertNull(findText(other.window.decorView, "回复时间"))
        assertNull(findText(other.window.decorView, "识别结果"))
    }
}
