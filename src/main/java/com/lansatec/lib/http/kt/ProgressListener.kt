package com.lansatec.lib.http.kt

/**
 * Progress of a response body being read.
 */
interface ProgressListener {
    /**
     * contentLength is -1 when unknown. done is true once the end has been read.
     */
    fun update(url: String, bytesRead: Long, contentLength: Long, done: Boolean)
}
