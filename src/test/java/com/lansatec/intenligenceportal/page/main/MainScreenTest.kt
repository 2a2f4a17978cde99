package com.lansatec.intenligenceportal.page.main

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Process
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.ai.im.IMActivity
import com.lansatec.intenligenceportal.page.main.home.new_.MainHomeFragment
import com.lansatec.intenligenceportal.page.main.news.NewsFragment
import com.lansatec.intenligenceportal.page.search.SearchActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/**
 * The main screen: first-run guide and location reason, the bottom bar, back key and AI button,
 * the tab extras of a new intent, opening a push and the lansatec://home?url= deep link.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : PortalTest() {

    /**
     * One application for the whole test class, read once.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * `nextStartedActivity` removes the intent it returns, so two calls give two different starts.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /** Hands an intent to the running activity as the system does for a singleTask activity. */
    private fun newIntent(main: MainActivity, intent: Intent) {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        // 100 ms of settling lets the activity act on the intent before the test checks.
        settle(100)
    }

    @Test
    fun theFirstRunGuideEndsInTheLocationReasonAndAGrantLoadsTheLocalList() {
        val main: MainActivity = launchAndAgree()
        val guide = main.findViewById<View>(R.id.userGuide)
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().first()
        // The guide takes four taps: after three it still shows and no reason dialog exists yet.
        repeat(3) { tap(guide) }
        assertTrue(guide.isShown)
        assertTrue(home.childFragmentManager.fragments.none { it is WarnFragmentDialog })
        tap(guide)
        assertFalse(guide.isShown)

        // The fourth tap hides the guide and adds exactly one reason dialog to the home fragment.
        val reason = home.childFragmentManager.fragments.filterIsInstance<WarnFragmentDialog>().single().dialog!!
        assertTrue(texts(reason.window!!.decorView).contains("我们请求获取您的位置信息权限，用于为您提供当前所在区域的天气简讯服务"))
        tapText(reason.window!!.decorView, "确定")
        val asked = shadowOf(main).lastRequestedPermission
        // Coarse is asked before fine.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())

        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A last known GPS fix gives the home list a location to send as soon as the grant
        // arrives.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5; longitude = 104.1; time = System.currentTimeMillis() })
        // `IntArray(2)` holds two zeros, which is PERMISSION_GRANTED for both permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2))
        // The grant is proven by the list request carrying latitude "30.5".
        idleUntil("list with the location") { server.lastQuery("/api/app/v1/home-module/list")?.get("latitude") == "30.5" }

        val again: MainActivity = launchAndAgree()
        // The guide shows only on the first run.
        assertFalse(again.findViewById<View>(R.id.userGuide).isShown)
    }

    @Test
    fun theBottomBarBackKeyAndAiButton() {
        val main: MainActivity = launchAndAgree()
        val pager = main.findViewById<ViewPager>(R.id.vpMain)
        tap(main.findViewById(R.id.btnFloat))
        // The floating button opens the AI chat.
        assertEquals(IMActivity::class.java.name, started().component!!.className)

        tap(main.findViewById(R.id.navigation_mine))
        // The mine tab is page 2 of the pager.
        assertEquals(2, pager.currentItem)
        main.onBackPressed()
        // Back on any tab other than home returns to tab 0 and does not leave.
        assertEquals(0, pager.currentItem)
        main.onBackPressed()
        // The first back on home only warns.
        assertEquals(main.getString(R.string.press_back_again), latestToast())
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        main.onBackPressed()
        // A second back in a row kills the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun theHomeRouteWithTabExtrasSwitchesTabAndNewsSubTab() {
        val main: MainActivity = launchAndAgree()
        // The route only starts an intent; the next line delivers it to the running screen.
        AppRouteUtil.route("lansatec://home?index=1&subIndex=1", main)
        newIntent(main, started())
        assertEquals(1, main.findViewById<ViewPager>(R.id.vpMain).currentItem)
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().first()
        // `subIndex=1` also moves the news fragment's own pager.
        assertEquals(1, news.requireView().findViewById<ViewPager>(R.id.vp).currentItem)
        main.onBackPressed()
        // Back from the news tab returns to home.
        assertEquals(0, main.findViewById<ViewPager>(R.id.vpMain).currentItem)
    }

    @Test
    fun openingAPushRoutesItsTarget() {
        // `%s` takes the `gotoTarget` each case routes to.
        val push = """{"msg_id":"m1","n_title":"通知","n_content":"有新消息","rom_type":0,"n_extras":{"gotoTarget":"%s"}}"""
        // JPush's own channel: the message in the JMessageExtra extra
        open<MainActivity>(Intent(app, MainActivity::class.java).putExtra("JMessageExtra", push.format("lansatec://search")))
        // An app route in `gotoTarget` opens its screen.
        assertEquals(SearchActivity::class.java.name, started().component!!.className)
        // a vendor channel: the message as the intent's data, to the running screen
        val main: MainActivity = launchAndAgree()
        // An http target is opened with the target as the intent's data.
        val target = server.baseUrl() + "/pages/notice-1.html"
        newIntent(main, Intent(app, MainActivity::class.java).setData(Uri.parse(push.format(target))))
        assertEquals(target, started().dataString)
    }

    @Test
    fun theDeepLinkIsDeclaredAndOpensItsUrl() {
        val target = server.baseUrl() + "/pages/intro.html"
        // `Uri.encode` keeps the nested URL's own characters inside the `url` parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lansatec://home?url=" + Uri.encode(target)))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager proves the manifest declares MainActivity for this
        // browsable link.
        val declared = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, declared)

        // The link's action, data and category are kept and only the class is fixed.
        open<MainActivity>(Intent(link).setClassName(app, declared))
        started().let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            // The decoded URL is handed to WebViewActivity as its data.
            assertEquals(target, it.dataString)
        }
    }
}
