/*
 * Runs SMS-code and WeChat login: each public method shows the progress dialog, hands one request
 * to the base class's api helper with a success and an error callback, and reports back through
 * LiveData and toasts. On a successful login, the access token, refresh token and expiry are
 * stored through LocalUserInfoUtil before getUserInfo is called. getUserInfo's result then reaches
 * the screen through userLiveData. smsSend only reports whether the code was sent.
 */
package com.lansatec.intenligenceportal.page.auth.codelogin

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.login.UserDataBean
import com.lansatec.intenligenceportal.page.auth.login.WxInfo
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class CodeLoginViewModel : BaseViewModel() {

    /**
     * Set to true when the SMS request succeeds and false when it fails, so observers get a value
     * either way.
     */
    val isSendLiveData = MutableLiveData<Boolean>()
    val userLiveData = MutableLiveData<UserDataBean>()
    var wxLoginLiveData = MutableLiveData<WxInfo>()


    /**
     * 获取短信验证码
     */
    fun smsSend(phone: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.smsSend(phone, SmsBody(uuid, vcode)) }, {
            isSendLiveData.value = true
            ToastUtils.shortToast(R.string.code_send_success)
            dialogProgressLiveData.value = false
        }, { error ->
            isSendLiveData.value = false
            ToastUtils.shortToast(error.msg)
            dialogProgressLiveData.value = false
        })
    }


    /**
     * 登录
     */
    fun login(username: String, psw: String) {
        dialogProgressLiveData.value = true
        val paramMap = JSONObject()
        // The value is the four-letter string "null", not a JSON null.
        paramMap["yzm"] = "null"
        Statistics.onClick("", "", null, "clickLogin", paramMap.toJSONString())


        api({ ApiClient.api.smsLogin(username, psw) }, {
            dialogProgressLiveData.value = false
            // The tokens are saved before getUserInfo runs, so they are stored by the time that
            // request is made.
            LocalUserInfoUtil.saveUserToken(it.data.accessToken)
            LocalUserInfoUtil.saveFreshToken(it.data.refreshToken)
            LocalUserInfoUtil.saveTokenTime(it.data.expiresIn)
            getUserInfo()
        }, { error ->
            dialogProgressLiveData.value = false
            // Errors with code 602 hide the dialog but show no toast.
            if (error.code != 602) {
                ToastUtils.shortToast(error.msg)
            }
        })
    }
    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // The dialog is shown again here because the caller's success branch has just hidden it.
        dialogProgressLiveData.value = true
        api({ ApiClient.api.getUserInfo() }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast("登录成功")
            userLiveData.value = it.data
        }, { error ->
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(error.msg)
        })
    }


    /**
     * 微信登录
     */
    fun weChatLogin(code: String) {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.weChatLogin(code) }, {
            dialogProgressLiveData.value = false
            // A response code of 568 posts the WeChat data to wxLoginLiveData, and no token is
            // saved.
            if (it.data.code == 568) {
                wxLoginLiveData.value = it.data.data
            } else {
                // A null payload ends the flow silently, with no toast and no user info request.
                it.data.data?.let { data ->
                    LocalUserInfoUtil.saveUserToken(data.access_token)
                    LocalUserInfoUtil.saveFreshToken(data.refresh_token)
                    // expires_in is converted with toLong, while the SMS path passes expiresIn as
                    // it is.
                    LocalUserInfoUtil.saveTokenTime(data.expires_in.toLong())
                    getUserInfo()
                }
            }
        }, { error ->
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(error.msg)
        })
    }


}
