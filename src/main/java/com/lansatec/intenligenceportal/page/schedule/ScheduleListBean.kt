/*
 * Describes the JSON response for one day's schedule list. Gson fills each ScheduleListDataBean
 * field from the key named in its @SerializedName, and ScheduleViewModel.getScheduleListData
 * publishes the resulting data list.
 */
package com.lansatec.intenligenceportal.page.schedule

import com.lansatec.intenligenceportal.model.api.BaseBean
import com.google.gson.annotations.SerializedName

data class ScheduleListBean(
    val data: List<ScheduleListDataBean>
) : BaseBean() {
    /**
     * Every field is a mutable String that defaults to empty, including id and both times, so any
     * date parsing is left to callers.
     */
    data class ScheduleListDataBean(

        @SerializedName("attentions")
        var attentions: String = "",

        @SerializedName("content")
        var content: String = "",

        @SerializedName("curStatus")
        var curStatus: String = "",

        @SerializedName("endTime")
        var endTime: String = "",

        @SerializedName("gotoTarget")
        var gotoTarget: String = "",

        @SerializedName("id")
        var id: String = "",

        @SerializedName("imgUrl")
        var imgUrl: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("startTime")
        var startTime: String = ""
    )

}
