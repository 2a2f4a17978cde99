/*
 * Wraps two server calls behind LiveData: smsSend requests an SMS code using the captcha answer,
 * and verifyPhone checks the entered code. Each call raises dialogProgressLiveData first and
 * clears it in both the success and error callbacks. Each also shows a toast and posts true or
 * false to its own LiveData for VerifyPhoneActivity.
 */
package com.lansatec.intenligenceportal.page.setting.alertphone

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 *@Description：验证手机页面VM
 **/
class VerifyPhoneViewModel : BaseViewModel() {

    var isSendLiveData = MutableLiveData<Boolean>()
    var isVerifyLiveData = MutableLiveData<Boolean>()

    fun smsSend(phone: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        // The api helper is given the request, a success callback and an error callback, and the
        // error callback's argument carries the msg that is toasted.
        api({ ApiClient.api.smsSend(phone, SmsBody(uuid, vcode)) }, {
            isSendLiveData.value = true
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(R.string.code_send_success)
        },{
            dialogProgressLiveData.value = false
            isSendLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    fun verifyPhone(phone: String,code:String) {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.verifyPhone(phone,code) },{
            dialogProgressLiveData.value = false
            ToastUtils.shortToast("验证成功")
            isVerifyLiveData.value = true
        },{
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
            isVerifyLiveData.value = false
        })
    }
}
