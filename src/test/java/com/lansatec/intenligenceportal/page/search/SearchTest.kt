/*
 * Tests the search screen opened from the home page's search icon, with the saved history reset
 * before each test. A keyword reaches the screen by typing and sending the IME search action, or
 * by tapping a hot-word tag. The results adapter holds one section per category, and the schedule
 * and activity sections each carry a nested RecyclerView. The first test covers hot words,
 * sections, the news date filter and links; the second covers the ten-entry history, the no-hits
 * text and the error text.
 */
package com.lansatec.intenligenceportal.page.search

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.cutNetwork
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.page.schedule.ScheduleActivity
import com.lansatec.intenligenceportal.page.search.adapter.SearchAdapter
import com.lansatec.intenligenceportal.page.search.adapter.SearchItemDateAdapter
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.lib.basekit.utils.sp.SpAppHelp
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** Search from the home page: hot words, history, four result sections, the date filter, links. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : PortalTest() {

    private lateinit var main: MainActivity
    private lateinit var search: SearchActivity
    /**
     * A getter, so every read finds the list in the current view tree instead of keeping one view.
     */
    private val results get() = search.findViewById<RecyclerView>(R.id.rvSearchContent)

    @Before
    fun openSearch() {
        main = launchAndAgree()
        // Empties the "SearchHis" set, so history from an earlier test cannot change the set and
        // tag assertions.
        SpAppHelp.putStringSet("SearchHis", mutableSetOf())
        lastStarted(main)
        tap(main.findViewById(R.id.imgMainSearch))
        search = openNext(main)
    }

    private fun searchFor(keyword: String) {
        val et = search.findViewById<EditText>(R.id.etSearch)
        et.setText(keyword)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(100)
    }

    private fun shown(id: Int) = texts(search.findViewById<View>(id))

    /**
     * The found text sits inside the tag view, so its parent is what gets tapped; !! fails the
     * test when the word is not shown.
     */
    private fun tapHotWord(text: String) = tap(findText(search.findViewById(R.id.tagSearchHot), text)!!.parent as View)

    @Test
    fun hotWordsSectionsDateFilterAndLinks() {
        idleUntil("hot words") { shown(R.id.tagSearchHot).size == 4 }
        assertEquals(listOf("人才公寓", "兴隆湖", "社保查询服…", "智能问答"), shown(R.id.tagSearchHot))
        // An empty keyword is not searched; only a toast asks for input.
        searchFor("")
        assertEquals("请输入", latestToast())

        // a hot word without a target is searched and kept in the history
        tapHotWord("兴隆湖")
        val adapter = results.adapter as SearchAdapter
        idleUntil("results") { adapter.data.size == 4 }
        assertEquals(listOf("服务", "日程", "活动", "资讯"), adapter.data.map { it.title })
        assertTrue(adapter.data.all { it.data.size == 2 })
        // Rows 1 and 2 of the results are the schedule and activity sections, in the order the
        // titles above give.
        val (schedules, activities) = listOf(1, 2).map { row(results, it).findViewById<RecyclerView>(R.id.rvDate) }
        fun entries(rv: RecyclerView) = (rv.adapter as SearchItemDateAdapter).data.map { it.title }
        assertEquals(listOf("兴隆湖音乐节", "兴隆湖夜跑"), entries(schedules))
        assertEquals(listOf("兴隆湖湖畔健步走", "兴隆湖环湖骑行"), entries(activities))
        assertEquals(setOf("兴隆湖"), SpAppHelp.getStringSet("SearchHis"))

        // news of one day through the date picker; the other sections stay
        tap(row(results, 3).findViewById(R.id.selectDate))
        val picker = latestDialog() as CalendarPicker
        // Depth-first walk of the dialog's view tree that returns the first CalendarView, or null
        // when there is none.
        fun find(v: View): CalendarView? = v as? CalendarView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Two days are 2 × 86,400,000 = 172,800,000 ms before now; the same instant, formatted as
        // yyyy-MM-dd, is the time the news section must report.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 86_400_000L
        find(picker.window!!.decorView)!!.date = twoDaysAgo
        tapText(picker.window!!.decorView, "确定")
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(twoDaysAgo)
        // Only the last row, the news section, changes: its time becomes the picked day and it
        // holds one item.
        idleUntil("news of $day") { adapter.data.last().time == day }
        assertEquals(listOf("服务", "日程", "活动", "资讯"), adapter.data.map { it.title })
        assertEquals(listOf("兴隆湖湿地公园夜游开放"), adapter.data.last().data.map { it.title })

        // "查看更多日程" at the end of the schedule row
        lastStarted(search)
        // In the schedule row's nested list the two entries take positions 0 and 1, so position 2
        // is the "see more" tile, whose label has one character per line.
        tapText(row(row(results, 1).findViewById(R.id.rvDate), 2), "查\n看\n更\n多\n日\n程")
        assertEquals(ScheduleActivity::class.java.name, lastStarted(search)!!.component!!.className)

        // a hot word with a target, and a typed link, open pages
        search.findViewById<EditText>(R.id.etSearch).setText("")
        tapHotWord("社保查询服…")
        assertEquals(server.baseUrl() + "/pages/svc-social.html", lastStarted(search)!!.dataString)
        searchFor(server.baseUrl() + "/pages/agreement.html")
        val page = lastStarted(search)!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl() + "/pages/agreement.html", page.dataString)
        // Neither a hot word with a target nor a typed link is added to the history, which still
        // holds only the earlier keyword.
        assertEquals(setOf("兴隆湖"), SpAppHelp.getStringSet("SearchHis"))
    }

    @Test
    fun historyKeepsTenAndNoHitsAndErrorsAreSaid() {
        (1..11).forEach { searchFor("无此内容$it") }
        idleUntil("no hits") { shown(R.id.tvSearchNull) == listOf("没有搜到“无此内容11”相关内容~") }
        val history = SpAppHelp.getStringSet("SearchHis")!!
        assertEquals((2..11).map { "无此内容$it" }.toSet(), history)

        search.findViewById<EditText>(R.id.etSearch).setText("")
        // The history tags list the newest entry first, 11 down to 2.
        assertEquals((11 downTo 2).map { "无此内容$it" }, shown(R.id.tagSearchHistory))

        // cutNetwork returns the function that reconnects; the finally block runs it even when an
        // assertion inside fails.
        val reconnect = cutNetwork()
        try {
            searchFor("兴隆湖")
            idleUntil("error") { search.findViewById<TextView>(R.id.tvSearchNull).text == "出错啦:网络错误,请重试" }
            // On an error the result list is hidden and the message appears in the no-hits text
            // view.
            assertFalse(results.isShown)
        } finally {
            reconnect()
        }
    }
}
