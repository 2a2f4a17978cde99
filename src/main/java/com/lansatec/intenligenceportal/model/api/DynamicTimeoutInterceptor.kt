/*
 * Reads the DynamicTimeout annotation from the Retrofit service method behind each request. When
 * that annotation's timeout is positive, it uses that many seconds as the connect, read and write
 * timeout for that one call.
 */
package com.lansatec.intenligenceportal.model.api

import com.lansatec.intenligenceportal.annotation.DynamicTimeout
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.util.concurrent.TimeUnit

class DynamicTimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit tags each request it builds with an Invocation; a request without one, or a
        // method without the annotation, proceeds with the client's own timeouts.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val dynamicTimeout = method?.getAnnotation(DynamicTimeout::class.java)

        // A timeout of 0 or below also falls back to the client's timeouts; @DynamicTimeout(30)
        // gives 30 s for each phase.
        return if (dynamicTimeout != null && dynamicTimeout.timeout > 0) {
            val timeoutInSeconds = dynamicTimeout.timeout
            chain.withConnectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .withReadTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .withWriteTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            chain.proceed(request)
        }
    }
}
