/*
 * Holds one collection entry that Gson reads from JSON. Each field is bound to a key by
 * @SerializedName. Every parameter has a default, so Kotlin adds a no-argument constructor, and
 * keys missing from the JSON keep those defaults.
 */
package com.lansatec.intenligenceportal.page.areaguide

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The name property reads the JSON key collectionName, while every other field matches its key.
 */
data class NewsTitleDataBean(
    @SerializedName("collectionChannels")
    var collectionChannels: String = "",
    @SerializedName("collectionId")
    var collectionId: String = "",
    @SerializedName("collectionSortOrder")
    var collectionSortOrder: Int = 0,
    @SerializedName("collectionStatus")
    var collectionStatus: Boolean = false,
    @SerializedName("coverImageUrl")
    var coverImageUrl: String = "",
    @SerializedName("collectionName")
    var name: String = "",
    @SerializedName("newsCount")
    var newsCount: Int = 0,
    @SerializedName("newsPanelId")
    var newsPanelId: String = "",
    @SerializedName("newsSortType")
    var newsSortType: Int = 0,
    @SerializedName("newsTemplateId")
    var newsTemplateId: String = "",
    @SerializedName("topNewsCount")
    var topNewsCount: Int = 0
): Serializable
