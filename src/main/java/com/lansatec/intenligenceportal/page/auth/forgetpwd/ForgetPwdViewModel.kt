/*
 * Drives the forgot-password flow. smsSend asks the server to text a verification code, passing
 * the phone number and a uuid/vcode pair. forgetPwd then submits the phone, that code and the
 * encrypted new password. Each call shows the progress dialog first, hides it on success or
 * failure, and reports the result through its own LiveData.
 */
package com.lansatec.intenligenceportal.page.auth.forgetpwd

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.lib.basekit.utils.EncryptUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * 忘记密码ViewModel
 */
class ForgetPwdViewModel : BaseViewModel() {

    /**
     * Set to true when the code request succeeds and false when it fails, so the screen can react
     * to the send result.
     */
    var isSendLiveData = MutableLiveData<Boolean>()

    var isAlertLiveData = MutableLiveData<Boolean>()


    fun smsSend(phone: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.smsSend(phone, SmsBody(uuid, vcode)) }, {
            dialogProgressLiveData.value = false
            isSendLiveData.value = true
            ToastUtils.shortToast(R.string.code_send_success)
        }, {
            dialogProgressLiveData.value = false
            isSendLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }


    fun forgetPwd(phone: String, code: String, psd: String) {
        dialogProgressLiveData.value = true
        // The password is encrypted with the account key from AppSpUtil before the request, and
        // that one encrypted value fills both password fields of ForgetParameter.
        val encryptPwd = EncryptUtil.encodeBase64AESDeprecated(psd, AppSpUtil.accountEncriptKey)
        api({
            ApiClient.api.forgetPwd(ForgetParameter(phone, code, encryptPwd, encryptPwd))
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast("修改成功")
            isAlertLiveData.value = true
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
            isAlertLiveData.value = false
        })
    }

}
