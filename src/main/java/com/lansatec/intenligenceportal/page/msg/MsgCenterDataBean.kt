/*
 * Holds one Gson-parsed page of messages: records holds the page's entries, while current, pages,
 * size and total give its position in the whole result set, and each field maps to the JSON key of
 * the same name.
 */
package com.lansatec.intenligenceportal.page.msg

import com.google.gson.annotations.SerializedName

data class MsgCenterDataBean(
    @SerializedName("current")
    val current: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<Record>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
