/*
 * Signs in, opens the message centre from the home badge, and follows the unread counts through
 * reading one message and then reading all. unread lists the ids of the signed-in user's messages
 * on the server whose read flag is not true. Each UI step is therefore checked against what the
 * server stored as well as against the tab texts. The last step checks that a rotation restores
 * the first category's page.
 */
package com.lansatec.intenligenceportal.page.msg

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.main.home.new_.MainHomeFragment
import com.lansatec.intenligenceportal.page.pullUp
import com.lansatec.intenligenceportal.page.row
import com.lansatec.intenligenceportal.support.PortalTest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre from the home badge: categories with unread counts, pages, read one, read all. */
@RunWith(RobolectricTestRunner::class)
class MsgCenterTest : PortalTest() {

    private fun unread() = server.user("13800000001").messages.filter { it["read"] != true }.map { it["id"] }

    @Test
    fun categoriesPagesReadOneAndReadAll() {
        val main: MainActivity = launchAndAgree()
        signIn()
        val badge = main.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single()
            .requireView().findViewById<View>(R.id.msgBadge)
        // The badge shows 5 because the signed-in user has 3 unread system and 2 unread service
        // messages, as the category tabs then show.
        idleUntil("home badge") { texts(badge) == listOf("5") }
        tap(badge)
        val centre: MsgCenterActivity = openNext(main)
        val tabs = centre.findViewById<View>(R.id.stlMsgCenter)
        // Each count is a separate shown text, so texts lists every tab title followed by its
        // count.
        idleUntil("categories") { texts(tabs) == listOf("系统消息", "3", "服务消息", "2") }

        val page = centre.supportFragmentManager.fragments.filterIsInstance<MsgCenterFragment>()[0].requireView()
        val rv = page.findViewById<RecyclerView>(R.id.rvMsgCenter)
        val adapter = rv.adapter as MsgCenterAdapter
        idleUntil("first page") { adapter.data.size == 10 }
        assertEquals("系统通知1", adapter.data[0].messageTitle)
        val srl = page.findViewById<SmartRefreshLayout>(R.id.srfMsgCenter)
        // Ten rows plus a second page of two gives 12, after which load-more reports no further
        // page.
        pullUp(srl) { adapter.data.size == 12 }
        assertFalse(srl.autoLoadMore())

        assertTrue(row(rv, 0).findViewById<View>(R.id.imgUnread).isShown)
        tap(row(rv, 0))
        // Tapping the first row marks msg-1-01 read on the server. The system count drops from 3
        // to 2 and the row's unread dot hides.
        idleUntil("read one") { texts(tabs) == listOf("系统消息", "2", "服务消息", "2") }
        assertFalse(row(rv, 0).findViewById<View>(R.id.imgUnread).isShown)
        assertEquals(listOf("msg-1-02", "msg-1-03", "msg-5-01", "msg-5-02"), unread())

        tapText(centre.window.decorView, "全部已读")
        // Once nothing is unread the count texts disappear, leaving only the two titles.
        idleUntil("read all") { texts(tabs) == listOf("系统消息", "服务消息") }
        assertEquals(emptyList<Any>(), unread())
        assertFalse(row(rv, 1).findViewById<View>(R.id.imgUnread).isShown)

        // a rotation keeps each page on its own category
        val restored = recreate(centre).supportFragmentManager.fragments.filterIsInstance<MsgCenterFragment>()[0]
        val rows = restored.requireView().findViewById<RecyclerView>(R.id.rvMsgCenter).adapter as MsgCenterAdapter
        idleUntil("restored page") { rows.data.size == 10 }
        assertEquals("系统通知1", rows.data[0].messageTitle)
    }
}
