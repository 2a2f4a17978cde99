/*
 * Progress comes from the reader. The response is returned at once with its body swapped for a
 * counting wrapper. Each read of that body, on whatever thread consumes it, sends the running
 * total to the listener.
 */
package com.lansatec.lib.http.kt

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio

/**
 * Reports to [listener] how much of each response body has been read.
 */
open class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body passes through with no progress reports.
        val body = response.body() ?: return response
        val url = chain.request().url().toString()
        return response.newBuilder().body(object : ResponseBody() {
            // One buffered source is kept per wrapper, so repeated source() calls share a single
            // running total.
            private val source: BufferedSource = Okio.buffer(object : ForwardingSource(body.source()) {
                var total = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // End of stream returns -1, which must not be added. For reads of 4096, then
                    // 1000, then -1, the updates are 4096, 5096, and 5096 with done true.
                    if (read != -1L) total += read
                    // contentLength is -1 when the length is unknown, so a percentage needs a
                    // guard.
                    listener.update(url, total, body.contentLength(), read == -1L)
                    return read
                }
            })

            override fun contentType(): MediaType? = body.contentType()

            override fun contentLength(): Long = body.contentLength()

            override fun source(): BufferedSource = source
        }).build()
    }
}
