/*
 * Checks that the ride-navigation route link opens the ride guidance activity: the main screen is
 * launched and agreed, the link is routed from it, and the next started activity is taken.
 */
package com.lansatec.intenligenceportal.lbs.navigate

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lansatec.intenligenceportal.lbs.navigate.ride.RideNaviGuideActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** lansatec://rideNavi opens the ride guidance screen over the Baidu stand-in's guide view. */
@RunWith(RobolectricTestRunner::class)
class RideNaviRouteTest : PortalTest() {

    @Test
    fun rideNaviRouteOpensTheGuidanceScreen() {
        val main: Activity = launchAndAgree()
        AppRouteUtil.route("lansatec://rideNavi", main)
        val ride: RideNaviGuideActivity = openNext(main)
        // A FrameLayout as the first child of the content root shows that a view was set as the
        // screen's content.
        assertTrue(ride.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is FrameLayout)
    }
}
