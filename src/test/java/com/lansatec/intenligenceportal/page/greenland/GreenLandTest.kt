/*
 * Runs the green-lane clock-in end to end under Robolectric. Positions are fed through the shadow
 * LocationManager's GPS provider, and the screen's view model reports whether the fix lies inside
 * the lane. `standAt` keeps sending fixes until that in-area state matches. `openSports` rebuilds
 * the sports screen from the intent the route starts, so a session saved in AppSpUtil preferences
 * can come back after the screen is destroyed. `question` finds the confirmation dialog by type.
 * `albumStandIn` swaps in a MediaStore provider so saving the result card can be checked. The
 * tests cover the start question, the five-minute stop warning, the card and album save, the
 * two-hour and twice-a-day refusals, an out-of-lane stop, and a session started earlier the same
 * day.
 */
package com.lansatec.intenligenceportal.page.greenland

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.util.AppSpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The green-lane clock-in against the stand-in, with the position handed to AMap's location
 * client through the system's GPS provider (Robolectric's LocationManager).
 */
@RunWith(RobolectricTestRunner::class)
class GreenLandTest : PortalTest() {

    /**
     * Getters, so each use reads the current application and its LocationManager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val lm get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun gps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    /** GPS fixes at the point until the screen's view model has taken one with that in-area state. */
    private fun standAt(screen: GreenLandSportsActivity, lat: Double, lng: Double, inArea: Boolean) =
        idleUntil("a fix", 30_000) {
            // A fresh fix is built on every poll with the current wall time and elapsed realtime,
            // so it is never taken as stale. Accuracy 5 m keeps it precise.
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Two seconds of main-looper time give the location client room to deliver the fix
            // before the in-area state is read. The whole wait may take up to 30 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            screen.mViewModel.enableSportLiveData.value?.enable == inArea
        }

    /**
     * The tests treat these coordinates as inside the lane; the first test checks the location
     * text they produce.
     */
    private fun inLane(s: GreenLandSportsActivity) = standAt(s, 30.3960, 104.0870, true)

    /** The app's question dialog that shows (its base class loses the tag it is shown with). */
    private fun question(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<WarnFragmentDialog>()
        .lastOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Robolectric's own media provider refuses the wildcard image MIME type that blankj's
     * save2Album inserts with (a device's takes it); this one keeps the row and the written bytes.
     */
    private fun albumStandIn(rows: MutableList<ContentValues>, bytes: ByteArrayOutputStream) {
        // Every insert returns this one row, and bytes written to it are collected in `bytes`.
        val row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        shadowOf(app.contentResolver).registerOutputStream(row, bytes)
        // Registered for the MediaStore authority. Insert records a copy of the values, update
        // reports one row, query gives no cursor and delete removes nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?) = row.also { rows.add(ContentValues(values)) }
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 1
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
        })
    }

    private fun openSports(main: Activity) =
        Robolectric.buildActivity(GreenLandSportsActivity::class.java, run {
            AppRouteUtil.route("lansatec://greenLandSports", main)
            shadowOf(app).nextStartedActivity
        }).setup()

    @Test
    fun startInTheLaneStopBeforeAndAfterFiveMinutesAndGetTheCard() {
        val main: Activity = launchAndAgree()
        signIn()
        AppRouteUtil.route("lansatec://greenLandInfo", main)
        val info: GreenLandInfoActivity = openNext(main)
        idleUntil("the feed") { texts(info).any { it.startsWith("用户 跑者小李 在") && it.endsWith("跑步了35分钟") } }
        tap(info.binding.imgGoSport)

        // Built from the intent that `imgGoSport` started.
        val first = Robolectric.buildActivity(GreenLandSportsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var sports = first.get()
        // A fix inside the lane comes before the start button, since starting depends on the
        // in-area state.
        inLane(sports)
        assertEquals("天府新区 兴隆湖绿道", sports.binding.tvLocation.text.toString())
        tap(sports.binding.imgStartBtn)
        tap(sports.binding.imgBike)
        idleUntil("the start question") { question(sports) != null }
        assertTrue(texts(question(sports)!!).contains("确定要开始运动吗？"))
        tapText(question(sports)!!, "确定")
        // The timer reads "0小时0分" right after the start.
        assertTrue(texts(sports).containsAll(listOf("运动中", "骑行", "0小时0分")))

        // stopping within five minutes only asks; cancelling keeps the session
        tap(sports.binding.tvStopSport)
        // Stopping under five minutes only asks first.
        assertTrue(texts(question(sports)!!).contains("运动时间不足5分钟,确定要退出吗？"))
        tapText(question(sports)!!, "取消")
        // Cancelling the question sent no clock-in.
        assertTrue(server.user("13800000001").clockIns.isEmpty())

        // six minutes later, after a restart: the session comes back from the preferences
        val start = AppSpUtil.lastSportTime!!.toLong() - 6 * 60_000
        AppSpUtil.saveLastSportTime(start)
        // The first screen is destroyed, so the next one must take the session from the
        // preferences.
        first.pause().stop().destroy()
        sports = openSports(main).get()
        assertTrue(texts(sports).containsAll(listOf("骑行", "0小时6分")))
        // The new screen has no fix of its own until one is sent.
        inLane(sports)
        tap(sports.binding.tvStopSport)
        tapText(question(sports)!!, "确定")
        // The result card is the next started activity once the clock-in succeeds.
        idleUntil("the card") { shadowOf(app).peekNextStartedActivity() != null }
        val clock = server.user("13800000001").clockIns.single()
        // The clock-in carries the shifted start time, and the bike choice is sent as sportsType
        // "1".
        assertEquals(listOf(start.toString(), "1"), listOf(clock["startTime"], clock["sportsType"]))
        // A finished session clears the saved start.
        assertNull(AppSpUtil.lastSportTime)

        val card: SportResActivity = openNext(sports)
        assertTrue(texts(card).containsAll(listOf("示例用户", "骑行", "0小时6分")))
        // The save waits for the QR image, so the card is complete before the long click.
        idleUntil("the QR image") { card.binding.imgSportQr.drawable != null }
        val saved = mutableListOf<ContentValues>()
        val picture = ByteArrayOutputStream()
        // Registered only now, after the card opened and just before the save.
        albumStandIn(saved, picture)
        card.binding.ctContent.performLongClick()
        assertEquals("成功保存到相册~", latestToast())
        // The saved row goes under DCIM and the picture bytes were written.
        assertTrue(saved.single().getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("DCIM"))
        assertTrue(picture.size() > 0)

        // back on the screen: a new start within two hours is refused
        assertTrue(texts(sports).contains("天府新区 兴隆湖绿道"))
        // The two-hour refusal comes as a toast before any question opens.
        tap(sports.binding.imgStartBtn)
        tap(sports.binding.imgWalk)
        idleUntil("the refusal") { latestToast() == "您本次打卡距上次打卡时间少于两小时，不可再次打卡" }
        assertNull(question(sports))
    }

    @Test
    fun aFeedEntryWithoutAnEndTimeStillShows() {
        // The bean has no end time, and binding it must still fill the content text.
        val adapter = GreenLandInfoAdapter()
        adapter.setNewInstance(mutableListOf(GreenLandInfoDataBean(nickName = "跑者小李", sportsType = "2", sumTime = "35分钟")))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.getView<TextView>(R.id.tvGreenLandContent).text.startsWith("用户 跑者小李 在"))
    }

    @Test
    fun aSessionStartedThisMorningStillRunsInTheAfternoon() {
        val main: Activity = launchAndAgree()
        signIn()
        // Saved so the `finally` block can restore the default zone for later tests.
        val zone = TimeZone.getDefault()
        // a zone whose clock shows 15:00 now, whatever the machine's time
        val minutes = Math.floorMod(15 * 60 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60 + 9 * 60, 24 * 60) - 9 * 60
        // The offset puts the local clock at 15:00 and always stays within −09:00 to +14:59. For
        // example, at 06:00 UTC: 900 − 360 + 540 = 1080, floorMod 1440 gives 1080, minus 540 gives
        // 540, so +09:00 and 15:00 local. At 20:00 UTC it gives −300, so −05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
        try {
            // 00:30 today in that zone is 14.5 hours before its 15:00, on the same calendar day.
            val morning = LocalDate.now().atTime(0, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            AppSpUtil.saveLastSportTime(morning)
            AppSpUtil.saveLastSportType(1)
            val sports = openSports(main).get()
            // Opening the screen left the morning start untouched, so the session still runs.
            assertEquals(morning.toString(), AppSpUtil.lastSportTime)
            assertTrue(texts(sports).contains("运动中"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun outsideTheLaneAndTheThirdClockInOfTheDayAreRefused() {
        val main: Activity = launchAndAgree()
        signIn("13800000002")
        // Midnight in the default zone, so both clock-ins below fall on today.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking {
            // Two clock-ins are sent straight through ApiClient, each with times ten minutes
            // apart, at 0 and 130 minutes past midnight. This uses up the day's two before the
            // screen opens.
            for (m in listOf(0, 130)) ApiClient.api.postGreenLandClock(
                GreenLandSaveBody((midnight + (m + 10) * 60_000).toString(), "2", (midnight + m * 60_000).toString()))
        }

        var screen = openSports(main)
        inLane(screen.get())
        tap(screen.get().binding.imgStartBtn)
        tap(screen.get().binding.imgRun)
        // The daily refusal comes before the question.
        idleUntil("the refusal") { latestToast() == "您本日已打卡两次，不可再次打卡" }
        assertNull(question(screen.get()))
        // The first screen is destroyed before the restored session opens a second one.
        screen.pause().stop().destroy()

        // a session started earlier today is stopped: outside the lane, then inside, where the
        // stand-in refuses the third clock-in
        AppSpUtil.saveLastSportTime(System.currentTimeMillis() - 6 * 60_000)
        // Type 2 with a start six minutes old, so the stop is past the five-minute warning.
        AppSpUtil.saveLastSportType(2)
        screen = openSports(main)
        val sports = screen.get()
        // These coordinates are outside the lane; the wait ends once the view model reports it.
        standAt(sports, 30.6570, 104.0660, false)
        tap(sports.binding.tvStopSport)
        // Out of the lane, stopping is refused by toast.
        assertEquals("当前位置不在绿道范围内", latestToast())
        inLane(sports)
        // The same refusal was toasted earlier in this test, so resetting keeps the wait below
        // from matching the old toast.
        ShadowToast.reset()
        tap(sports.binding.tvStopSport)
        tapText(question(sports)!!, "确定")
        // The restored type 2 is shown as "步行".
        idleUntil("the stand-in's answer") { latestToast() == "您本日已打卡两次，不可再次打卡" && sports.binding.tvSportType.text == "步行" }
        // The third clock-in was refused, so the server keeps two and no card is started.
        assertEquals(2, server.user("13800000002").clockIns.size)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
