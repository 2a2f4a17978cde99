/*
 * Describes one section of search results, which the adapter draws according to its type.
 */
package com.lansatec.intenligenceportal.page.search.adapter

import com.lansatec.intenligenceportal.page.search.SearchType

data class InnerSearchBean(
    val icon: Int?, val title: String?,
    val type: SearchType, val time: String,
    val data: List<InnerSearchDataBean>,
    val isNull: Boolean = false
)
