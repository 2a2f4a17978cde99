/*
 * Drives the route-planning screen with a Robolectric location feed and checks how its start, end
 * and single search fields each start a search list, and how back steps out. Location permissions
 * and the GPS provider are set up before launch. The test routes in with an end name, then feeds
 * fixes until the screen copies that name into the end field. The first back collapses the
 * two-field route mode and restores its defaults. Only a second back, from the single search
 * field, finishes the activity.
 */
package com.lansatec.intenligenceportal.lbs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * As far as the app's own code goes: the map screen's fields and AMap's location fix. AMap's
 * search cloud can't be reached here, so every search ends in the screen's error text.
 */
@RunWith(RobolectricTestRunner::class)
class NavigateEntryTest : PortalTest() {

    @Test
    fun eachFieldSearchesWithItsOwnPurposeAndBackLeavesRouteModeFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Fine and coarse location are both granted and the provider enabled before the screen
        // opens, so its location request receives fixes instead of a refusal.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main: Activity = launchAndAgree()
        // as the green lane's "去这里" opens it; the destination is filled in at the first fix
        AppRouteUtil.route("lansatec://routePlan?endString=兴隆湖湿地公园", main)
        val nav: NavigateEntryActivity = openNext(main)
        val b = nav.binding
        idleUntil("the first fix", 30_000) {
            // Each pass posts a fresh fix stamped with the current wall-clock and elapsed times.
            // The loop repeats until the end field holds the routed name.
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 30.3960; longitude = 104.0870; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Two seconds of main-looper time let the location callback and the field update it
            // causes run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            b.etEnd.text.toString() == "兴隆湖湿地公园"
        }
        assertEquals(View.VISIBLE, b.groupStartEnd.visibility)
        assertEquals(View.GONE, b.etSearch.visibility)
        // The tip switches to the end-choice label once the end field's search returns; with no
        // search service reachable, the list then holds the error text.
        idleUntil("the end list", 30_000) { b.tvPoiTips.text == "选择终点" }
        assertTrue(texts(b.layoutPoiInfoList).contains("出错了，请稍后重试"))
        // typed in two steps: the screen's first start-field change is skipped (its skip flag is
        // set in initView, before the field's watcher exists)
        b.etStart.setText("天府")
        b.etStart.append("广场")
        idleUntil("the start list", 30_000) { b.tvPoiTips.text == "选择起点" }

        // The first back from route mode hides the start/end group, resets the start field to the
        // own-location label and empties the end field. It does not finish the screen.
        nav.onBackPressed()
        assertEquals(View.GONE, b.groupStartEnd.visibility)
        assertEquals(listOf("我的位置", ""), listOf(b.etStart.text.toString(), b.etEnd.text.toString()))
        assertFalse(nav.isFinishing)

        // Typing into the single search field shows the delete icon, and when its result list
        // arrives the tip text is cleared.
        b.etSearch.setText("兴隆湖")
        assertEquals(View.VISIBLE, b.imgDelete.visibility)
        idleUntil("the place list", 30_000) { b.tvPoiTips.text.isEmpty() }
        // Delete empties the field and hides the icon again; with route mode already left, the
        // next back finishes the screen.
        tap(b.imgDelete)
        assertEquals(View.GONE, b.imgDelete.visibility)
        nav.onBackPressed()
        assertTrue(nav.isFinishing)
    }
}
