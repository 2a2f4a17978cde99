/*
 * Configures the Retrofit client for the statistics endpoints. It builds the StatisticsServices
 * proxy against StatisticsManager.mApiBaseUrl and supplies a ChannelType header plus a bearer
 * Authorization header when a token is saved. Its converter turns any response whose code field is
 * nonzero into a CodeException carrying the message.
 */
package com.lansatec.lib.statistics.api

import com.lansatec.lib.basekit.utils.CodeException
import com.lansatec.lib.basekit.utils.sp.SpAppHelp
import com.lansatec.lib.http.kt.BaseRetrofitClient
import com.lansatec.lib.http.kt.ConverterFactory
import com.lansatec.lib.statistics.StatisticsManager
import okhttp3.OkHttpClient
import retrofit2.Converter

object StatisticsApiClient : BaseRetrofitClient() {

    var api = getService(StatisticsServices::class.java, StatisticsManager.mApiBaseUrl)

    /**
     * The api field keeps the base URL read when it was built, so call this after
     * StatisticsManager.mApiBaseUrl changes.
     */
    fun rebuild() {
        api = getService(StatisticsServices::class.java, StatisticsManager.mApiBaseUrl)
    }

    override fun otherHandleBuilder(builder: OkHttpClient.Builder) {
    }

    override fun getHeader(): Map<String, String> {
        val header = mutableMapOf<String, String>()
        header["ChannelType"] = "1"

        val token = SpAppHelp.getString("USERTOKEN")
        // With no saved token the Authorization header is left out.
        if (token != null) {
            header["Authorization"] = "Bearer $token"
        }
        return header
    }

    override fun getConverterFactory(): Converter.Factory {
        // A code of 0 accepts the body by returning true; any other value throws, so the caller's
        // error path receives the code and message.
        return ConverterFactory { jsonObject ->
            val error = jsonObject.getInt("code")
            val result = jsonObject.getString("message")
            if (error != 0) {
                throw CodeException(error, result)
            }
            true
        }
    }

    override fun getTimeOut(): Int {
        return 10
    }
}
