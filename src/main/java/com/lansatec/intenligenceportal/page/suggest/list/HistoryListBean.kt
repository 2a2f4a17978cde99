/*
 * Describes one page of feedback history parsed from JSON with Gson. The outer fields hold paging
 * counters, and the records list holds the entries that SuggestItemAdapter shows one per row.
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and keys missing from
 * the JSON keep those defaults.
 */
package com.lansatec.intenligenceportal.page.suggest.list

import com.google.gson.annotations.SerializedName

data class HistoryListBean(
	@SerializedName("current")
	var current: Int = 0,
	@SerializedName("orders")
	var orders: List<Any> = listOf(),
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
	 * Fields typed Any? accept whatever JSON shape arrives. When a key is absent, they keep a bare
	 * Any() object rather than null.
	 */
	data class Record(
		@SerializedName("comment")
		var comment: Any? = Any(),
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
		var imgUrlArr: Any? = Any(),
		@SerializedName("imgUrlIds")
		var imgUrlIds: Any? = Any(),
		@SerializedName("phone")
		var phone: String = "",
		@SerializedName("source")
		var source: Any? = Any(),
		@SerializedName("status")
		var status: Int = 0,
		@SerializedName("type")
		var type: Int = 0,
		@SerializedName("updateBy")
		var updateBy: Any? = Any(),
		@SerializedName("updateTime")
		var updateTime: String = "",
		@SerializedName("userId")
		var userId: Any? = Any()
	)
}
