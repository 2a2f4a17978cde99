/*
 * Drives the news tab from a launch with the network cut. It covers the absent-network view,
 * recovery through its refresh text, the two channel tabs, paging with a banner header, a failed
 * load-more, and a row tap that starts the web view. Each cutNetwork call returns the function
 * that restores the network, and the test calls it before the next step that needs the server.
 */
package com.lansatec.intenligenceportal.page.main.news

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.cutNetwork
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.main.news.list.NewsCenterAdapter
import com.lansatec.intenligenceportal.page.main.news.list.NewsListFragment
import com.lansatec.intenligenceportal.page.pullUp
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.lib.webview.WebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The news tab, first without the network, then its channels, banner, pages and a tap. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest : PortalTest() {

    @Test
    fun retryShowsChannelsWithBannerPagesAndATapOpensTheNews() {
        val reconnect = cutNetwork()
        val main: MainActivity = launchAndAgree()
        main.findViewById<BottomNavigationView>(R.id.bnvMain).selectedItemId = R.id.navigation_news
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        val absent = news.requireView().findViewById<View>(R.id.networkAbsentView)
        idleUntil("network-absent view") { absent.isShown }
        assertTrue(texts(absent).contains("网络无连接"))

        reconnect()
        tapText(absent, "刷新")
        // There is one child list fragment per channel, so a count of two means both channels
        // arrived.
        idleUntil("channels") { news.childFragmentManager.fragments.size == 2 }
        assertFalse(absent.isShown)
        val tabs = texts(news.requireView().findViewById<View>(R.id.tabLayout))
        assertEquals(listOf("要闻", "通知"), tabs)

        val (first, second) = news.childFragmentManager.fragments.map { it as NewsListFragment }
        val rv = first.requireView().findViewById<RecyclerView>(R.id.rvNewsList)
        val adapter = rv.adapter as NewsCenterAdapter
        // Page one holds ten rows. The banner is a header, so it appears in headerLayoutCount and
        // not in data.
        idleUntil("first page") { adapter.data.size == 10 }
        assertEquals(1, adapter.headerLayoutCount) // the banner, on page one
        val srl = first.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val secondList = second.requireView().findViewById<RecyclerView>(R.id.rvNewsList).adapter as NewsCenterAdapter
        idleUntil("second channel") { secondList.data.isNotEmpty() }
        // a failed load-more ends its footer, and the next pull-up loads the page
        val back = cutNetwork()
        assertTrue(srl.autoLoadMore())
        idleUntil("the failed load-more to end") {
            // Each pass advances the looper clock by 50 ms, so the footer's finishing animation
            // can run and the layout can return to the None state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            srl.state == RefreshState.None
        }
        back()
        // With the network back, pullUp loads page two: 10 + 2 gives 12 rows. The header count
        // staying at 1 shows the banner was not added a second time.
        pullUp(srl) { adapter.data.size == 12 }
        assertEquals(1, adapter.headerLayoutCount)
        assertFalse(srl.autoLoadMore()) // 12 of 12: no more pages
        assertTrue(secondList.data.all { it.newsTitle.startsWith("通知") })

        // This call's result is ignored; only the call made after the tap is checked.
        lastStarted(main)
        tap(row(rv, 1))
        val opened = lastStarted(main)!!
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        // Row 0 is the banner header, so row 1 is the first item, and its page ends in -01 under
        // the server's base URL.
        assertEquals(server.baseUrl() + "/pages/news-zxzx-1-01.html", opened.dataString)
    }
}
