/*
 * Request body that carries one image string for live authentication.
 */
package com.lansatec.intenligenceportal.page.auth.liveauth

data class LiveAuthBody(
    val image: String,
)
