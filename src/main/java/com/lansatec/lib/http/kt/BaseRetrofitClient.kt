package com.lansatec.lib.http.kt

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services: the subclass gives the headers (read for every request, so a new
 * token is sent at once), the timeout in seconds, the converter and its own interceptors, which
 * run after the header interceptor.
 */
abstract class BaseRetrofitClient {

    /**
     * Every call builds a new OkHttpClient and Retrofit. Nothing is shared between services.
     */
    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        val timeOut = getTimeOut().toLong()
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .writeTimeout(timeOut, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // header() replaces any value of the same name that the request already carries.
                getHeader().forEach { (key, value) -> request.header(key, value) }
                chain.proceed(request.build())
            }
        // Interceptors added here come after the header interceptor, so they see the headers.
        otherHandleBuilder(builder)
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(builder.build())
            .addConverterFactory(getConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass)
    }

    abstract fun getConverterFactory(): Converter.Factory

    abstract fun otherHandleBuilder(builder: OkHttpClient.Builder)

    abstract fun getHeader(): Map<String, String>

    /**
     * Connect, read and write timeout in seconds.
     */
    abstract fun getTimeOut(): Int
}
