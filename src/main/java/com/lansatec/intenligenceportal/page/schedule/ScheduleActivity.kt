/*
 * Shows a schedule calendar with two synchronized pagers, one page per month and one per week,
 * above a list of the selected day's schedule entries. Month and week pages are built once, from
 * June 2021 onward. Selecting a day on either pager is mirrored on the other through checkMonth
 * and checkWeek, which then load that day's list through the view model. The
 * monthScrollInterpolator and weekScrollInterpolator flags are set before code moves a pager
 * itself, so the onPageSelected that move triggers skips one sync round. Vertical drags on the
 * content layout slide the month pager and the list between an open month grid and a closed
 * single-week strip, then finish with a short animation and a state switch.
 */
package com.lansatec.intenligenceportal.page.schedule

import android.graphics.Color
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityTianfuScheduleBinding
import com.lansatec.intenligenceportal.databinding.LayoutScheduleNullBinding
import com.lansatec.intenligenceportal.page.main.MainFragmentAdapter
import com.lansatec.intenligenceportal.util.DateUtil
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class ScheduleActivity : BaseActivity<ScheduleViewModel, ActivityTianfuScheduleBinding>() {

    /**
     * OPEN shows the full month pager; CLOSE shows only the week pager, with the month grid lifted
     * up behind it.
     */
    enum class ViewOpenState {
        OPEN, CLOSE
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(ScheduleActivity::class.java)
        }
    }

    /**
     * Set on the first ACTION_MOVE the content layout receives and cleared in resetScroll; while
     * it is true the intercept callback claims every event, so the drag stays with the calendar.
     */
    private var isScrolling = false

    private var listHeaderView: TextView? = null

    private var mGestureDetector: GestureDetector? = null

    /**
     * One-shot flags: set to true just before code moves a pager itself, then read and cleared by
     * the next checkMonth or checkWeek call, so the sync does not bounce back to the other pager.
     */
    private var monthScrollInterpolator = false
    private var weekScrollInterpolator = false

    private val vpMonthAdapter: MainFragmentAdapter by lazy {
        MainFragmentAdapter(this)
    }

    private val vpWeekAdapter: MainFragmentAdapter by lazy {
        MainFragmentAdapter(this)
    }

    private val nowDate: Calendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Holds the first day of each month page, in the same order and size as monthFragmentList, so
     * one pager position indexes both lists.
     */
    private val dateList = mutableListOf<Calendar>()

    private val scheduleListAdapter: ScheduleListAdapter by lazy {
        ScheduleListAdapter()
    }

    private val monthFragmentList = mutableListOf<MonthScheduleFragment>()

    private val weekFragmentList = mutableListOf<WeekScheduleFragment>()

    private val weekBarAdapter: ScheduleAdapter by lazy { ScheduleAdapter() }

    /**
     * mViewOpenState is the live state; initCalendar copies defaultState into it after the first
     * layout, so the screen starts collapsed.
     */
    private var mViewOpenState: ViewOpenState = ViewOpenState.OPEN
    private var defaultState: ViewOpenState = ViewOpenState.CLOSE

    /**
     * Raw screen X and Y of the last ACTION_DOWN, which the intercept callback uses to measure
     * drag direction; resetScroll sets both back to zero after each gesture.
     */
    private val mDownPosition = FloatArray(2)

    /**
     * A calendar row is 32dp tall with 3dp padding. The month grid's collapse lift is selectRaw ×
     * (rowHeight + rowPaddingHeight); for example, selectRaw 3 gives 3 × 35dp = 105dp upward.
     */
    private var rowHeight = ConvertUtils.dp2px(32f)
    private var rowPaddingHeight = ConvertUtils.dp2px(3f)

    /**
     * The last adapterIndex pushed to the week pages; starting at -1 makes the first refreshWeek
     * call always propagate.
     */
    private var currentIndex = -1

    override fun getLayoutBinding(): ActivityTianfuScheduleBinding {
        return ActivityTianfuScheduleBinding.inflate(layoutInflater)
    }

    override fun bindClick() {
        // In the open state this steps the month pager back one page, clamped at 0; for example,
        // from item 1, 1 - 1 <= 0 selects 0. In the closed state it steps the week pager instead.
        binding.imgPreMonth.setOnClickListener {
            if (mViewOpenState == ViewOpenState.OPEN) {
                val goNum =
                    binding.vpMonthSchedule.currentItem - 1 <= 0
                binding.vpMonthSchedule
                    .setCurrentItem(
                        if (goNum) {
                            0
                        } else {
                            binding.vpMonthSchedule.currentItem - 1
                        }, true
                    )
            } else {
                // Moves the week pager one page back, then issues the same index again with smooth
                // scrolling.
                binding.vpWeekSchedule.setCurrentItem(binding.vpWeekSchedule.currentItem - 1)
                binding.vpWeekSchedule.setCurrentItem(binding.vpWeekSchedule.currentItem, true)
            }
        }
        // Mirrors the previous button: one month page forward, clamped to dateList.size - 1, or
        // one week page forward when closed.
        binding.imgNextMonth.setOnClickListener {
            if (mViewOpenState == ViewOpenState.OPEN) {
                val goNum =
                    binding.vpMonthSchedule.currentItem + 1 >= dateList.size
                binding.vpMonthSchedule
                    .setCurrentItem(
                        if (goNum) {
                            dateList.size - 1
                        } else {
                            binding.vpMonthSchedule.currentItem + 1
                        }, true
                    )
            } else {
                binding.vpWeekSchedule.setCurrentItem(binding.vpWeekSchedule.currentItem + 1)
                binding.vpWeekSchedule.setCurrentItem(binding.vpWeekSchedule.currentItem, true)
            }
        }
    }

    override fun bindView() {
        mViewModel.apply {
            // Each key of the received map is a month string from DateUtil.getDateMonthString. A
            // cell's day string is looked up in that month's entries, and hasData takes that
            // entry's hasSchedule, or false when the month or the day is absent. Every month and
            // week page is then asked to redraw.
            remotePointLiveData.observe(this@ScheduleActivity, {
                monthFragmentList.forEach { fragment ->
                    fragment.getMonthList().forEach { monthData ->
                        monthData.hasData = it[DateUtil.getDateMonthString(monthData.date!!)]?.find {
                            it.date == DateUtil.getDateDayString(monthData.date)
                        }?.hasSchedule ?: false
                    }
                    fragment.tryDateFresh()
                }

                weekFragmentList.forEach { fragment ->
                    fragment.weekList.forEach { weekData ->
                        weekData.hasData = it[DateUtil.getDateMonthString(weekData.date!!)]?.find {
                            it.date == DateUtil.getDateDayString(weekData.date)
                        }?.hasSchedule ?: false
                    }
                    fragment.tryDateFresh()
                }
            })
            // Replaces the list contents with the entries loaded for the selected day; an empty
            // result shows the empty view under the day header.
            scheduleListLiveData.observe(this@ScheduleActivity, {
                scheduleListAdapter.setNewInstance(it.toMutableList())
            })
        }
    }

    private fun setIndicatorText(date: Calendar) {
        // Puts a tab between the year and the month, so June 2024 shows as "2024\t06月".
        val format = SimpleDateFormat("yyyy\tMM月", Locale.CHINA)
        binding.tvScheduleIndicator.text = format.format(date.time)
    }

    override fun initData() {
        initMonthData()
        initWeekData()

        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // An optional "date" extra in yyyy-MM-dd form picks the starting day, and without it today
        // is used; a string that does not match makes parse throw ParseException. Month and week
        // pages must exist before gotoAimDate searches them, and point data is requested
        // afterwards so it can mark those pages.
        val goDate = intent.getStringExtra("date")?.run {
            dayFormat.parse(this)
        } ?: nowDate.time
        gotoAimDate(goDate)
        mViewModel.loadPointData()
    }

    private fun handlePageScroll() {
        binding.vpMonthSchedule
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                // A month page selection updates the header text, then syncs the week pager to the
                // date that month page has checked.
                override fun onPageSelected(position: Int) {
                    val itemCalendar = dateList[position]
                    setIndicatorText(itemCalendar)
                    checkMonth(monthFragmentList[position].checkData)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        binding.vpWeekSchedule
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                // A week page selection syncs the month pager to the date that week page has
                // checked.
                override fun onPageSelected(position: Int) {
                    val itemCalendar = weekFragmentList[position]
                    checkWeek(itemCalendar.checkData)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    /**
     * Syncs from the week side, unless the flag shows this call came from a programmatic week
     * move. It finds the month page that shows the date inside its own month and moves the month
     * pager there with the month flag set. It then checks the day, loads its list and re-aligns
     * the collapsed grid. The week pages are updated to check the date in both branches.
     */
    private fun checkWeek(date: Date) {
        if (!weekScrollInterpolator) {
            val targetCal = Calendar.getInstance().apply {
                this.time = date
            }
            var index: Int = -1
            var fragmentIndex: MonthScheduleFragment? = null
            // return@forEach only ends the current lambda call, so the scan continues and the last
            // matching page wins. Requiring the page's month to equal the date's month skips
            // neighbouring pages that show the same day as an overflow cell.
            monthFragmentList.forEachIndexed { _, fragment ->
                fragment.getMonthList().forEach { weekData ->
                    if (weekData.date!!.compare(date) && fragment.aimDate[Calendar.MONTH] == targetCal[Calendar.MONTH]) {
                        index = monthFragmentList.indexOf(fragment)
                        fragmentIndex = fragment
                        return@forEach
                    }
                }
            }
            if (index >= 0) {
                if (binding.vpMonthSchedule.currentItem != index) {
                    monthScrollInterpolator = true
                    binding.vpMonthSchedule.setCurrentItem(index)
                }
                // Not null here, because index and fragmentIndex are assigned together.
                fragmentIndex!!.doCheckItem(date)
                onCheckDate(date)
                L.e("date checkWeek", DateUtil.getDateDayString(date))
                resetMonthPosition()
            }
        } else {
            weekScrollInterpolator = false
        }
        // Every week page that contains the date checks it, and its adapterIndex is pushed to all
        // pages through refreshWeek.
        weekFragmentList.forEach {
            it.weekList.forEach { currentDate ->
                if (currentDate.date!!.compare(date)) {
                    it.doCheckDate(date)
                    refreshWeek(it.adapterIndex)
                }
            }
        }
    }

    /**
     * Pushes a new index to every week page only when it has changed; calling twice with 5
     * refreshes the pages once.
     */
    private fun refreshWeek(index: Int) {
        if (currentIndex != index) {
            currentIndex = index
            weekFragmentList.forEach {
                it.refreshIndex(index)
            }
        }
    }

    /**
     * Syncs from the month side, unless a programmatic month move set the flag. It finds the week
     * page that contains the date, moves the week pager there with the week flag set and checks
     * the date. It then loads the day's list and re-aligns the collapsed grid, and the list loads
     * even when no week page matched.
     */
    private fun checkMonth(date: Date) {
        if (!monthScrollInterpolator) {
            Calendar.getInstance().run {
                this.time = date
            }
            var index = -1
            var fragment: WeekScheduleFragment? = null
            // As in checkWeek, the last matching week page wins, because return@forEach does not
            // stop the loop.
            weekFragmentList.forEachIndexed { _, fragmentTemp ->
                fragmentTemp.weekList.forEach { currentDate ->
                    if (currentDate.date!!.compare(date)) {
                        index = weekFragmentList.indexOf(fragmentTemp)
                        fragment = fragmentTemp
                        return@forEach
                    }
                }
            }
            if (index >= 0) {
                if (binding.vpWeekSchedule.currentItem != index) {
                    weekScrollInterpolator = true
                    binding.vpWeekSchedule.setCurrentItem(index)
                }
                fragment!!.doCheckDate(date)
                refreshWeek(fragment!!.adapterIndex)
            }
            onCheckDate(date)
            L.e("date checkMonth", DateUtil.getDateDayString(date))
            resetMonthPosition()
        } else {
            monthScrollInterpolator = false
        }
    }

    /**
     * Builds one WeekScheduleFragment per calendar week, walking month by month from 1 June 2021
     * over the same month count as initMonthData. For each month, rightMonth is the number of week
     * rows from getActualMaximum(WEEK_OF_MONTH); for the first month it is cut to the rows from
     * the starting week onward.
     */
    private fun initWeekData() {
        val targetCal = Calendar.getInstance()
        targetCal.time = nowDate.time
        // 起始月份：2021年6月
        val aimCal = Calendar.getInstance()
        aimCal.set(2021, Calendar.JUNE, 1)

        val monthSize = DateUtil.getMonthsAgo(
            2021, Calendar.JUNE,
            targetCal.get(Calendar.YEAR),
            targetCal.get(Calendar.MONTH)
        ) + 13
        for (i in 1..monthSize) {
            if (i != 1) {
                aimCal.add(Calendar.MONTH, 1)
                aimCal[Calendar.DAY_OF_MONTH] = 1
            }
            var rightMonth = aimCal.getActualMaximum(Calendar.WEEK_OF_MONTH)
            val weekOfMonth = aimCal[Calendar.WEEK_OF_MONTH]
            if (i == 1) {
                rightMonth = rightMonth - weekOfMonth + 1
            }
            // From the second month on, the first row sets WEEK_OF_MONTH to 1 and keeps the day of
            // week; each later row advances one week.
            for (j in 1..rightMonth) {
                if (j == 1) {
                    if (i != 1) {
                        aimCal[Calendar.WEEK_OF_MONTH] = 1
                    }
                } else {
                    aimCal.add(Calendar.WEEK_OF_MONTH, 1)
                }
                // From the second month on, a first row is added only if it lands on a Sunday.
                // Otherwise it is skipped, because its days belong to the week already added at
                // the end of the previous month.
                if (i == 1 || j != 1 || aimCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    // Each added page gets its own copy of aimCal, because aimCal keeps moving.
                    val form = Calendar.getInstance().apply {
                        this.time = aimCal.time
                    }
                    val fragment = WeekScheduleFragment(form)
                    setWeekCalendarCheck(fragment)
                    weekFragmentList.add(fragment)
                    // On the second-to-last row, a day that is not Sunday moves back to the Sunday
                    // of its week by DAY_OF_WEEK - 1 days; a Wednesday (DAY_OF_WEEK 4) goes back 3
                    // days.
                    if (j == rightMonth - 1) {
                        val week =
                            aimCal[Calendar.DAY_OF_WEEK]
                        if (week != Calendar.SUNDAY) {
                            aimCal.add(Calendar.DAY_OF_MONTH, -week + 1)
                        }
                    }
                }
            }
        }

        vpWeekAdapter.addAllData(weekFragmentList)
    }

    /**
     * Finds the month page whose aimDate matches the target by compareYearMonth and jumps there
     * with the month flag set. It then runs both syncs so the week pager and the list follow; with
     * no match the pager stays put and only the syncs run.
     */
    private fun gotoAimDate(goDate: Date) {
        val index =
            monthFragmentList.find { it.aimDate.time.compareYearMonth(goDate) }
                ?.let {
                    monthFragmentList.indexOf(it)
                }
                ?: -1
        if (index >= 0) {
            monthScrollInterpolator = true
            binding.vpMonthSchedule.setCurrentItem(index)
        }
        checkMonth(goDate)
        checkWeek(goDate)
    }

    /**
     * Builds month pages from 1 June 2021, covering the month count from DateUtil.getMonthsAgo
     * plus 13 more, each anchored on day 1 of its month. dateList and monthFragmentList receive
     * their entries in the same order.
     */
    private fun initMonthData() {
        val targetCal = Calendar.getInstance()
        targetCal.time = nowDate.time
        // 起始月份：2021年6月
        val aimCal = Calendar.getInstance()
        aimCal.set(2021, Calendar.JUNE, 1)
        val monthSize = DateUtil.getMonthsAgo(
            2021, Calendar.JUNE,
            targetCal.get(Calendar.YEAR),
            targetCal.get(Calendar.MONTH)
        ) + 13
        for (i in 1..monthSize) {
            if (i != 1) {
                aimCal.add(Calendar.MONTH, 1)
            }
            // Day 1 is set on every pass, so each stored calendar starts on the first of its
            // month.
            aimCal[Calendar.DAY_OF_MONTH] = 1
            // A fresh Calendar per page keeps later changes to aimCal out of the stored dates.
            val form = Calendar.getInstance().apply {
                this.time = aimCal.time
            }
            dateList.add(form)
            val fragment = MonthScheduleFragment(form)
            setMonthCalendarCheck(fragment)
            monthFragmentList.add(fragment)
        }
        vpMonthAdapter.addAllData(monthFragmentList)
    }

    /**
     * Any check on a week page is forwarded to checkWeek with that page's checkData.
     */
    private fun setWeekCalendarCheck(weekFragment: WeekScheduleFragment) {
        weekFragment.setOnCheckCb {
            val date = weekFragment.checkData
            checkWeek(date)
        }
    }

    /**
     * Routes a click on a month cell to the page that owns the date. An outside cell with a day
     * above 15 belongs to the previous month, so that page checks it and the pager moves back; an
     * outside 30th on the July page goes to June. An outside cell with day 15 or less goes forward
     * the same way. An in-month click is mirrored on both neighbouring pages so their overflow
     * cells agree. Clicks that would leave the first or last page are ignored.
     */
    private fun setMonthCalendarCheck(monthFragment: MonthScheduleFragment) {
        monthFragment.setOnCheckCb {
            val tempTestCal = Calendar.getInstance()
            val index = monthFragmentList.indexOf(monthFragment)
            tempTestCal.time = it.date!!
            if (!it.isThisMonth && tempTestCal.get(Calendar.DAY_OF_MONTH) > 15) {
                if (index > 0) {
                    monthFragmentList[index - 1].doCheckItem(it.date)
                    monthScrollInterpolator = true
                    binding.vpMonthSchedule.setCurrentItem(index - 1)
                } else {
                    return@setOnCheckCb
                }
            } else if (it.isThisMonth) {
                if (index > 0) {
                    monthFragmentList[index - 1].doCheckItem(it.date)
                }
                if (index < monthFragmentList.size - 1) {
                    monthFragmentList[index + 1].doCheckItem(it.date)
                }
            } else {
                if (index < monthFragmentList.size - 1) {
                    monthScrollInterpolator = true
                    monthFragmentList[index + 1].doCheckItem(it.date)
                    binding.vpMonthSchedule.setCurrentItem(index + 1)
                } else {
                    return@setOnCheckCb
                }
            }
            // checkData is read after the routing above, and checkMonth then syncs the week pager
            // and loads the day's list.
            val date = monthFragment.checkData
            checkMonth(date)
        }
    }

    /**
     * Loads the day's list and sets the list header from DateUtil.getDayByDayNum. For example, 3
     * gives "3 天后" (3 days later), -2 gives "2 天前" (2 days ago), and 0 gives "今天" (today).
     */
    private fun onCheckDate(date: Date) {
        mViewModel.getScheduleListData(DateUtil.getDateDayString(date))
        val dayNum = DateUtil.getDayByDayNum(nowDate.time, date)
        listHeaderView?.text = when {
            dayNum > 0 -> "${abs(dayNum)} 天后"
            dayNum < 0 -> "${abs(dayNum)} 天前"
            else -> "今天"
        }
    }

    override fun initView() {
        // 标题
        binding.title.text = "天府日程"
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.vpMonthSchedule.adapter = vpMonthAdapter
        binding.vpWeekSchedule.adapter = vpWeekAdapter
        setIndicatorText(nowDate)
        binding.rvWeekBar.layoutManager = GridLayoutManager(this, 7)
        binding.rvWeekBar.adapter = weekBarAdapter

        // View y values are only valid after layout, so monthY and listY are read in post
        // callbacks. initCalendar runs from the first one because it positions views relative to
        // monthY.
        binding.vpMonthSchedule.post {
            monthY = binding.vpMonthSchedule.y
            initCalendar()
        }
        binding.tclContent.post {
            listY = binding.rvDate.y
        }

        val context = this

        // The header row is 46dp tall (20dp + 26dp), has a 16dp left margin, and shows the
        // relative-day text that onCheckDate sets.
        listHeaderView = TextView(context).also { textView ->
            textView.layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ConvertUtils.dp2px(20f) + ConvertUtils.dp2px(26f)
                ).also { lp ->
                    lp.setMargins(ConvertUtils.dp2px(16f), 0, 0, 0)
                }
            textView.text = "今天"
            textView.textSize = 20f
            textView.setTextColor(Color.BLACK)
            textView.gravity = Gravity.CENTER_VERTICAL
        }

        val emptyImage = ImageView(context)
        emptyImage.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        emptyImage.adjustViewBounds = true
        emptyImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_schedule_null, null))

        // headerWithEmptyEnable keeps the day header visible above the empty view when a day
        // has no schedule.
        val mEmptyView: View = LayoutScheduleNullBinding.inflate(layoutInflater).root

        scheduleListAdapter.setEmptyView(mEmptyView)
        scheduleListAdapter.addHeaderView(listHeaderView!!)
        scheduleListAdapter.headerWithEmptyEnable = true
        binding.rvDate.layoutManager = LinearLayoutManager(context)
        binding.rvDate.adapter = scheduleListAdapter

        // Fills the weekday bar, then installs the touch callbacks and the pager listeners.
        setTitle()
        initRootTouch()
        handlePageScroll()
    }

    /**
     * 日历初始化状态
     */
    private fun initCalendar() {
        // In the closed state the list sits one row plus two paddings below monthY, and the month
        // grid is lifted by the selected row's offset; resetCalendarPosition uses the same
        // positions.
        mViewOpenState = defaultState
        if (mViewOpenState == ViewOpenState.OPEN) {
            binding.vpMonthSchedule.visibility = View.VISIBLE
            binding.vpWeekSchedule.visibility = View.INVISIBLE
        } else {
            binding.vpMonthSchedule.visibility = View.INVISIBLE
            binding.vpWeekSchedule.visibility = View.VISIBLE
            binding.rvDate.y = monthY + rowHeight + rowPaddingHeight * 2
            binding.vpMonthSchedule.y =
                monthY - (rowHeight * getMonthSelectRow() + rowPaddingHeight * getMonthSelectRow()).toFloat()
            L.e(
                "2333",
                "$monthY,${monthY + rowHeight + rowPaddingHeight * 2},vpY:${monthY - (rowHeight * getMonthSelectRow() + rowPaddingHeight * getMonthSelectRow()).toFloat()}"
            )
        }
    }

    private var monthY = 0F
    private var listY = 0F

    /**
     * Seven header cells, Sunday to Saturday, fill the 7-column weekday grid.
     */
    private fun setTitle() {
        val list = mutableListOf<ScheduleDateData>()
        list.add(ScheduleDateData("日", false, false, false, false, true, null))
        list.add(ScheduleDateData("一", false, false, false, false, true, null))
        list.add(ScheduleDateData("二", false, false, false, false, true, null))
        list.add(ScheduleDateData("三", false, false, false, false, true, null))
        list.add(ScheduleDateData("四", false, false, false, false, true, null))
        list.add(ScheduleDateData("五", false, false, false, false, true, null))
        list.add(ScheduleDateData("六", false, false, false, false, true, null))
        weekBarAdapter.setNewInstance(list)
    }

    /**
     * Touch flow on the content layout works in three steps. Dispatch records the down point and
     * feeds it to the gesture detector. Intercept decides whether a vertical drag belongs to the
     * calendar. Once the drag is claimed, the touch callback forwards moves to the detector, whose
     * onScroll drives scrollMonth.
     */
    private fun initRootTouch() {
        mGestureDetector = GestureDetector(
            this, object : GestureDetector.SimpleOnGestureListener() {
                // Returning true from onDown lets the detector go on to report scrolls for this
                // gesture.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    scrollMonth(distanceY)
                    return true
                }
            })
        binding.tclContent.setonMeasureCb {
        }
        // A down event that reaches this callback snaps both views to the positions of the current
        // state before a new drag starts.
        binding.tclContent.setOnTouchEventCb { event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mDownPosition[0] = event.rawX
                    mDownPosition[1] = event.rawY
                    resetCalendarPosition()
                    true
                }
                // On release the last event still goes to the detector; then onCalendarUp settles
                // the position and resetScroll clears the drag state.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    transferEvent(event)
                    onCalendarUp()
                    resetScroll()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    isScrolling = true
                    transferEvent(event)
                    true
                }
                else -> null
            }
        }
        binding.tclContent.setonInterceptTouchEventCb { event ->
            when {
                isScrolling -> true
                event.actionMasked == MotionEvent.ACTION_MOVE -> {
                    val moveX = event.rawX
                    val moveY = event.rawY
                    val offX = abs((moveX - mDownPosition[0]))
                    val offY = abs(moveY - mDownPosition[1])
                    // A move counts as a vertical drag after more than 5dp of vertical travel that
                    // is also over twice the horizontal travel; with dx 4 and dy 30 pixels, 30 > 8
                    // passes the direction test. A downward drag is claimed only when isListTouch
                    // holds, and an upward drag only in the open state.
                    if (offY > ConvertUtils.dp2px(5f) && offY > offX * 2) {
                        moveY > mDownPosition[1] && isListTouch() ||
                                (moveY < mDownPosition[1] && mViewOpenState == ViewOpenState.OPEN)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
        binding.tclContent.setonDispatchTouchEventCb { event ->
            when {
                // GestureDetector needs the down event before it can report later scrolls, so the
                // down is fed here even when a child ends up handling it.
                event.actionMasked == MotionEvent.ACTION_DOWN -> {
                    mDownPosition[0] = event.rawX
                    mDownPosition[1] = event.rawY
                    mGestureDetector?.onTouchEvent(event)
                    null
                }
                else -> null
            }
        }
    }

    /**
     * The list may be pulled down to open the calendar only from the closed state, and only when
     * it has no rows or is scrolled to its top.
     */
    private fun isListTouch(): Boolean {
        return mViewOpenState == ViewOpenState.CLOSE &&
                (scheduleListAdapter.data.isEmpty() || binding.rvDate.computeVerticalScrollOffset() == 0)
    }

    /**
     * distanceY is positive when the finger moves up. The list moves by the full distance and the
     * month grid by distanceY / 5 × selectRaw; with selectRaw 3 and distanceY 10, the grid moves
     * 6px. Going up, the grid stops at mMinListY and the list at mMaxListY; going down, they stop
     * at monthY and listY.
     */
    private fun scrollMonth(distanceY: Float) {
        val mMinListY =
            monthY - (rowHeight * getMonthSelectRow() + rowPaddingHeight * getMonthSelectRow()).toFloat()
        val mMaxListY = monthY + rowHeight + rowPaddingHeight * 2
        val space = distanceY / 5 * getMonthSelectRow()
        if (distanceY > 0) {
            binding.vpMonthSchedule.y =
                if (binding.vpMonthSchedule.y - space < mMinListY) mMinListY else binding.vpMonthSchedule.y - space
            binding.rvDate.y =
                if (binding.rvDate.y - distanceY < mMaxListY) mMaxListY else binding.rvDate.y - distanceY
        } else {
            binding.vpMonthSchedule.y =
                if (binding.vpMonthSchedule.y - space > monthY) monthY else binding.vpMonthSchedule.y - space
            binding.rvDate.y =
                if (binding.rvDate.y - distanceY > listY) listY else binding.rvDate.y - distanceY
        }
    }

    /**
     * Returns selectRaw of the month page currently shown; it scales every collapse offset in this
     * class.
     */
    private fun getMonthSelectRow(): Int {
        return monthFragmentList[binding.vpMonthSchedule.currentItem].selectRaw
    }

    /**
     * Clears the down point and the drag marker, so the next gesture's intercept check starts
     * fresh.
     */
    private fun resetScroll() {
        mDownPosition[0] = 0F
        mDownPosition[1] = 0F
        isScrolling = false
    }

    /**
     * Snaps both views to the layout positions of the open or the closed state.
     */
    private fun resetCalendarPosition() {
        if (mViewOpenState == ViewOpenState.OPEN) {
            binding.vpMonthSchedule.y = monthY
            binding.rvDate.y = listY
        } else {
            binding.vpMonthSchedule.y =
                monthY - (rowHeight * getMonthSelectRow() + rowPaddingHeight * getMonthSelectRow()).toFloat()
            binding.rvDate.y = monthY + rowHeight + rowPaddingHeight * 2
        }
    }

    /**
     * Re-applies the month grid lift while closed, because a check may have changed the selected
     * row.
     */
    private fun resetMonthPosition() {
        if (mViewOpenState == ViewOpenState.CLOSE) {
            binding.vpMonthSchedule.y =
                monthY - (rowHeight * getMonthSelectRow() + rowPaddingHeight * getMonthSelectRow()).toFloat()
        }
    }

    /**
     * Flips the state and the pager visibility and sets only the month grid's y; the list position
     * stays where the drag and animation left it.
     */
    private fun changeState() {
        if (mViewOpenState == ViewOpenState.OPEN) {
            mViewOpenState = ViewOpenState.CLOSE
            binding.vpMonthSchedule.visibility = View.INVISIBLE
            binding.vpWeekSchedule.visibility = View.VISIBLE
            binding.vpMonthSchedule.y =
                monthY - (rowHeight * getMonthSelectRow() + rowPaddingHeight * getMonthSelectRow()).toFloat()
        } else {
            mViewOpenState = ViewOpenState.OPEN
            binding.vpMonthSchedule.visibility = View.VISIBLE
            binding.vpWeekSchedule.visibility = View.INVISIBLE
            binding.vpMonthSchedule.y = monthY
        }
    }

    /**
     * Restores pager visibility to match the current state without moving anything, undoing the
     * swap made by transferEvent.
     */
    private fun resetCalendar() {
        if (mViewOpenState == ViewOpenState.OPEN) {
            binding.vpMonthSchedule.visibility = View.VISIBLE
            binding.vpWeekSchedule.visibility = View.INVISIBLE
        } else {
            binding.vpMonthSchedule.visibility = View.INVISIBLE
            binding.vpWeekSchedule.visibility = View.VISIBLE
        }
    }

    /**
     * 动画
     */
    inner class CalendarAnimation(private val state: ViewOpenState) : Animation() {
        init {
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
        }

        /**
         * applyTransformation runs once per frame and ignores interpolatedTime, so each frame
         * moves the views 10dp through scrollMonth. OPEN moves them up to collapse and CLOSE moves
         * them down to open, and scrollMonth's clamps stop the motion at the end positions.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            if (state == ViewOpenState.OPEN) {
                scrollMonth(ConvertUtils.dp2px(10f).toFloat())
            } else {
                scrollMonth((-ConvertUtils.dp2px(10f)).toFloat())
            }
        }
    }

    /**
     * Settles the views after release according to the list's y. Between two rows below monthY and
     * one row above listY, it animates toward the other state for 300ms and then switches. At or
     * above that band it collapses for 50ms and ends closed; below it, it expands for 50ms and
     * ends open. If rowHeight is 84px, monthY 100 and listY 700, a y of 300 lies inside 268..616
     * and switches state.
     */
    private fun onCalendarUp() {
        when {
            binding.rvDate.y > (rowHeight * 2 + monthY) &&
                    binding.rvDate.y < listY - rowHeight -> {
                val animation = CalendarAnimation(mViewOpenState)
                animation.duration = 300
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        changeState()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                binding.rvDate.startAnimation(animation)
            }
            binding.rvDate.y <= rowHeight * 2 + monthY -> {
                val animation = CalendarAnimation(ViewOpenState.OPEN)
                animation.duration = 50
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        if (mViewOpenState == ViewOpenState.OPEN) {
                            changeState()
                        } else {
                            resetCalendar()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                binding.rvDate.startAnimation(animation)
            }
            else -> {
                val animation = CalendarAnimation(ViewOpenState.CLOSE)
                animation.duration = 50
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The state is set to open directly here; transferEvent has already made
                        // the month pager visible when the release was forwarded.
                        if (mViewOpenState == ViewOpenState.CLOSE) {
                            mViewOpenState = ViewOpenState.OPEN
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                binding.rvDate.startAnimation(animation)
            }
        }
    }

    /**
     * While closed, each forwarded move or release shows the month pager in place of the week
     * strip, so the drag reveals the grid; onCalendarUp later settles visibility.
     */
    private fun transferEvent(event: MotionEvent) {
        if (mViewOpenState == ViewOpenState.CLOSE) {
            binding.vpMonthSchedule.visibility = View.VISIBLE
            binding.vpWeekSchedule.visibility = View.INVISIBLE
        }
        mGestureDetector?.onTouchEvent(event)
    }

    override fun providerVMClass(): Class<ScheduleViewModel> {
        return ScheduleViewModel::class.java
    }

}
