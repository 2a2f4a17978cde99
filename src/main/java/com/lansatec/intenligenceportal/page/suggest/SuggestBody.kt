/*
 * Request payload carrying the feedback text, its type, and uploaded image URLs.
 */
package com.lansatec.intenligenceportal.page.suggest

data class SuggestBody(
    val feedbackInfo: String,
    val imgUrlArr: List<String>,
    val type: Int,
    val source: String = "0",
    var phoneModel: String = ""
)
