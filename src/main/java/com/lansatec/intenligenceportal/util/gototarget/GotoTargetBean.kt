/*
 * Serializable holder for two target strings, mapped by Gson from the "gotoTarget" and
 * "gotoTarget1" keys.
 */
package com.lansatec.intenligenceportal.util.gototarget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GotoTargetBean(
    @SerializedName("gotoTarget")
    var gotoTarget: String = "",
    @SerializedName("gotoTarget1")
    var gotoTarget1: String = ""
) : Serializable
