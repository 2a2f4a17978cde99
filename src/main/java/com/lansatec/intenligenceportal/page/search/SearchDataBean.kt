/*
 * Holds the parsed search response, which Gson fills from JSON through the @SerializedName keys.
 * SearchDataBean groups the results into four module buckets (activity, news, schedule, service),
 * each a Modules wrapper over its own hit type. Every hit has the same outer shape (content, id,
 * score, sortValues), and only Content differs per module. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor. Gson uses that constructor, so keys
 * missing from the JSON keep their defaults instead of becoming null.
 */
package com.lansatec.intenligenceportal.page.search

import com.google.gson.annotations.SerializedName

/**
 * A module absent from the response stays an empty Modules with no hits and a totalHits of 0, so
 * callers can read all four without null checks.
 */
data class SearchDataBean(
    @SerializedName("activity")
    var activity: Modules<ActivitySearchHits> = Modules(),
    @SerializedName("news")
    var news: Modules<NewsSearchHits> = Modules(),
    @SerializedName("schedule")
    var schedule: Modules<ScheduleSearchHits> = Modules(),
    @SerializedName("service")
    var service: Modules<ServiceSearchHits> = Modules()
) {
    /**
     * Gson resolves T from the declared property type, such as Modules<NewsSearchHits>, so each
     * list is built with the right element class. totalHits is read as its own field and is not
     * derived from searchHits.size, so the two can differ.
     */
    data class Modules<T>(
        @SerializedName("searchHits")
        var searchHits: List<T> = emptyList(),
        @SerializedName("totalHits")
        var totalHits: Int = 0
    )

    /**
     * score is kept as text with a default of "0.0". The elements of sortValues are typed Any, so
     * they are whatever Gson builds for untyped JSON values.
     */
    data class NewsSearchHits(
        @SerializedName("content")
        var content: Content = Content(),
        @SerializedName("highlightFields")
        var highlightFields: HighlightFields = HighlightFields(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("score")
        var score: String = "0.0",
        @SerializedName("sortValues")
        var sortValues: List<Any> = emptyList()
    ) {

        /**
         * Declares no fields, so Gson matches none of the highlight object's keys and the
         * highlight data is dropped after parsing.
         */
        class HighlightFields

        data class Content(
            @SerializedName("coverImageUrl")
            var coverImageUrl: String = "",
            @SerializedName("detailUrl")
            var detailUrl: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("newsAuthor")
            var newsAuthor: String = "",
            @SerializedName("newsSortOrder")
            var newsSortOrder: Int = 0,
            @SerializedName("newsTitle")
            var newsTitle: String = "",
            @SerializedName("publishDisplayTime")
            var publishDisplayTime: String = "",
            @SerializedName("publishStatus")
            var publishStatus: Int = 0,
            @SerializedName("gotoType")
            var gotoType: String = "",
            @SerializedName("gotoTarget")
            var gotoTarget: String = ""
        )
    }

    /**
     * Has no highlightFields property, unlike NewsSearchHits, so a highlight key in a schedule hit
     * is skipped.
     */
    data class ScheduleSearchHits(
        @SerializedName("content")
        var content: Content = Content(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("score")
        var score: String = "0.0",
        @SerializedName("sortValues")
        var sortValues: List<Any> = emptyList()
    ) {
        /**
         * Several Kotlin names here differ from their JSON keys: endTime reads "endFormatTime",
         * startTime reads "startFormatTime" and target reads "detailUrl". Renaming a property is
         * safe, but changing one of these keys changes which JSON value it receives. category is a
         * Long here but an Int in the activity Content.
         */
        data class Content(
            @SerializedName("category")
            var category: Long = 0,
            @SerializedName("endFormatTime")
            var endTime: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("planDate")
            var planDate: Long = 0,
            @SerializedName("startFormatTime")
            var startTime: String = "",
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("detailUrl")
            var target: String = "",
            @SerializedName("activityStatus")
            var activityStatus: Int = 0,
            @SerializedName("gotoType")
            var gotoType: String = "",
            @SerializedName("gotoTarget")
            var gotoTarget: String= ""
        )
    }

    /**
     * Has the same outer shape as ScheduleSearchHits but is kept as a separate type because its
     * Content binds different JSON keys.
     */
    data class ActivitySearchHits(
        @SerializedName("content")
        var content: Content = Content(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("score")
        var score: String = "0.0",
        @SerializedName("sortValues")
        var sortValues: List<Any> = emptyList()
    ) {
        /**
         * Unlike the schedule Content, endTime, startTime and target here read JSON keys of the
         * same names. For example, a hit with "startTime":"09:00" fills startTime, and any
         * "startFormatTime" key is ignored.
         */
        data class Content(
            @SerializedName("category")
            var category: Int = 0,
            @SerializedName("endTime")
            var endTime: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("planDate")
            var planDate: Long = 0,
            @SerializedName("startTime")
            var startTime: String = "",
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("activityStatus")
            var activityStatus: Int = 0,
            @SerializedName("gotoType")
            var gotoType: String = "",
            @SerializedName("gotoTarget")
            var gotoTarget: String= ""
        )
    }

    data class ServiceSearchHits(
        @SerializedName("content")
        var content: Content = Content(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("score")
        var score: String = "0.0",
        @SerializedName("sortValues")
        var sortValues: List<Any> = emptyList()
    ) {
        /**
         * Carries no time or category fields. gotoType and gotoTarget appear in every module's
         * Content, which gives callers a common pair to read for each kind of hit.
         */
        data class Content(
            @SerializedName("h5Address")
            var h5Address: String = "",
            @SerializedName("homeImageUrl")
            var homeImageUrl: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("logoUrl")
            var logoUrl: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("pushStatus")
            var pushStatus: Int = 0,
            @SerializedName("gotoType")
            var gotoType: String = "",
            @SerializedName("gotoTarget")
            var gotoTarget: String= ""
        )
    }
}
