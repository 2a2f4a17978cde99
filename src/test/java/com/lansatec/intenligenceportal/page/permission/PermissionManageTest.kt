/*
 * Signs in, opens PermissionManageActivity from the "我的服务" row, and waits for the authorised
 * services to load. It opens the details of "政务预约" and checks what was granted. In "管理" mode,
 * revoking with nothing selected must be refused. With two rows selected, the confirm dialog must
 * count two, and after the reload only app 103 may remain on the server. Last, the details screen
 * opened earlier is still alive, and revoking there removes the last service and finishes it.
 */
package com.lansatec.intenligenceportal.page.permission

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.permission.details.PermissionDetailsActivity
import com.lansatec.intenligenceportal.support.PortalTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The authorised services, their details, and revoking them. */
@RunWith(RobolectricTestRunner::class)
class PermissionManageTest : PortalTest() {

    /**
     * Climbs from the text to the item directly under a RecyclerView and taps that item. It throws
     * when the text is absent, and the text must sit inside a RecyclerView row for the climb to
     * end.
     */
    private fun tapRow(root: View, text: String) {
        var v = findText(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (v.parent !is RecyclerView) v = v.parent as View
        tap(v)
    }

    @Test
    fun revokingTwoServicesLeavesTheRestListedAndDetailsShowWhatWasGranted() {
        val main = launchAndAgree<MainActivity>()
        signIn()
        tapRow(main.window.decorView, "我的服务")
        val manage = openNext<PermissionManageActivity>(main)
        val root = manage.window.decorView
        idleUntil("services") { findText(root, "政务预约") != null }

        tapRow(root, "政务预约")
        val details = openNext<PermissionDetailsActivity>(manage)
        assertTrue(texts(details).containsAll(listOf("政务预约", "姓名", "(获取您的真实姓名)", "人脸", "(进行人脸核验)")))

        // "管理" switches the list into selection mode, where row taps select rather than open.
        tapText(root, "管理")
        tapText(root, "解除授权")
        assertEquals("请选中您要解除授权的应用", latestToast())
        tapRow(root, "人才服务")
        tapRow(root, "停车缴费")
        tapText(root, "解除授权")
        val confirm = latestDialog()!!.window!!.decorView
        // The dialog states the number of rows selected, here 2.
        assertTrue(texts(confirm).contains("解除2款应用的授权"))
        tapText(confirm, "确定")
        idleUntil("reloaded") { findText(root, "人才服务") == null }
        assertEquals("解除授权成功", latestToast())
        assertNull(findText(root, "停车缴费"))
        assertTrue(texts(root).contains("政务预约"))
        // Of the three authorised apps, only the one with id 103 ("政务预约") is left.
        assertEquals(listOf(103L), server.user("13800000001").apps.map { it["appId"] })

        // the details screen revokes its own service and closes
        tapText(details.window.decorView, "解除授权")
        // Confirming here revokes the service the details screen shows, and the screen then
        // closes.
        tapText(latestDialog()!!.window!!.decorView, "确定")
        idleUntil("details closed") { details.isFinishing }
        assertTrue(server.user("13800000001").apps.isEmpty())
    }
}
