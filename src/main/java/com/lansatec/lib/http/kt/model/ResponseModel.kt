/*
 * Generic response wrapper that pairs a status code and message with an optional typed payload.
 */
package com.lansatec.lib.http.kt.model

data class ResponseModel<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
)
