/*
 * Opens the heat-map screen by route with type 0 and waits for its history images. It then follows
 * the title bar's right action into the history screen and moves that screen's slider to the
 * start.
 */
package com.lansatec.intenligenceportal.lbs.poi

import android.app.Activity
import android.view.View
import com.lansatec.intenligenceportal.lbs.poi.history.PoiHistoryActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The people-heat map shows the stand-in's latest history image, and the history slider. */
@RunWith(RobolectricTestRunner::class)
class XingLongLakePoiTest : PortalTest() {

    @Test
    fun heatMapShowsTheLatestImageAndTheHistorySlidesBackInTime() {
        val main: Activity = launchAndAgree()
        AppRouteUtil.route("lansatec://xingLongLakePoi?type=0", main)
        val poi: XingLongLakePOIActivity = openNext(main)
        // The title bar is an included layout, so it is bound on its own rather than through the
        // screen's binding.
        val bar = LayoutTitlebarBinding.bind(poi.binding.icTitle)
        assertEquals("人流热力图", bar.title.text.toString())
        // The right action becomes visible together with the loaded image; for this type the map
        // view stays hidden.
        idleUntil("the history images") { bar.tvRight.isShown && poi.binding.img.drawable != null }
        assertEquals("查看历史数据", bar.tvRight.text.toString())
        assertEquals(View.GONE, poi.binding.bmapView.visibility)

        tap(bar.tvRight)
        val history: PoiHistoryActivity = openNext(poi)
        val today = LocalDate.now()
        assertEquals("历史人流热力图", LayoutTitlebarBinding.bind(history.binding.icTitle).title.text.toString())
        // The history screen opens on today's 10:00 slot. Setting the slider to 0 steps the shown
        // time back one day, to yesterday at 10:00:00.
        assertEquals("$today 10:00:00", history.binding.tvTime.text.toString())
        idleUntil("the image") { history.binding.image.drawable != null }
        history.binding.seekBar.progress = 0
        assertEquals("${today.minusDays(1)} 10:00:00", history.binding.tvTime.text.toString())
    }
}
