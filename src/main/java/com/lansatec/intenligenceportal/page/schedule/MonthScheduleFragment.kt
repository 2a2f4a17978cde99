/*
 * Builds a 42-cell month grid during construction, before any view exists. addDate fills the cells
 * from the shared Calendar, setCheck picks the first selection, and the list is handed to a
 * ScheduleAdapter. initView later attaches that adapter to a 7-column grid and forwards cell taps
 * to the setOnCheckCb callback. The selection is held twice, as the adapter's choseIndex and as
 * each cell's isChose flag; doCheckItem and adapter taps update both together, and selectRaw and
 * checkData read them.
 */
package com.lansatec.intenligenceportal.page.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.lansatec.intenligenceportal.databinding.FragmentTianfuScheduleMonthBinding
import com.lansatec.intenligenceportal.util.DateUtil
import com.lansatec.lib.mvvm.kt.base.BaseFragment

import java.util.Calendar
import java.util.Date

/**
 * Shows one month as a 6-by-7 grid. The passed Calendar is mutated while the grid is built and
 * ends on day 1 of its own month, so callers share that change. A page that the system re-creates
 * is built for the current month, as a re-created WeekScheduleFragment is for the current week.
 */
class MonthScheduleFragment(val aimDate: Calendar) :
    BaseFragment<MonthScheduleFragmentViewModel, FragmentTianfuScheduleMonthBinding>() {
    constructor() : this(Calendar.getInstance())

    private val adapter by lazy {
        ScheduleAdapter()
    }
    private var checkCb: ((ScheduleDateData) -> Unit)? = null
    private val monthList = mutableListOf<ScheduleDateData>()

    init {
        monthList.clear()
        addDate(monthList)
        setCheck(monthList)
        adapter.setNewInstance(monthList)
    }

    /**
     * Grid row 0 to 5 of the chosen cell; for example, index 17 gives row 2.
     */
    val selectRaw: Int get() {
        return adapter.choseIndex / 7
    }

    val checkData: Date get() {
        // Every cell built by addDate carries a date, so the non-null assertion holds for this
        // grid.
        return adapter.data[adapter.choseIndex].date!!
    }

    fun getMonthList() = this.monthList

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTianfuScheduleMonthBinding {
        return FragmentTianfuScheduleMonthBinding.inflate(inflater, container, false)
    }

    fun tryDateFresh() {
        adapter.notifyDataSetChanged()
    }

    fun setOnCheckCb(cb: (ScheduleDateData) -> Unit) {
        this.checkCb = cb
    }

    private fun addDate(data: MutableList<ScheduleDateData>){
        val nowDate = Calendar.getInstance()
        aimDate.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so the columns run Sunday to
        // Saturday and weekStartIndex - 1 leading cells come from the previous month.
        val weekStartIndex = aimDate.get(Calendar.DAY_OF_WEEK)

        aimDate.add(Calendar.MONTH, -1)
        val preMonthTotal = aimDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        val listPre = (1 until weekStartIndex).toList()
        for (i in listPre) {
            // Counts back from the previous month's last day: with weekStartIndex 4 and a 30-day
            // previous month, i = 1, 2, 3 gives days 28, 29, 30.
            aimDate.set(Calendar.DAY_OF_MONTH, preMonthTotal - weekStartIndex + i + 1)
            // isToday and isChose both start as "is today", so today is preselected wherever it
            // falls in the grid, leading and trailing cells included; the isTitle slot receives
            // DateUtil.isInCheckRange, which the adapter reads for colour and clickability.
            data.add(
                ScheduleDateData(
                    aimDate.get(Calendar.DAY_OF_MONTH).toString(),
                    false,
                    nowDate.compare(aimDate),
                    nowDate.compare(aimDate),
                    false,
                    DateUtil.isInCheckRange(aimDate.time),
                    aimDate.time
                )
            )
        }

        //month
        aimDate.add(Calendar.MONTH, 1)
        // The add above moves back into the target month, and Calendar clamps an out-of-range day
        // (31 into a 30-day month, say); each loop then sets the day explicitly, so the clamped
        // day is never used for a cell.
        val monthTotal = aimDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        val monthItem = (1..monthTotal).toList()
        for (i in monthItem) {
            aimDate.set(Calendar.DAY_OF_MONTH, i)
            data.add(
                ScheduleDateData(
                    aimDate.get(Calendar.DAY_OF_MONTH).toString(),
                    true,
                    nowDate.compare(aimDate),
                    nowDate.compare(aimDate),
                    false,
                    DateUtil.isInCheckRange(aimDate.time),
                    aimDate.time
                )
            )
        }

        //next month, filling the grid up to 6 rows of 7 days
        val listNext = (1..(42 - data.size)).toList()
        // Between 5 and 14 cells remain here: at most 6 leading days plus 31 leaves 5, and a
        // 28-day month starting on Sunday leaves 14. After the final step back one month, aimDate
        // sits in its own month on the last trailing day number, for example day 8 when 34 cells
        // were already filled.
        aimDate.add(Calendar.MONTH, 1)
        for (i in listNext) {
            aimDate.set(Calendar.DAY_OF_MONTH, i)
            data.add(
                ScheduleDateData(
                    aimDate.get(Calendar.DAY_OF_MONTH).toString(),
                    false,
                    nowDate.compare(aimDate),
                    nowDate.compare(aimDate),
                    false,
                    DateUtil.isInCheckRange(aimDate.time),
                    aimDate.time
                )
            )
        }
        //回归复位
        aimDate.add(Calendar.MONTH, -1)
    }

    private fun setCheck(data: List<ScheduleDateData>) {
        // Picks today's cell if the grid holds it; otherwise nowIndex, the first in-month cell, is
        // day 1, which every month has, so realIndex is never negative.
        val checkIndex = data.indexOfFirst {
            it.isChose
        }
        val nowIndex = data.indexOfFirst {
            it.isThisMonth
        }
        val realIndex = if (checkIndex < 0) {
            data[nowIndex].isChose = true
            nowIndex
        } else {
            checkIndex
        }
        adapter.choseIndex = realIndex
    }

    private fun addItemCheck() {
        // Reads checkCb at tap time, so a callback passed to setOnCheckCb before or after initView
        // is the one used.
        adapter.setCheckCb {
            checkCb?.invoke(it)
        }
    }

    fun doCheckItem(date: Date) {
        // Matches by calendar day and ignores the time. An unmatched date gives indexOf(null) = -1
        // and leaves the selection as it was. Unlike a tap, this path does not invoke checkCb.
        val target = adapter.data.find {
            date.compare(it.date!!)
        }
        val oldIndex = adapter.choseIndex
        val realIndex = adapter.data.indexOf(target)
        if (realIndex >= 0) {
            adapter.data[oldIndex].isChose = false
            adapter.notifyItemChanged(oldIndex)
            target?.isChose = true
            adapter.choseIndex = realIndex
            adapter.notifyItemChanged(realIndex)
        }
    }

    override fun initView() {
        // 7 columns must match the 7 days per row assumed by selectRaw and the 42-cell fill.
        binding.rvSchedule.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvSchedule.adapter = adapter
        addItemCheck()
    }

    override fun bindView() {
        //nothing
    }

    override fun initData() {
        //NOTHING
    }

    override fun providerVMClass() = MonthScheduleFragmentViewModel::class.java
}
