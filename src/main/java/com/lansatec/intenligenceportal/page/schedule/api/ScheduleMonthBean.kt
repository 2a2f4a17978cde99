/*
 * Models a month's schedule response as a list of per-date entries on top of BaseBean.
 */
package com.lansatec.intenligenceportal.page.schedule.api

import com.lansatec.intenligenceportal.model.api.BaseBean
import com.google.gson.annotations.SerializedName

data class ScheduleMonthBean(
        val data: List<ScheduleMonthDataBean>
) : BaseBean() {
    /**
     * Every field has a default, so a missing key leaves an empty date or false.
     */
    data class ScheduleMonthDataBean(
            @SerializedName("date")
            var date: String = "",
            @SerializedName("hasSchedule")
            var hasSchedule: Boolean = false,
    )
}
