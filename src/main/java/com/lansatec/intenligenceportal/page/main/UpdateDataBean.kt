/*
 * Holds one app-version record as Gson parses it, with each property bound to the JSON key named
 * in its @SerializedName. Defaults are empty strings and false, so a missing key never leaves a
 * null. It implements Serializable so UpdateDialog can store it in its argument Bundle. From this
 * record the dialog reads upgradeType to decide whether the update is forced, versionLog as the
 * text it shows, installationPackage to download, and md5 to check the downloaded file.
 */
package com.lansatec.intenligenceportal.page.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateDataBean(
    @SerializedName("channel")
    var channel: String = "",
    @SerializedName("createBy")
    var createBy: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("delFlag")
    var delFlag: Boolean = false,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("installationPackage")
    var installationPackage: String = "",
    @SerializedName("md5")
    var md5: String = "",
    @SerializedName("operator")
    var operator: String = "",
    @SerializedName("operatorTime")
    var operatorTime: String = "",
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("postStatus")
    var postStatus: String = "",
    @SerializedName("releaseTime")
    var releaseTime: String = "",
    @SerializedName("releaseType")
    var releaseType: String = "",
    @SerializedName("type")
    var type: Boolean = false,
    @SerializedName("updateBy")
    var updateBy: String = "",
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("upgradeType")
    var upgradeType: String = "",
    @SerializedName("versionCode")
    var versionCode: String = "",
    @SerializedName("versionLog")
    var versionLog: String = "",
    @SerializedName("view")
    var view: String = ""
) : Serializable
