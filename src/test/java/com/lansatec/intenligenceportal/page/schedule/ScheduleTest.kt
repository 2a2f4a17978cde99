/*
 * Opens the schedule through its route for a chosen day. It checks the day's list with status
 * badges, the event dots in the month and week calendars, a row tap, an earlier day's list, and
 * re-creation after a rotation. openDay builds the route from DateUtil's day string and opens the
 * activity it starts.
 */
package com.lansatec.intenligenceportal.page.schedule

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.lastStarted
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The schedule, reached by its route with a day: dots in both calendars, the day's list with badges, a tap. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest : PortalTest() {

    private fun openDay(main: MainActivity, day: Date): ScheduleActivity {
        lastStarted(main)
        AppRouteUtil.route("lansatec://schedule?date=" + DateUtil.getDateDayString(day), main)
        return openNext(main)
    }

    private fun rows(schedule: ScheduleActivity) = schedule.findViewById<RecyclerView>(R.id.rvDate)

    /**
     * Positions count the date header as row 0, so a day's events start at position 1.
     */
    private fun badge(schedule: ScheduleActivity, position: Int) =
        row(rows(schedule), position).findViewById<TextView>(R.id.tvScheduleStatus).text.toString()

    @Test
    fun dotsTheDayListWithBadgesAndATap() {
        val main: MainActivity = launchAndAgree()
        val today = Date()
        val schedule = openDay(main, today)
        val list = rows(schedule).adapter as ScheduleListAdapter
        // Today's data holds two events. With the date header at row 0, they sit at rows 1 and 2.
        idleUntil("today's list") { list.data.size == 2 }
        assertEquals(listOf("今天"), texts(row(rows(schedule), 0)))
        assertTrue(texts(row(rows(schedule), 1)).containsAll(listOf("09:00-11:00", "进行中", "人才公寓政策宣讲会", "128人关注")))
        assertEquals("即将开始", badge(schedule, 2))

        // Several month and week pages exist as fragments at once. The month page for today's
        // month and the week page containing today are picked.
        val month = schedule.supportFragmentManager.fragments.filterIsInstance<MonthScheduleFragment>()
            .first { it.aimDate.time.compareYearMonth(today) }
        val week = schedule.supportFragmentManager.fragments.filterIsInstance<WeekScheduleFragment>()
            .first { w -> w.weekList.any { it.date!!.compare(today) } }
        // This wait is given 60 seconds instead of the default 10.
        idleUntil("dots", 60_000) { month.getMonthList().any { it.hasData } }
        assertTrue(month.getMonthList().single { it.date!!.compare(today) }.hasData)
        assertTrue(week.weekList.single { it.date!!.compare(today) }.hasData)
        // Adding 86,400,000 ms, one day, gives tomorrow, which must carry no dot.
        val noSchedule = Date(today.time + 86_400_000L)
        assertFalse(month.getMonthList().first { it.date!!.compare(noSchedule) }.hasData)

        tap(row(rows(schedule), 1))
        assertEquals(server.baseUrl() + "/pages/cal-talk.html", lastStarted(schedule)!!.dataString)

        // Two days back there is one event. Its header reads as two days ago and its badge shows
        // it has ended.
        val past = openDay(main, Date(today.time - 2 * 86_400_000L))
        idleUntil("that day's list") { (rows(past).adapter as ScheduleListAdapter).data.size == 1 }
        assertTrue(texts(row(rows(past), 0)).contains("2 天前"))
        assertEquals("已结束", badge(past, 1))

        // a rotation re-creates the calendar pages
        val again = recreate(schedule)
        // After re-creation, only that a month page is attached again is checked.
        assertTrue(again.supportFragmentManager.fragments.any { it is MonthScheduleFragment && it.isAdded })
    }
}
