/*
 * Pairs a list of strings in qaData with an audioText string that may be null.
 */
package com.lansatec.intenligenceportal.page.ai.im

data class AIBean(
    val qaData: List<String>,
    val audioText: String?
)
