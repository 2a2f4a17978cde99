/*
 * Gson model for the history-picture response; the JSON "data" field maps to datas, whose list
 * holds each picture's time, id, URL and type.
 */
package com.lansatec.intenligenceportal.lbs.poi.history

import com.google.gson.annotations.SerializedName

data class HistoryPicBean(var code: Int = 0, @SerializedName("data") var datas: Data = Data(), var message: String = "", var success: Boolean = false) {
    data class Data(var list:List<PicInfo> = listOf()){
        data class PicInfo(var createTime: String = "", var id: Int = 0, var imageUrl: String = "", var type: Int = 0)
    }
}
