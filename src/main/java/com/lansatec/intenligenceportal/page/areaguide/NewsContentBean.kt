/*
 * Wraps one content payload in a single data property.
 */
package com.lansatec.intenligenceportal.page.areaguide

data class NewsContentBean (
    val data: NewsContentDataBean
)
