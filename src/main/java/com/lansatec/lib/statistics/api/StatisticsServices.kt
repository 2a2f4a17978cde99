/*
 * Declares the Retrofit endpoint that posts one multipart part to the batch push path and emits
 * the parsed response.
 */
package com.lansatec.lib.statistics.api

import com.lansatec.lib.http.kt.model.ResponseModel
import io.reactivex.Observable
import kotlin.Unit
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface StatisticsServices {

    @Multipart
    @POST("/api/file/v1/batchPush")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<ResponseModel<Unit>>

}
