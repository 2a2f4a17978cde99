/*
 * Loads schedule data for a calendar screen through BaseViewModel.api, which takes a request
 * block, a success block and an error block that shows the error's msg as a toast. loadPointData
 * fills the private remoteData map month by month, then publishes that same map object in
 * remotePointLiveData. getScheduleListData fetches one day's entries into scheduleListLiveData.
 */
package com.lansatec.intenligenceportal.page.schedule

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.schedule.api.ScheduleMonthBean
import com.lansatec.intenligenceportal.util.DateUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.util.Calendar

class ScheduleViewModel : BaseViewModel() {

    val remotePointLiveData = MutableLiveData<Map<String, List<ScheduleMonthBean.ScheduleMonthDataBean>>>()
    private val remoteData = mutableMapOf<String, List<ScheduleMonthBean.ScheduleMonthDataBean>>()

    val scheduleListLiveData = MutableLiveData<List<ScheduleListBean.ScheduleListDataBean>>()


    fun loadPointData() {
        api(
            {
                getMonthData()
            },
            {
                remotePointLiveData.value = remoteData
            },
            {
                ToastUtils.shortToast(it.msg)
            }

        )


    }

    fun getScheduleListData(day: String) {
        api(
            {
                ApiClient.api.getScheduleByDay(day)
            },
            {
                scheduleListLiveData.value = it.data
            },
            {
                ToastUtils.shortToast(it.msg)
            }

        )
    }

    // Fetches the schedule points month by month, starting from June 2021
    private suspend fun getMonthData() {
        remoteData.clear()
        val nowCalendar = Calendar.getInstance()
        val monthCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so 5 is June. Day 1 keeps later month additions from
        // clamping to a shorter month's end.
        monthCalendar.set(2021, 5, 1)
        val herf =
            DateUtil.getMonthsAgo(2021, 5, nowCalendar[Calendar.YEAR], nowCalendar[Calendar.MONTH])
        // The first iteration uses June 2021 itself and each later one steps a month ahead, so
        // with herf 0 the keys run from June 2021 to June 2022.
        val loop = 13 + herf
        for (i in 1..loop) {
            if (i != 1) {
                monthCalendar.add(Calendar.MONTH, +1)
            }
            val month = DateUtil.getDateMonthString(monthCalendar.time)
            // Requests run one after another. If one throws, the months already stored stay in
            // remoteData until the next call clears it.
            val res = ApiClient.api.getSchedulePointByMonth(month)
            remoteData.put(month, res.data)
        }

    }


}
