/*
 * Holds one app permission record that Gson fills from JSON, while isSelect has no JSON name and
 * carries the list's checkbox state.
 */
package com.lansatec.intenligenceportal.page.permission

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin makes a no-argument constructor and keys missing from
 * the JSON keep these values. Serializable lets the whole record be passed on as Java-serialized
 * data.
 */
data class PermissionBean(
    @SerializedName("appContent")
    var appContent: String = "",
    @SerializedName("appId")
    var appId: Long = 0,
    @SerializedName("appName")
    var appName: String = "",
    @SerializedName("createBy")
    var createBy: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("grantTime")
    var grantTime: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("logoUrl")
    var logoUrl: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("baseAuth")
    var baseAuth: List<Any> = listOf(),
    var isSelect: Boolean = false
) : Serializable
