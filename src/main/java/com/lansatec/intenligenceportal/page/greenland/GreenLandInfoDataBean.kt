/*
 * Holds one activity record read by Gson. Every field is a String that defaults to empty,
 * including endTime and sumTime, which the adapter parses or shows as text.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.google.gson.annotations.SerializedName

data class GreenLandInfoDataBean(
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("sportsType")
    val sportsType: String = "",
    @SerializedName("sumTime")
    val sumTime: String = "",
    @SerializedName("userName")
    val userName: String = ""
)
