/*
 * Builds the seven days of the week that contains aimDate as ScheduleDateData entries and shows
 * them in a one-row, seven-column RecyclerView through ScheduleAdapter. The list and the adapter
 * are filled in init, before any view exists. Exactly one entry is marked chosen, and its position
 * is mirrored in adapter.choseIndex. doCheckDate and refreshIndex move that choice by date or by
 * position, and clicks inside the adapter are passed on to the callback given to setOnCheckCb.
 */
package com.lansatec.intenligenceportal.page.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lansatec.intenligenceportal.databinding.FragmentTianfuScheduleWeekBinding
import com.lansatec.intenligenceportal.util.DateUtil
import com.lansatec.lib.mvvm.kt.base.BaseFragment
import java.util.Calendar
import java.util.Date

class WeekScheduleFragment(val aimDate :Calendar)  : BaseFragment<WeekScheduleFragmentViewModel, FragmentTianfuScheduleWeekBinding>() {
    constructor() : this(Calendar.getInstance())
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTianfuScheduleWeekBinding {
        return FragmentTianfuScheduleWeekBinding.inflate(inflater, container, false)
    }

    val weekList: MutableList<ScheduleDateData> = mutableListOf()
    private val adapter: ScheduleAdapter by lazy {
        ScheduleAdapter()
    }
    init {
        weekList.clear()
        //当前是星期几
        val day = aimDate.get(Calendar.DAY_OF_WEEK)
        val nowDate = Calendar.getInstance()
        val aimMonth = aimDate.get(Calendar.MONTH)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so stepping back day days and then
        // adding one before each read starts the list on Sunday; for a Wednesday (4) the first
        // entry is three days earlier. aimDate is changed in place and ends on the Saturday.
        aimDate.add(Calendar.DAY_OF_MONTH, -day)
        for (i in 0..6) {
            aimDate.add(Calendar.DAY_OF_MONTH, 1)
                weekList.add(
                    i,
                    ScheduleDateData(
                        aimDate.get(Calendar.DAY_OF_MONTH).toString(),
                        aimMonth == aimDate.get(Calendar.MONTH),
                        nowDate.compare(aimDate),
                        nowDate.compare(aimDate),
                        false,
                        DateUtil.isInCheckRange(aimDate.time),
                        aimDate.time
                    )
                )
        }
        setInitCheck(weekList)
        adapter.setNewInstance(weekList)
    }


    fun setOnCheckCb(cb:(ScheduleDateData) ->Unit){
        this.checkCb = cb
    }
    private fun setInitCheck(data: List<ScheduleDateData>){
        val index =  data.indexOfFirst {
            it.isChose
        }
        // The week always contains aimDate's own day, whose month equals aimMonth, so firstIndex
        // is never -1 here.
        if (index < 0){
            val firstIndex = data.indexOfFirst {
                it.isThisMonth
            }
            data[firstIndex].isChose = true
            adapter.choseIndex = firstIndex
        }else{
            adapter.choseIndex = index
        }
    }
    /**
     * When no entry of this week matches date, this returns without any change, and checkCb is not
     * called in either case.
     */
    fun doCheckDate(date: Date){

        val target = weekList.firstOrNull {
            date.compare(it.date!!)
        }

        val cIndex = adapter.data.indexOf(target)
        val lastIndex = adapter.choseIndex
        if (cIndex < 0 || target == null){
            //不在当前目标集合中
            return
        }

        // Only the old and the new position are notified, so just those two cells rebind.
        adapter.data[lastIndex].isChose = false
        adapter.notifyItemChanged(lastIndex)
        target.isChose = true
        adapter.choseIndex = cIndex
        adapter.notifyItemChanged(cIndex)
    }
    /**
     * The index must lie in 0..6, the positions of weekList.
     */
    fun refreshIndex(index: Int){
        if (adapter.choseIndex == index){
            return
        }else{
            adapter.data[adapter.choseIndex].isChose = false
            adapter.notifyItemChanged(adapter.choseIndex)
            adapter.data[index].isChose = true
            adapter.choseIndex = index
            adapter.notifyItemChanged(index)
        }
    }
    val adapterIndex : Int get() {
        return adapter.choseIndex
    }

    private var checkCb: ((ScheduleDateData) -> Unit)? = null
    fun tryDateFresh(){
        adapter.notifyDataSetChanged()
    }
    /**
     * Reads the date of the entry at adapter.choseIndex, the one entry currently marked chosen.
     */
    val checkData: Date get() {
        return  adapter.data[adapter.choseIndex].date!!
    }
    override fun initView() {
        binding.rvSchedule.run {
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = this@WeekScheduleFragment.adapter
        }

        // checkCb is read on each click, so setOnCheckCb may be called before or after initView.
        adapter.setCheckCb {
            checkCb?.invoke(it)
        }
    }

    override fun initData() {

    }

    override fun bindView() {

    }

    override fun providerVMClass(): Class<WeekScheduleFragmentViewModel> =
        WeekScheduleFragmentViewModel::class.java
}
