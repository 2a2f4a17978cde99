/*
 * Opens science city through its route and checks its two tabs. It verifies that the first record
 * of a collection is shown as an embedded web page with the remaining records in a paged list,
 * that a row tap opens the news URL, and that a rotation keeps the first tab on its collection.
 */
package com.lansatec.intenligenceportal.page.sciencecity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.pullUp
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.webview.WebViewFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Science city, reached by its route: a tab per collection, the first record as a web page, the rest listed. */
@RunWith(RobolectricTestRunner::class)
class ScienceCityTest : PortalTest() {

    @Test
    fun routeShowsTabsTheFirstRecordInlineAndTheRestAsAList() {
        val main: MainActivity = launchAndAgree()
        lastStarted(main)
        AppRouteUtil.route("lansatec://scienceCity", main)
        val city: ScienceCityActivity = openNext(main)
        fun pages() = city.supportFragmentManager.fragments.filterIsInstance<ScienceCityContentFragment>()
        idleUntil("tabs") { pages().size == 2 }
        assertEquals(listOf("科学城简介", "科创动态"), texts(city.findViewById<View>(R.id.ctlScienceAbout)))

        val content = pages()[0]
        val page = content.requireView()
        val rv = page.findViewById<RecyclerView>(R.id.rvAbout)
        val adapter = rv.adapter as ScienceCitySuggestAdapter
        // The first record goes to the web fragment, not the list, so the list starts at the
        // second record, as its first title shows.
        idleUntil("first page") { adapter.data.size == 9 }
        assertEquals("科学城简介第2期：科学城科学城简介动态", adapter.data[0].newsTitle)
        assertTrue(page.findViewById<View>(R.id.tvSuggest).isShown)
        val web = content.childFragmentManager.findFragmentById(R.id.fcvContent) as WebViewFragment
        // The web fragment creates its WebView later, so it is waited for before the loaded URL is
        // read from its shadow.
        idleUntil("web page") { web.getWebView() != null }
        assertTrue(shadowOf(web.getWebView()).lastLoadedUrl.contains("news-kxcjj-1-01.html"))

        val srl = page.findViewById<SmartRefreshLayout>(R.id.srlScience)
        // The second page adds two rows, 9 + 2 = 11, after which no page remains.
        pullUp(srl) { adapter.data.size == 11 }
        assertFalse(srl.autoLoadMore())

        // Row 0 holds the second record, so its tap opens news-kxcjj-1-02.html.
        tap(row(rv, 0))
        assertEquals(server.baseUrl() + "/pages/news-kxcjj-1-02.html", lastStarted(city)!!.dataString)

        // a rotation keeps each tab on its own collection
        val restored = recreate(city).supportFragmentManager.fragments.filterIsInstance<ScienceCityContentFragment>()[0]
        val rows = restored.requireView().findViewById<RecyclerView>(R.id.rvAbout).adapter as ScienceCitySuggestAdapter
        idleUntil("restored page") { rows.data.isNotEmpty() }
        assertEquals("科学城简介第2期：科学城科学城简介动态", rows.data[0].newsTitle)
    }
}
