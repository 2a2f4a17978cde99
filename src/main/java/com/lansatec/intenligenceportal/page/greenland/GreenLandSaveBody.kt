/*
 * Gson-serialized request body holding a clock-in's start time, end time and sports type.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.google.gson.annotations.SerializedName

data class GreenLandSaveBody (
    @SerializedName("endTime")
    val endTime: String = "",

    @SerializedName("sportsType")
    val sportsType: String = "",

    @SerializedName("startTime")
    val startTime: String = ""
)
