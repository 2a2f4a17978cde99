/*
 * Holds a Gson-parsed response whose code, message, success and traceId fields wrap a Data payload
 * describing what an H5 page shares.
 */
package com.lansatec.intenligenceportal.page.share

import com.google.gson.annotations.SerializedName

data class H5ShareBean(
    var code: Int = 0,
    @SerializedName("data")
    var data: Data = Data(),
    var message: String = "",
    var success: Boolean = false,
    var traceId: String = ""
) {
    /**
     * Gson fills h5Title from the JSON key "title"; the goto fields are kept as plain strings.
     */
    data class Data(
        var coverImageUrl: String = "",
        var gotoId: String = "",
        var gotoTarget: String = "",
        var gotoType: String = "",
        var textAbstract: String = "",
        @SerializedName("title")
        var h5Title: String = ""
    )
}
