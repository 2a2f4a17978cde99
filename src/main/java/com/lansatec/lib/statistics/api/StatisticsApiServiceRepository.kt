/*
 * Uploads a local log file to the statistics server as a multipart part named "file", and deletes
 * it only after the upload succeeds. The call is fire-and-forget: it subscribes on the IO
 * scheduler, logs the outcome and returns nothing, so a failed upload leaves the file on disk.
 */
package com.lansatec.lib.statistics.api

import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.http.kt.model.ResponseModel
import com.lansatec.lib.statistics.util.Constant.TAG
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.Unit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object StatisticsApiServiceRepository {
    /**
     * A null file is ignored without logging.
     */
    fun uploadLogFile(file: File?) {
        if (file != null) {
            L.d(TAG, "Begin to upload file:${file.absolutePath} to server ")
            uploadFile(file)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    file.delete()
                    L.d(TAG, "Succeed to upload file:${file.absolutePath} to server ")
                }, {
                    L.d(TAG, "Failed to upload file:${file.absolutePath} to server. ")
                })
        }
    }

    private fun uploadFile(file: File): Observable<ResponseModel<Unit>> {
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return StatisticsApiClient.api.uploadFile(body)
    }
}
