/*
 * Holds one suggestion's detail record as parsed from JSON, with each property mapped by
 * @SerializedName to the key of the same name.
 */
package com.lansatec.intenligenceportal.page.suggest.details

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a key absent from the JSON leaves an empty string,
 * false, zero or an empty list. The three untyped fields commentUserId, csCode and userId instead
 * get a bare Any() object. All properties are var, so they can be reassigned after parsing.
 */
data class SuggestDetailBean (
    @SerializedName("comment")
            var comment: String = "" ,
    @SerializedName("commentUserId")
            var commentUserId: Any? = Any(),
    @SerializedName("createBy")
            var createBy: String = "",
    @SerializedName("createTime")
            var createTime: String = "",
    @SerializedName("csCode")
            var csCode: Any? = Any(),
    @SerializedName("delFlag")
            var delFlag: Boolean = false,
    @SerializedName("feedbackInfo")
            var feedbackInfo: String = "",
    @SerializedName("id")
            var id: String = "",
    @SerializedName("imgUrlArr")
            var imgUrlArr: List<String> = listOf(),
    @SerializedName("imgUrlIds")
            var imgUrlIds: String = "",
    @SerializedName("phone")
            var phone: String = "",
    @SerializedName("source")
            var source: String = "",
    @SerializedName("recognitionContent")
            var recognitionContent: String = "",
    @SerializedName("recognitionStatus")
            var recognitionStatus: Int = 0,
    @SerializedName("status")
            var status: Int = 0,
    @SerializedName("type")
            var type: Int = 0,
    @SerializedName("updateBy")
            var updateBy: String = "",
    @SerializedName("updateTime")
            var updateTime: String = "",
    @SerializedName("userId")
            var userId: Any? = Any()
)
