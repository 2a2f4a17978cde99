/*
 * Integer-coded event that the news search section posts on EventBus.
 */
package com.lansatec.intenligenceportal.page.search.adapter

data class SearchEventBean(
    val eventType: Int
)
