/*
 * Builds a second Retrofit client for the same Service and base URL with different rules. Here
 * code 200 means success, and any other code throws CodeException with the "msg" text. Unlike
 * ApiClient, no special codes trigger dialogs or a new login. It sends fixed header literals and
 * no Authorization token.
 */
package com.lansatec.intenligenceportal.model.api

import com.lansatec.lib.basekit.utils.CodeException
import com.lansatec.lib.http.kt.BaseRetrofitClient
import com.lansatec.lib.http.kt.ConverterFactory
import com.lansatec.lib.http.kt.ProgressInterceptor
import com.lansatec.lib.http.kt.ProgressListener
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import retrofit2.Converter
import java.util.concurrent.TimeUnit

object ApiClientDownLoad : BaseRetrofitClient() {
    private var disposable: Disposable? = null
    /**
     * The service is created on first access and never rebuilt, so later header or configuration
     * changes don't reach it.
     */
    val api by lazy { getService(Service::class.java, Service.BASE_URL) }

    override fun getConverterFactory(): Converter.Factory {
        return ConverterFactory {
            val code = it.getInt("code")
            // Only "msg" is read here, with no fallback to "message" as in ApiClient.
            val message = it.getString("msg")
            val success = code == 200
            if (!success) {
                throw CodeException(code, message)
            }
            true
        }
    }

    override fun otherHandleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(ProgressInterceptor(object : ProgressListener {
            override fun update(url: String, bytesRead: Long, contentLength: Long, done: Boolean) {
            }
        }))
    }

    private fun timer(url: String, bytesRead: Long, contentLength: Long, done: Boolean) {
        disposable = Completable.timer(500, TimeUnit.MICROSECONDS).subscribe {
        }
    }

    override fun getHeader(): MutableMap<String, String> {
        // These values are constants, so unlike ApiClient no device, version or token data is
        // sent.
        return mutableMapOf(
            "os" to "android",
            "channels" to "pugongying",
            "waistcoat" to "JM",
            "appversion" to "1.8.1"
        )
    }

    override fun getTimeOut(): Int {
        return 10
    }

}
