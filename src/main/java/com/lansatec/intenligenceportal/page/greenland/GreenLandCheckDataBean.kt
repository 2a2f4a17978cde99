/*
 * Holds the clock count and last clock time read by Gson, defaulting to 0 and null when absent.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.google.gson.annotations.SerializedName

data class GreenLandCheckDataBean(
    @SerializedName("clockCount")
    val clockCount: Int = 0,
    @SerializedName("finallyClockTime")
    val finallyClockTime: String? = null
)
