/*
 * Runs a phone-number registration flow: it checks a number with the server, requests an SMS code
 * and submits the registration, publishing results through LiveData fields the screen observes.
 * Every request goes through BaseViewModel's api helper, which takes a request lambda, a success
 * handler and a failure handler. smsSend and register raise the progress-dialog flag first and
 * lower it in both handlers.
 */
package com.lansatec.intenligenceportal.page.auth.register

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.model.api.RealBaseBean
import com.lansatec.intenligenceportal.model.api.StringDataBean
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.lib.basekit.utils.EncryptUtil
import com.lansatec.lib.basekit.utils.ErrorData
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class RegisterViewModel : BaseViewModel() {

    /**
     * Set to true when the SMS request succeeds and to false when it fails.
     */
    var isSendLiveData = MutableLiveData<Boolean>()
    var isRegisterLiveData = MutableLiveData<Boolean>()

    /**
     * Gets the checked number only when the response data is "603". "604" just shows the server
     * message, and any other value or a failure does nothing.
     */
    var hasRegisterLiveData = MutableLiveData<String>()

    fun checkPhone(phone:String) {
        api({
            ApiClient.api.checkPhone(phone)
        },{
            when(it.data){
                "603"->{
                    hasRegisterLiveData.value = phone
                }
                "604"->{
                    ToastUtils.shortToast(it.message)
                }
                else->{
                }
            }
        },{

        })
    }


    fun smsSend(phone: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        api({
            ApiClient.api.smsSend(phone, SmsBody(uuid, vcode))
        }, {
            isSendLiveData.value = true
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(R.string.code_send_success)
        }, {
            isSendLiveData.value = false
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    fun register(phone: String, psd: String, code: String) {
        dialogProgressLiveData.value = true
        val obj = JSONObject()
        obj.put("default","null")
        // Logged before the request starts, so the event is recorded even when registration fails.
        com.lansatec.lib.statistics.Statistics.onClick("","",null,"clickRegister",obj.toJSONString())
        api({
            // The password is AES-encrypted with the stored account key and Base64-encoded before
            // it goes into the body.
            val accountPwd = EncryptUtil.encodeBase64AESDeprecated(psd, AppSpUtil.accountEncriptKey)
            // The phone number fills two of RegisterBody's four fields.
            val body = RegisterBody(phone, accountPwd, phone, code)
            ApiClient.api.register(body = body)
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast("注册成功")
            isRegisterLiveData.value = true
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

}
