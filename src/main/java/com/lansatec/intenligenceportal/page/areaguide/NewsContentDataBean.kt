/*
 * Gson data model for a news response that carries banners and one page of news records. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson can use
 * it, which means missing JSON keys keep empty strings, zero, false or empty lists.
 */
package com.lansatec.intenligenceportal.page.areaguide

import com.google.gson.annotations.SerializedName

/**
 * Root object that splits the response into the banner list and the paged news list.
 */
data class NewsContentDataBean(
    @SerializedName("bannerList")
    var bannerList: List<Banner> = listOf(),
    @SerializedName("newsPage")
    var newsPage: NewsPage = NewsPage()
) {
    /**
     * The gotoType, gotoName and gotoTarget values are stored as received, and nothing here
     * interprets them.
     */
    data class Banner(
        @SerializedName("coverImageUrl")
        var coverImageUrl: String = "",
        @SerializedName("createBy")
        var createBy: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("delFlag")
        var delFlag: Boolean = false,
        @SerializedName("gotoName")
        var gotoName: String = "",
        @SerializedName("gotoTarget")
        var gotoTarget: String = "",
        @SerializedName("gotoType")
        var gotoType: Int = 0,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("newsCollectionId")
        var newsCollectionId: String = "",
        @SerializedName("updateBy")
        var updateBy: String = "",
        @SerializedName("updateTime")
        var updateTime: String = ""
    )

    /**
     * The paging counters sit beside the records of the current page, and nothing here checks them
     * against records.
     */
    data class NewsPage(
        @SerializedName("current")
        var current: Int = 0,
        @SerializedName("pages")
        var pages: Int = 0,
        @SerializedName("records")
        var records: List<Record> = listOf(),
        @SerializedName("searchCount")
        var searchCount: Boolean = false,
        @SerializedName("size")
        var size: Int = 0,
        @SerializedName("total")
        var total: Int = 0
    ) {
        /**
         * The fields topNews and newsSortOrder are plain Ints, and no code here sorts the records
         * by them.
         */
        data class Record(
            @SerializedName("coverImageUrl")
            var coverImageUrl: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("newsAuthor")
            var newsAuthor: String = "",
            @SerializedName("newsDetailUrl")
            var newsDetailUrl: String = "",
            @SerializedName("newsSortOrder")
            var newsSortOrder: Int = 0,
            @SerializedName("newsTitle")
            var newsTitle: String = "",
            @SerializedName("publishDisplayTimeDetails")
            var publishDisplayTimeDetails: String = "",
            @SerializedName("topNews")
            var topNews: Int = 0
        )
    }
}
