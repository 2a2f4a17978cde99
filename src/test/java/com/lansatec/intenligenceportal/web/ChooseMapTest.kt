/*
 * Drives a page's moveToLocation request through the map-app chooser dialog and checks what each
 * entry of the chooser does with the destination: either the URI given to the started activity or
 * a toast when that app is missing. Each test opens a fresh page and settles the main looper so
 * the dialog is showing. It then fetches the dialog's view anew for every tap.
 */
package com.lansatec.intenligenceportal.web

import androidx.fragment.app.DialogFragment
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Navigating to a place from a web page (bridge action moveToLocation → choose a map app). */
@RunWith(RobolectricTestRunner::class)
class ChooseMapTest : WebTest() {

    /**
     * The dialog is found by its fragment tag. If the dialog was never shown or has no window, the
     * cast and the !! calls throw at once.
     */
    private fun chooseMap(page: WebViewActivity) =
        (page.supportFragmentManager.findFragmentByTag("DialogChooseMap") as DialogFragment).dialog!!.window!!.decorView

    @Test
    fun theChosenMapAppGetsTheDestination() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "moveToLocation", """{"latitude":30.4,"longitude":104.08,"name":"兴隆湖"}""")
        settle()
        tapText(chooseMap(page), "百度地图")
        // With no coordType in the request, the Baidu URI packs name and coordinates into
        // destination=name|latlng:lat,lon and adds coord_type=wgs84. The Amap URI below passes
        // dname, dlat and dlon as separate parameters.
        assertEquals("baidumap://map/direction?destination=兴隆湖|latlng:30.4,104.08&coord_type=wgs84",
            shadowOf(page.application).nextStartedActivity.dataString)
        tapText(chooseMap(page), "高德地图")
        assertEquals("amapuri://route/plan/?dname=兴隆湖&dlat=30.4&dlon=104.08&t=0&dev=0",
            shadowOf(page.application).nextStartedActivity.dataString)
    }

    @Test
    fun aMapAppNotInstalledIsNamed() {
        val page = openWeb(page("/pages/a.html"))
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent. Since no map app is registered, each choice is expected to
        // end in a toast naming that app.
        shadowOf(page.application).checkActivities(true)
        h5(page, "moveToLocation", """{"latitude":30.4,"longitude":104.08,"name":"兴隆湖","coordType":"GCJ02"}""")
        settle()
        tapText(chooseMap(page), "百度地图")
        assertEquals("请先安装百度地图", latestToast())
        tapText(chooseMap(page), "高德地图")
        assertEquals("请先安装高德地图", latestToast())
    }
}
