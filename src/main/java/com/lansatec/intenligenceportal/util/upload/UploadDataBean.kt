/*
 * Gson-mapped file details from an upload, with each field defaulting to an empty string.
 */
package com.lansatec.intenligenceportal.util.upload

import com.google.gson.annotations.SerializedName

data class UploadDataBean(
    @SerializedName("fileName")
    var fileName: String = "",
    @SerializedName("fileUri")
    var fileUri: String = "",
    @SerializedName("fileUrl")
    var fileUrl: String = ""

)
