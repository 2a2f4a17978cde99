/*
 * Runs one greenway exercise session: location updates from the view model decide whether the user
 * is inside the greenway, and that gates the start button and stopping. Tapping start fans out
 * three sport icons. Picking one asks the view model's checkCanClock, then shows a confirm dialog,
 * then stores the start time and type in AppSpUtil and switches to sport mode with a spinning
 * background and a self-rescheduling one-minute timer. Because the session is persisted, initView
 * restores it on the next launch unless it has run past midnight. sportType -1 marks no active
 * session, and both onLocationChange and the timer check it.
 */
package com.lansatec.intenligenceportal.page.greenland

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityGreenLandBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sin

class GreenLandSportsActivity : BaseActivity<GreenLandSportsViewModel, ActivityGreenLandBinding>() {

    /**
     * Mirrors the enable flag of the latest enableSportLiveData value and is updated even during a
     * session; the stop button refuses to act while it is false.
     */
    private var isInArea: Boolean = false

    /**
     * Guards showMenu and disMissMenu so each runs once per open or close; normalMode resets it
     * without animating.
     */
    private var isShowMenu: Boolean = false

    /**
     * Lazy because binding is not ready at construction time; with one target value the animator
     * rotates from the view's current rotation to 360, and doAnimation sets the repeat and timing.
     */
    val sportAnimator by lazy {
        ObjectAnimator.ofFloat(binding.imgSportBg, "rotation", 360f)
    }

    /**
     * Holds only the most recent one-shot timer, because each tick replaces it with a new one.
     */
    var timerDisposable: Disposable? = null

    /**
     * -1 when idle, otherwise 0 bike, 1 run, 2 walk; it is sent to the server as sportType + 1, so
     * 1 to 3.
     */
    var sportType: Int = -1

    companion object {
        fun launch() {
            ActivityUtils.startActivity(GreenLandSportsActivity::class.java)
        }
    }

    override fun getLayoutBinding(): ActivityGreenLandBinding {
        return ActivityGreenLandBinding.inflate(layoutInflater)
    }

    override fun bindClick() {
        binding.tvGreenLandInfo.setOnClickListener {
            GreenLandInfoActivity.launch()
        }
        binding.imgStartBtn.setOnClickListener {
            showMenu()
        }
        binding.insideView.setOnClickListener {
            disMissMenu()
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.imgBike.setOnClickListener {
            startSport(0)
        }
        binding.imgRun.setOnClickListener {
            startSport(1)
        }
        binding.imgWalk.setOnClickListener {
            startSport(2)
        }
        binding.tvStopSport.setOnClickListener {
            if (!isInArea) {
                ToastUtils.shortToast("当前位置不在绿道范围内")
                return@setOnClickListener
            }
            val currentTimeMillis = Date().time
            // A missing start time falls back to 0, so the elapsed time is huge and the
            // under-five-minutes branch is skipped.
            val startTime = AppSpUtil.lastSportTime?.toLong() ?: 0L
            // Integer division truncates to whole minutes: 299,999 ms gives 4, which is true;
            // 300,000 ms gives 5, which is false.
            val subHour = (currentTimeMillis - startTime) / 1000/60 < 5

            //5分钟提示
            if (subHour) {
                val f = WarnFragmentDialog().setTitle("提示").setContent("运动时间不足5分钟,确定要退出吗？")
                    .setRightBtn("确定").setLeftBtn("取消")
                // A short session is discarded without posting anything to the view model.
                f.setOnRightClickListener {
                    AppSpUtil.clearSportTime()
                    sportType = -1
                    sportAnimator.cancel()
                    timerDisposable?.dispose()
                    finish()
                }
                f.show(supportFragmentManager, "finnish")
                return@setOnClickListener
            }


            val f = WarnFragmentDialog().setTitle("提示").setContent("确定要结束运动吗？")
                .setRightBtn("确定").setLeftBtn("取消")
            f.setOnRightClickListener {
                // Posts the end time, the type code (run gives "2") and the stored start string;
                // the callback's result is passed on to the result screen.
                mViewModel.postClockData(
                    GreenLandSaveBody(
                        Date().time.toString(),
                        (sportType + 1).toString(),
                        AppSpUtil.lastSportTime ?: "0"
                    )
                ) {
                    // The elapsed time is read from AppSpUtil here, before clearSportTime runs
                    // below.
                    SportResActivity.launch(
                        this,
                        showTime(AppSpUtil.lastSportTime?.toLong() ?: 0L),
                        binding.tvSportType.text.toString(),
                        it
                    )
                    AppSpUtil.clearSportTime()
                    sportType = -1
                    sportAnimator.cancel()
                    timerDisposable?.dispose()
                    normalMode()
                    // Re-applies the in-area state with the fixed label, showing the sport icons
                    // and enabling start again.
                    onLocationChange(GreenLandSportsViewModel.LocationEnableData("天府新区 兴隆湖绿道", true))
                }
            }
            f.show(supportFragmentManager, "sport")
        }
    }

    /**
     * Only the callback given to checkCanClock shows the confirm dialog; nothing is stored until
     * the user confirms.
     */
    private fun startSport(type: Int) {
        mViewModel.checkCanClock {
            val f = WarnFragmentDialog().setTitle("提示").setContent("确定要开始运动吗？")
                .setRightBtn("确定").setLeftBtn("取消")
            f.setOnRightClickListener {
                sportType = type
                // Persisting the start time and type lets initView restore the session after the
                // activity is recreated.
                AppSpUtil.saveLastSportTime(Date().time)
                AppSpUtil.saveLastSportType(type)
                sportMode(type)
            }
            f.show(supportFragmentManager, "sport")
        }
    }

    /**
     * One-shot one-minute timer observed on the main thread because it touches views. Each
     * completion either ends a session that has passed midnight, without posting, or schedules the
     * next tick and refreshes the elapsed text. Once sportType is -1 the chain stops.
     */
    private fun startTimer() {
        timerDisposable = Completable.timer(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (sportType != -1) {
                    if (checkDate()) {
                        AppSpUtil.clearSportTime()
                        sportType = -1
                        sportAnimator.cancel()
                        normalMode()
                        // sportMode hid the icons, so they are restored here according to the last
                        // known area state.
                        setImgBtnEnable(isInArea)
                    } else {
                        startTimer()
                        binding.tvSportTime.text =
                            showTime(AppSpUtil.lastSportTime?.toLong() ?: Date().time)
                    }
                }
            }.subscribe()
    }

    /**
     * Disposes the timer and snaps the three icons back to their origin; it does not change icon
     * visibility, which setImgBtnEnable and initView handle.
     */
    fun normalMode() {
        timerDisposable?.dispose()
        binding.gNormal.visibility = View.VISIBLE
        binding.gSport.visibility = View.GONE
        binding.imgBike.translationY = 0f
        binding.imgBike.translationX = 0f
        binding.imgRun.translationY = 0f
        binding.imgRun.translationX = 0f
        binding.imgWalk.translationY = 0f
        binding.imgWalk.translationX = 0f
        isShowMenu = false
    }

    /**
     * Hides the icons and shows the chosen type; a type outside 0 to 2 leaves the image and label
     * unchanged. If no start time is stored, the elapsed text uses now and reads 0小时0分.
     */
    fun sportMode(type: Int) {
        binding.gNormal.visibility = View.GONE
        binding.gSport.visibility = View.VISIBLE
        binding.imgBike.visibility = View.GONE
        binding.imgRun.visibility = View.GONE
        binding.imgWalk.visibility = View.GONE
        if (type == 0) {
            binding.imgSportType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_sport_bike,
                    null
                )
            )
            binding.tvSportType.text = "骑行"
        } else if (type == 1) {
            binding.imgSportType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_sport_run,
                    null
                )
            )
            binding.tvSportType.text = "跑步"
        } else if (type == 2) {
            binding.imgSportType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_sport_walk,
                    null
                )
            )
            binding.tvSportType.text = "步行"
        }
        binding.tvSportTime.text = showTime(AppSpUtil.lastSportTime?.toLong() ?: Date().time)
        doAnimation()
        startTimer()
    }

    /**
     * Location results drive both the stop gate through isInArea and the idle UI through
     * onLocationChange.
     */
    override fun bindView() {
        mViewModel.enableSportLiveData.observe(this) {
            isInArea = it.enable
            onLocationChange(it)
        }
    }

    /**
     * One linear turn every 2000 ms, repeated until cancelled.
     */
    private fun doAnimation() {
        sportAnimator.repeatCount = ObjectAnimator.INFINITE
        sportAnimator.duration = 2000
        sportAnimator.interpolator = LinearInterpolator()
        sportAnimator.start()
    }

    override fun initData() {
        initLocation()
    }

    /**
     * Restores a stored session unless checkDate says midnight has passed. In that case the early
     * return skips the lines below, so start-button and icon state stay as the layout defines
     * them. Otherwise start stays disabled and the icons hidden until a location arrives.
     */
    override fun initView() {
        val lastSportTime = AppSpUtil.lastSportTime
        if (!lastSportTime.isNullOrEmpty()) {
            if (checkDate()) {
                AppSpUtil.clearSportTime()
                normalMode()
                return
            } else {
                sportType = AppSpUtil.lastSportType
                sportMode(AppSpUtil.lastSportType)
            }
        } else {
            normalMode()
        }
        binding.imgStartBtn.isEnabled = false
        binding.imgBike.visibility = View.GONE
        binding.imgRun.visibility = View.GONE
        binding.imgWalk.visibility = View.GONE
    }

    /**
     * Fans the icons onto an arc of radius 148 dp: bike up-left, run straight up, walk up-right,
     * 60° from vertical. At 296 px, sin 60° ≈ 0.866 gives leftX ≈ -256.3, and cos 60° = 0.5 gives
     * leftY = -148.
     */
    private fun showMenu() {
        if (isShowMenu) {
            return
        }
        isShowMenu = true
        //当前距离
        val dp148 = ConvertUtils.dp2px(148f).toFloat()

        val leftX = -(sin(Math.toRadians(60.00)) * dp148).toFloat()
        val leftY = -(cos(Math.toRadians(60.00)) * dp148).toFloat()

        val rightX = (sin(Math.toRadians(60.00)) * dp148).toFloat()

        val animatorSet = AnimatorSet()

        val animate1 = ObjectAnimator.ofFloat(binding.imgBike, "translationY", leftY)
        val animate2 = ObjectAnimator.ofFloat(binding.imgBike, "translationX", leftX)
        val animate3 = ObjectAnimator.ofFloat(binding.imgRun, "translationY", -dp148)
        val animate4 = ObjectAnimator.ofFloat(binding.imgRun, "translationX", 0f)
        val animate5 = ObjectAnimator.ofFloat(binding.imgWalk, "translationY", leftY)
        val animate6 = ObjectAnimator.ofFloat(binding.imgWalk, "translationX", rightX)

        // Each playTogether call adds its animator, so all six start together with the default
        // duration.
        animatorSet.playTogether(animate1)
        animatorSet.playTogether(animate2)
        animatorSet.playTogether(animate3)
        animatorSet.playTogether(animate4)
        animatorSet.playTogether(animate5)
        animatorSet.playTogether(animate6)
        animatorSet.start()
        binding.imgStartBtn.isEnabled = false
    }

    /**
     * Moves all icons back to zero translation and re-enables the start button that showMenu
     * disabled.
     */
    private fun disMissMenu() {
        if (!isShowMenu) {
            return
        }
        isShowMenu = false
        val animatorSet = AnimatorSet()

        val currentY = binding.root.translationY

        val animate1 = ObjectAnimator.ofFloat(binding.imgBike, "translationY", 0f)
        val animate2 = ObjectAnimator.ofFloat(binding.imgBike, "translationX", 0f)
        val animate3 = ObjectAnimator.ofFloat(binding.imgRun, "translationY", 0f)
        val animate4 = ObjectAnimator.ofFloat(binding.imgRun, "translationX", 0f)
        val animate5 = ObjectAnimator.ofFloat(binding.imgWalk, "translationY", 0f)
        val animate6 = ObjectAnimator.ofFloat(binding.imgWalk, "translationX", 0f)

        animatorSet.playTogether(animate1)
        animatorSet.playTogether(animate2)
        animatorSet.playTogether(animate3)
        animatorSet.playTogether(animate4)
        animatorSet.playTogether(animate5)
        animatorSet.playTogether(animate6)
        animatorSet.start()
        binding.imgStartBtn.isEnabled = true
    }

    override fun providerVMClass(): Class<GreenLandSportsViewModel> {
        return GreenLandSportsViewModel::class.java
    }

    /**
     * Ignored during a session so the sport UI is not overwritten. Inside the area it shows a
     * green marker and the fixed greenway label; outside it shows a red marker, the street text
     * and the not-in-service notice.
     */
    fun onLocationChange(res: GreenLandSportsViewModel.LocationEnableData) {
        if (sportType != -1) {
            return
        }
        setImgBtnEnable(res.enable)
        binding.tvNotService.visibility = if (res.enable) View.GONE else View.VISIBLE
        binding.tvLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                if (res.enable) R.drawable.ic_location_green else R.drawable.ic_location_red,
                null
            ), null, null, null
        )
        if (res.enable) {
            binding.tvLocation.text = "天府新区 兴隆湖绿道"
        } else {
            binding.tvLocation.text = res.street
        }
    }

    /**
     * Start-button enablement and the visibility of all three sport icons move together.
     */
    private fun setImgBtnEnable(enable: Boolean) {
        binding.imgStartBtn.isEnabled = enable

        binding.imgBike.visibility = if (enable) View.VISIBLE else View.GONE
        binding.imgRun.visibility = if (enable) View.VISIBLE else View.GONE
        binding.imgWalk.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun initLocation() {
        mViewModel.locationClient.startLocation()
    }

    /**
     * Whole hours and minutes since time, with seconds truncated: 3,900,000 ms gives 3900 s, which
     * shows as 1小时5分.
     */
    fun showTime(time: Long): String {
        val timeSub = (Date().time - time) / 1000
        return "${timeSub / 60 / 60}小时${timeSub % (60 * 60) / 60}分"
    }

    /**
     * Returns true once the current time is at or past midnight following the start day. Example:
     * start at 23:50, and at 00:10 the current time is past that midnight, so the result is true.
     * Before midnight the result is false. Midnight is in the device's default
     * time zone.
     */
    private fun checkDate(): Boolean {
        val cal: Calendar = Calendar.getInstance()
        // A missing start time becomes epoch 0, whose next midnight is long past, so the result is
        // true.
        cal.time = Date(AppSpUtil.lastSportTime?.toLong() ?: 0L)
        cal.add(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)

        return Date().time >= cal.time.time
    }

    /**
     * Whole hours elapsed since time, truncated toward zero.
     */
    private fun getHour(time: Long): Long {
        return (Date().time - time) / 1000 / 3600
    }

    /**
     * Whole hours between the two times regardless of their order.
     */
    private fun getHour(time1: Long, time2: Long): Long {
        return kotlin.math.abs(time1 - time2) / 1000 / 3600
    }

    /**
     * Stops location updates, the animation and the pending timer, so no tick can touch views
     * after the activity is destroyed.
     */
    override fun onDestroy() {
        mViewModel.locationClient.onDestroy()
        sportAnimator.cancel()
        timerDisposable?.dispose()
        super.onDestroy()

    }

}
