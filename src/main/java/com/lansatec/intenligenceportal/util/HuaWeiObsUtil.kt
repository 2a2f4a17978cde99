/*
 * Uploads local image files one at a time through ApiClient's common-file endpoint and collects
 * the returned URLs. Each file is sent as a multipart part named "file", whose file name is the
 * file's MD5 plus its extension. The URLs come back in the same order as the input paths, and an
 * exception thrown by any call ends the loop.
 */
package com.lansatec.intenligenceportal.util

import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.MD5Util
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object HuaWeiObsUtil {
    enum class TYPE {
        AVATAR
        , FEEDBACK
        , FACE
    }

    suspend fun uploadPic(filePaths: List<String>, type: TYPE): List<String> {
        val picList = arrayListOf<String>()
        filePaths.forEach {
            val files = arrayListOf<MultipartBody.Part>()
            val file = File(it)
            val md5 = MD5Util.getFileMD5(file)
            // Takes the last path segment, then its extension, and falls back to "jpg" when there
            // is no dot: "/x/a.png" gives "png", "/x/a" gives "jpg".
            val suffix = file.absolutePath.substringAfterLast("/", file.absolutePath).substringAfterLast(".", "jpg")
            val requestBody = RequestBody.create(MediaType.parse("image/${suffix}"), file)
            val filePart = MultipartBody.Part.createFormData(
                "file",
                "${md5}.${suffix}",
                requestBody
            )
            files.add(filePart)
            // AVATAR and FACE both send 1 and FEEDBACK sends 2, along with the enum name.
            val uploadIndex = when (type) {
                TYPE.AVATAR -> 1
                TYPE.FEEDBACK -> 2
                TYPE.FACE -> 1
            }
            // Calls are made one after another inside the suspend function, so each upload
            // finishes before the next file is read.
            val uploadCommonFile = ApiClient.api.uploadCommonFile(files, type.name, uploadIndex)
            picList.add(uploadCommonFile.data.fileUrl)
        }
        return picList
    }
}
