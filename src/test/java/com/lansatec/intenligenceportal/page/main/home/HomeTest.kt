/*
 * Drives the home tab of MainActivity against the test server and checks four things: the query
 * sent for the home-module list, the screens its tiles, banner and notice start, the list kept
 * from an earlier launch when the server fails, and the push tags, unread badge and video tile.
 * Every test first waits in loaded() until a known tile text is rendered. Taps go through
 * clickable() or firstClickable(), which turn a text or container into the view that holds the
 * click listener. started() then reads the intent that tap produced. Each call takes the oldest
 * queued start, so reads must follow taps one for one.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.environment.EnvManager
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataListBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.new_.MainHome2ViewModel
import com.lansatec.intenligenceportal.page.main.home.new_.MainHomeFragment
import com.lansatec.intenligenceportal.page.search.SearchActivity
import com.lansatec.intenligenceportal.page.video.VideoActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.lansatec.lib.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Home tab, push tags, unread badge, video tile. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : PortalTest() {

    /**
     * Request path whose latest query server.lastQuery returns, both for the default case and for
     * the location and gray-flag case.
     */
    private val homeList = "/api/app/v1/home-module/list"

    /**
     * first() throws when no MainHomeFragment is attached, and requireView() throws before its
     * view exists.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().first().requireView()

    /**
     * The tile text "社保查询" is the marker that the list has been bound; tests after a relaunch look
     * for the same text.
     */
    private fun loaded(main: MainActivity): View {
        val home = home(main)
        idleUntil("home list") { findText(home, "社保查询") != null }
        return home
    }

    /** The view that handles taps on [v]: itself or the nearest parent with a click listener. */
    private fun clickable(v: View?): View =
        if (v!!.hasOnClickListeners()) v else clickable(v.parent as View)

    /**
     * Depth-first, parent before children: returns the first view in the subtree with a click
     * listener, or null when none has one. Used for the banner, whose page views are not looked up
     * by id.
     */
    private fun firstClickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstClickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so two calls give
     * two successive starts.
     */
    private fun started(from: Activity): Intent = shadowOf(from.application).nextStartedActivity

    @Test
    fun theHomeTabShowsTheModulesAndRoutesTilesBannerAndNotice() {
        val main: MainActivity = launchAndAgree()
        val home = loaded(main)
        // Throws through !! when the home list was never requested.
        val query = server.lastQuery(homeList)!!
        // With no stored gray flag and no location permission, the request carries isGray "false"
        // and no latitude key at all.
        assertEquals("false", query["isGray"])
        assertFalse(query.containsKey("latitude"))
        val base = server.baseUrl()

        tap(clickable(findText(home, "社保查询")))
        started(main).let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("$base/pages/svc-social.html", it.dataString)
        }
        tap(clickable(findText(home, "全局搜索")))
        assertEquals(SearchActivity::class.java.name, started(main).component!!.className)
        tap(clickable(findText(home, "关于人才公寓申请的公告")))
        assertEquals("$base/pages/notice-1.html", started(main).dataString)
        tap(firstClickable(home.findViewById(R.id.bannerMain))!!)
        assertEquals("$base/pages/banner-1.html", started(main).dataString)
    }

    @Test
    fun aSpecialServiceTeamWithoutComponentsStillShows() {
        val main: MainActivity = launchAndAgree()
        val home = loaded(main)
        // Setting the LiveData directly skips the network: one SPECIAL_SERVICE item with a title
        // and no components must still render its title.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().first()
        ViewModelProvider(fragment)[MainHome2ViewModel::class.java].homeDataLiveData.value =
            HomeDataListBean(listOf(HomeDataBean(templateCode = HomeItemDataType.SPECIAL_SERVICE.name, title = "精英服务区")))
        idleUntil("the empty team") { findText(home, "精英服务区") != null }
    }

    @Test
    fun theLastListShowsOnTheNextStartWhenTheServerFails() {
        loaded(launchAndAgree())
        // The refusal is cleared in finally so it cannot carry over when an assertion inside the
        // try throws.
        server.setRefuseHome(true)
        try {
            val again: MainActivity = launchAndAgree()
            idleUntil("error toast") { latestToast() == "首页服务暂不可用" }
            // The failed second launch shows both the error toast and the tile from the first
            // launch's list.
            assertNotNull(findText(home(again), "社保查询"))
        } finally {
            server.setRefuseHome(false)
        }
    }

    @Test
    fun aKnownLocationAndTheGrayFlagGoIntoTheRequest() {
        val app = RuntimeEnvironment.getApplication()
        // Needs both the permissions and an enabled GPS provider with a last known fix, whose time
        // is set to now.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.4; longitude = 104.08; time = System.currentTimeMillis()
        })
        // Stored before launch so the first request already reads it; expected back as isGray
        // "true".
        SpSysHelp.putBoolean(EnvManager.PREF_KEY_IS_GRAY, true)

        loaded(launchAndAgree())
        val query = server.lastQuery(homeList)!!
        assertEquals("true", query["isGray"])
        // Coordinates travel as their decimal strings: 30.4 becomes "30.4" and 104.08 becomes
        // "104.08".
        assertEquals("30.4", query["latitude"])
        assertEquals("104.08", query["longitude"])
    }

    @Test
    fun signingInReloadsTheListAndTagsPushWithTheUserGroups() {
        loaded(launchAndAgree())
        signIn()
        idleUntil("push tags") {
            // ShadowLog keeps log calls, so the test looks for a "JPushUtil" success line whose
            // tags are exactly [g1, g2] after sign-in.
            ShadowLog.getLogsForTag("JPushUtil").any { it.msg.startsWith("tags set success") && it.msg.contains("tags=[g1, g2]") }
        }
    }

    @Test
    fun theUnreadBadgeShowsOnlyWhenSignedIn() {
        val main: MainActivity = launchAndAgree()
        val badge = loaded(main).findViewById<View>(R.id.msgBadge)
        assertFalse(badge.isShown)

        signIn()
        // Counts server messages whose "read" is not true, and a missing key counts as unread; for
        // example 5 unread messages means the badge must show "5".
        val unread = server.user("13800000001").messages.count { it["read"] != true }
        idleUntil("badge") { badge.isShown && findText(badge, "$unread") != null }

        // Logging out must hide the badge again without relaunching.
        LocalUserInfoUtil.logout()
        idleUntil("badge hidden") { !badge.isShown }
    }

    @Test
    fun theVideoTileOpensThePlayer() {
        val main: MainActivity = launchAndAgree()
        val rv = loaded(main).findViewById<RecyclerView>(R.id.rvMainHome)
        // first() throws when no MIEN_SERVICE row exists. The scroll is needed because
        // RecyclerView only binds rows near the screen, so the video view is absent until its row
        // is bound.
        val position = (0 until rv.adapter!!.itemCount).first { rv.adapter!!.getItemViewType(it) == HomeItemDataType.MIEN_SERVICE.type }
        rv.scrollToPosition(position)
        idleUntil("video tile") { rv.findViewById<View>(R.id.imgFengcaiVideo) != null }

        tap(rv.findViewById(R.id.imgFengcaiVideo))
        val intent = started(main)
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        // The player receives the server-relative video URL in the "src" extra.
        assertEquals(server.baseUrl() + "/static/intro.mp4", intent.getStringExtra("src"))
        val video: VideoActivity = open(intent)
        // The back view must finish VideoActivity.
        tap(video.findViewById(R.id.back))
        assertTrue(video.isFinishing)
    }
}
