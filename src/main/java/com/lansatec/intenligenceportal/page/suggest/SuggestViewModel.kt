/*
 * Submits user feedback: any image paths are compressed, uploaded through HuaWeiObsUtil under the
 * feedback type, and the returned URLs are posted with the text, feedback type and device
 * manufacturer/model to the suggestion API. postSuggest shows the progress dialog during this call
 * and publishes a success result, while getServiceTel separately loads a service phone number into
 * its own LiveData.
 */
package com.lansatec.intenligenceportal.page.suggest

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.HuaWeiObsUtil
import com.lansatec.lib.basekit.utils.DeviceInfoUtils
import com.lansatec.lib.basekit.utils.PickPicUtils
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.io.File

class SuggestViewModel : BaseViewModel() {
    val resLiveData = MutableLiveData<SuggestResData>()
    val servicePhoneLiveData = MutableLiveData<String>()

    fun postSuggest(activity: Activity, content: String, files: List<String>, type: Int) {
        dialogProgressLiveData.value = true
        // The progress flag is cleared in both the success and failure callbacks, so the dialog
        // closes either way; a failure shows its message as a toast and leaves resLiveData
        // unchanged.
        api({ doPostSuggest(activity, content, files, type) }, {
            resLiveData.value = SuggestResData(true)
            dialogProgressLiveData.value = false
        }, {
            ToastUtils.shortToast(it.msg)
            dialogProgressLiveData.value = false
        })
    }


    private suspend fun compressPic(activity: Context, files: List<String>): List<String> {
        val fileUris = files.map {
            Uri.fromFile(File(it))
        }
        return PickPicUtils().composePic(activity, fileUris)
    }

    private suspend fun doPostSuggest(
        activity: Activity, content: String, files: List<String>, type: Int
    ): SuggestBean {
        // Stays empty when no files are given, so compression and upload are skipped and the body
        // sends an empty image list.
        var picUrls: List<String> = mutableListOf()
        if (files.isNotEmpty()) {
            //压缩
            val compressFiles = compressPic(activity, files)
            picUrls = HuaWeiObsUtil.uploadPic(compressFiles, HuaWeiObsUtil.TYPE.FEEDBACK)
        }
        // phoneModel joins manufacturer and model with one space.
        val body = SuggestBody(
            feedbackInfo = content,
            imgUrlArr = picUrls,
            type = type,
            phoneModel = "${DeviceInfoUtils.getDeviceManufacture()} ${DeviceInfoUtils.getDeviceModel()}"
        )
        return ApiClient.api.postSuggestion(body)
    }

    fun getServiceTel() {
        // Failures are ignored, so servicePhoneLiveData keeps its previous value; the number is
        // read from the response's message field.
        api({ ApiClient.api.getServiceTel() }, { servicePhoneLiveData.value = it.message }, { })
    }

    /**
     * postSuggest only ever sets isSuccess to true, so msg keeps its fixed default text.
     */
    data class SuggestResData(
        val isSuccess: Boolean, val msg: String = "提交成功"
    )
}
