/*
 * Holds one traffic entry's title text and the Int image value that the traffic adapter passes to
 * ImageLoad.
 */
package com.lansatec.intenligenceportal.page.main.home

data class HomeTrafficData(
    val title: String,
    val img: Int
)
