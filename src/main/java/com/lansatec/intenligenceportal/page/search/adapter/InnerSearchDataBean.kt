/*
 * One search result item: title, image, author, time window and the jump target and type.
 */
package com.lansatec.intenligenceportal.page.search.adapter

data class InnerSearchDataBean(
    val image: String?,
    val title: String?,
    // 跳转目标
    val gotoTarget: String?,
    // 跳转类型
    val gotoType: String?,
    val startTime: String?,
    val endTime: String?,
    val dateStatus: Int?,
    val author: String?,
)
