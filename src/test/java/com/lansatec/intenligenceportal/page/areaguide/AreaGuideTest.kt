/*
 * Opens the area guide by route and checks its first page of ten items in a two-column grid, with
 * a two-image banner. It then loads a further page and checks that tapping an item opens that
 * item's page.
 */
package com.lansatec.intenligenceportal.page.areaguide

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.pullUp
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.view.banner.BannerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The area guide, reached by its route: the first collection in two columns, its banner, pages, a tap. */
@RunWith(RobolectricTestRunner::class)
class AreaGuideTest : PortalTest() {

    @Test
    fun routeShowsTheFirstCollectionWithBannerAndPages() {
        val main: MainActivity = launchAndAgree()
        lastStarted(main)
        AppRouteUtil.route("lansatec://areaGuide", main)
        val guide: AreaGuideActivity = openNext(main)
        val rv = guide.findViewById<RecyclerView>(R.id.rvGuide)
        val adapter = rv.adapter as AreaGuideAdapter
        // The adapter is filled asynchronously, so the test waits until it holds the first page of
        // ten items.
        idleUntil("first page") { adapter.data.size == 10 }
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals("生活指南第1期：区域指南生活指南动态", adapter.data[0].newsTitle)
        assertEquals(2, guide.findViewById<BannerView>(R.id.bvGuide).banner!!.realCount)

        val srl = guide.findViewById<SmartRefreshLayout>(R.id.srlArea)
        // Pulling up loads the next page. Twelve items in all means the second page held two, and
        // auto load-more is off afterwards.
        pullUp(srl) { adapter.data.size == 12 }
        assertFalse(srl.autoLoadMore())

        tap(row(rv, 1))
        // The second item opens a page under the test server's base URL.
        assertEquals(server.baseUrl() + "/pages/news-tfzl-1-02.html", lastStarted(guide)!!.dataString)
    }
}
