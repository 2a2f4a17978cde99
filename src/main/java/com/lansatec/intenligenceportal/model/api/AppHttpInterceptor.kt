/*
 * Removes the Authorization header from any request whose URL contains one of the listed auth
 * paths, and passes every other request through unchanged.
 */
package com.lansatec.intenligenceportal.model.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppHttpInterceptor : Interceptor {
    val blackTokenHeader = mutableListOf<String>(
        "auth/refreshToken",
        "auth/register",
        "auth/accountLogin",
        "auth/smsLogin",
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var requestBuilder: Request.Builder? = null
        val url = request.url().toString()
        var isInBlackTokenHeader = false
        // This is a substring match on the full URL, so ".../auth/smsLogin?x=1" matches, as does
        // any URL that merely contains a listed path.
        blackTokenHeader.forEach {
            if (url.contains(it)) {
                isInBlackTokenHeader = true
            }
        }
        if (isInBlackTokenHeader) {
            requestBuilder = request.newBuilder()
            requestBuilder.removeHeader("Authorization")
        }
        // The builder is non-null only when a path matched, so unmatched requests go through as
        // the original object.
        val proceed = chain.proceed(requestBuilder?.build() ?: request)
        return proceed
    }
}
