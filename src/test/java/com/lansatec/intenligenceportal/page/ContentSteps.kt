package com.lansatec.intenligenceportal.page

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.stub.portal.PortalServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** Steps the content-screen tests share: the stand-in gone and back, a list row, a pull-up. */

/** Stops the stand-in (the app then meets a refused connection) and returns a way to bring it back on the same address. */
fun PortalTest.cutNetwork(): () -> Unit {
    // The port is read before stopping, so the restarted server listens where the app already
    // points.
    val port = PortalTest.server.port()
    PortalTest.server.stop()
    // Restarted with the app's account key and the data file, and stored back in PortalTest.server
    // for later steps.
    return { PortalTest.server = PortalServer.start(port, AppSpUtil.accountEncriptKey, Paths.get("stubs/server/portal-data.json")) }
}

/** The row shown for adapter position [position], scrolled into view. */
fun PortalTest.row(rv: RecyclerView, position: Int): View {
    rv.scrollToPosition(position)
    settle(100)
    // findViewHolderForAdapterPosition gives null for a row not laid out, which fails the test.
    return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("row $position not shown")
}

/** Pulls the list up to load the next page (asserting load-more is on) and waits for [done]. */
fun PortalTest.pullUp(srl: SmartRefreshLayout, done: () -> Boolean) {
    assertTrue("load-more is off", srl.autoLoadMore())
    // Ten seconds of wall-clock time, however far the looper is idled.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("next page not loaded")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The sleep gives background threads time between idles of the main looper.
        Thread.sleep(20)
    }
}

/** The activity the app started last (Robolectric hands the newest first), or null; the older ones are dropped. */
fun PortalTest.lastStarted(from: Activity): Intent? {
    val app = shadowOf(from.application)
    // The first call gives the newest start, and the loop drains the rest, so a later call sees
    // only activities started after this one.
    return app.nextStartedActivity.also { while (app.nextStartedActivity != null) continue }
}
