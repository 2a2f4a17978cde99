/*
 * Holds a hot-search response that Gson parses: a status code, message and success flag around a
 * list of hot words. Every property has a default, so fields missing from the JSON keep those
 * defaults instead of null.
 */
package com.lansatec.intenligenceportal.page.search.adapter

import com.google.gson.annotations.SerializedName

/**
 * 热搜
 */
data class HotSearchBean(
    var code: Int = 0,
    @SerializedName("data")
    var data: List<HotWord> = emptyList(),
    var message: String = "",
    var success: Boolean = false) {
    /**
     * One hot-search entry, with its display name, sort order, time window and jump target.
     */
    data class HotWord(
        var displayTop: Int = 0,
        var endTime: String = "",
        var gotoApi: String = "",
        var gotoId: String = "",
        var gotoName: String = "",
        var gotoTarget: String = "",
        var gotoType: String = "",
        var hotName: String = "",
        var id: String = "",
        var sort: Int = 0,
        var startTime: String = "",
        var status: Int = 0,
        var topUrl: String = "",) {
    }
}
