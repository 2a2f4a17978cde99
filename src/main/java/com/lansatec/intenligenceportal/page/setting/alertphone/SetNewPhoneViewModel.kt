/*
 * Drives the change-phone screen: checkPhone asks the server whether a number is acceptable,
 * smsSend requests an SMS code for a number together with a captcha pair, and setNewPhone submits
 * the number with the received code. Each call posts true or false on its own LiveData for the
 * view to observe, and the last two also raise and then lower the shared progress dialog flag.
 */
package com.lansatec.intenligenceportal.page.setting.alertphone

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class SetNewPhoneViewModel : BaseViewModel() {

    var passLiveData = MutableLiveData<Boolean>()
    var isSendLiveData = MutableLiveData<Boolean>()
    var isVerifyLiveData = MutableLiveData<Boolean>()
    fun checkPhone(phone: String) {
        api({ ApiClient.api.checkPhone(phone)
        }, {
            // Acceptance comes from the body's data string, not from the call succeeding: a
            // completed call whose data is anything other than "200" still posts false and shows
            // the server's message.
            if (it.data == "200") {
                passLiveData.value = true
            } else {
                passLiveData.value = false
                ToastUtils.shortToast(it.message)
            }
        }, {
            // Request failures also post false, so observers get a value on every outcome.
            passLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    /**
     * 获取验证码
     */
    fun smsSend(phone: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        api({
            // The captcha pair (uuid, vcode) goes with the phone; a failed send posts false so
            // the view can re-enable sending.
            ApiClient.api.smsSend(phone, SmsBody(uuid, vcode))
        }, {
            dialogProgressLiveData.value = false
            isSendLiveData.value = true
            ToastUtils.shortToast(R.string.code_send_success)
        }, {
            dialogProgressLiveData.value = false
            isSendLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    /**
     * 校验验证码
     */
    fun setNewPhone(phone: String, code: String) {
        // The progress flag is cleared in both callbacks, so the dialog comes down whichever reply
        // arrives.
        dialogProgressLiveData.value = true
        api({
            ApiClient.api
                .setNewPhone(phone, code)
        },
            {
                dialogProgressLiveData.value = false
                ToastUtils.shortToast("验证成功")
                isVerifyLiveData.value = true
            },
            {
                dialogProgressLiveData.value = false
                ToastUtils.shortToast(it.msg)
                isVerifyLiveData.value = false
            })
    }
}
