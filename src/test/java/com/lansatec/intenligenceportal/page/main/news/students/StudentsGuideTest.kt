/*
 * Opens the students guide through its app route and checks several things: each of its two tabs
 * loads its own list, the banner follows the selected tab, a row tap opens the news URL, and a
 * rotation keeps each tab's data. The banner is a single view of the activity, so changing the
 * pager's current item must refill its adapter.
 */
package com.lansatec.intenligenceportal.page.main.news.students

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.main.news.students.list.StudentsGuideAdapter
import com.lansatec.intenligenceportal.page.main.news.students.list.StudentsGuideFragment
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The students guide, reached by its route: a tab per collection, each with its own banners. */
@RunWith(RobolectricTestRunner::class)
class StudentsGuideTest : PortalTest() {

    @Test
    fun routeShowsTabsWithTheirBannersAndATapOpensTheNews() {
        val main: MainActivity = launchAndAgree()
        lastStarted(main)
        AppRouteUtil.route("lansatec://studentsGuide", main)
        val guide: StudentsGuideActivity = openNext(main)
        fun pages() = guide.supportFragmentManager.fragments.filterIsInstance<StudentsGuideFragment>()
        idleUntil("tabs") { pages().size == 2 }
        assertEquals(listOf("小学", "初中"), texts(guide.findViewById<View>(R.id.tabLayout)))
        val lists = pages().map {
            it.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        }
        // Both tabs load on their own, and both lists are compared after the rotation, so each
        // must have its ten rows first.
        idleUntil("both lists") { lists.all { (it.adapter as StudentsGuideAdapter).data.size == 10 } }

        @Suppress("UNCHECKED_CAST")
        val banner = (guide.findViewById<Banner<*, *>>(R.id.banner).adapter as BannerAdapter<NewsContentDataBean.Banner, *>)
        // Reads realCount entries from the banner adapter and keeps only the last path segment of
        // each gotoTarget, so only page names are compared.
        fun bannerTargets() = (0 until banner.realCount).map { banner.getData(it).gotoTarget.substringAfterLast('/') }
        assertEquals(listOf("news-zsjz-1-01.html", "news-zsjz-1-02.html"), bannerTargets())
        // Selecting the second tab must swap the banner to that collection's entries, ending in
        // -2-01 and -2-02.
        guide.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        settle()
        assertEquals(listOf("news-zsjz-2-01.html", "news-zsjz-2-02.html"), bannerTargets())

        // Position 2 is the third item of the second collection, so the started activity's URL
        // ends in news-zsjz-2-03.html.
        tap(row(lists[1], 2))
        assertEquals(server.baseUrl() + "/pages/news-zsjz-2-03.html", lastStarted(guide)!!.dataString)
        // the title bar fades on its own copy of @color/white: every other white background stays opaque
        assertEquals(255, (ContextCompat.getDrawable(guide, R.color.white) as ColorDrawable).alpha)

        // a rotation keeps each tab on its own collection
        val restored = recreate(guide).supportFragmentManager.fragments.filterIsInstance<StudentsGuideFragment>()
        val restoredLists = restored.map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as StudentsGuideAdapter }
        idleUntil("restored lists") { restoredLists.all { it.data.size == 10 } }
        // The restored lists must hold equal data in the same tab order, so neither tab picked up
        // the other's collection.
        assertEquals(lists.map { (it.adapter as StudentsGuideAdapter).data }, restoredLists.map { it.data })
    }
}
