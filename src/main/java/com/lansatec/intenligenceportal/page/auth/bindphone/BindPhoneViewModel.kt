/*
 * Backs the phone-binding screen with three server flows: sending an SMS code, logging in by SMS
 * code, and binding a WeChat account to a phone. Login and binding both store the returned tokens
 * and then chain into getUserInfo, whose result is published on userLiveData. Each request shows
 * the shared progress dialog before it starts, and both of its outcome blocks hide it again.
 */
package com.lansatec.intenligenceportal.page.auth.bindphone

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.page.auth.login.LoginBean
import com.lansatec.intenligenceportal.page.auth.login.UserBean
import com.lansatec.intenligenceportal.page.auth.login.UserDataBean
import com.lansatec.intenligenceportal.page.auth.login.WxInfo
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class BindPhoneViewModel : BaseViewModel(){
    /**
     * Set to true when the SMS code is sent and to false when sending fails, so the screen can
     * react to either outcome.
     */
    val isSendLiveData = MutableLiveData<Boolean>()
    /**
     * Filled only at the end of a chain, after login or binding has stored tokens and the
     * follow-up user-info request succeeds.
     */
    val userLiveData = MutableLiveData<UserDataBean>()

    //发送验证码
    fun smsSend(phone: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        api({
            ApiClient.api.smsSend(
                phone,
                SmsBody(uuid, vcode)
            )
        }, {
            isSendLiveData.value = true
            ToastUtils.shortToast(R.string.code_send_success)
            dialogProgressLiveData.value = false
        }, {
            isSendLiveData.value = false
            ToastUtils.shortToast(it.msg)
            dialogProgressLiveData.value = false
        })
    }

    fun login(username: String, psw: String) {
        dialogProgressLiveData.value = true
        val data = JSONObject()
        data.put("yzm","null")
        // The click event is recorded before the request is made, so it is logged whether or not
        // the login succeeds.
        Statistics.onClick("","",null,"clickLogin",data.toJSONString())
        api({
            ApiClient.api.smsLogin(username, psw)
        }, {
            dialogProgressLiveData.value = false
            // Access token, refresh token and expiry are saved first, and only then is the
            // user-info request started.
            LocalUserInfoUtil.saveUserToken(it.data.accessToken)
            LocalUserInfoUtil.saveFreshToken(it.data.refreshToken)
            LocalUserInfoUtil.saveTokenTime(it.data.expiresIn)
            getUserInfo()
        }, {
            dialogProgressLiveData.value = false
            // 602 is not shown to the user
            if(it.code != 602){
                ToastUtils.shortToast(it.msg)
            }
        })
    }

    private fun getUserInfo() {
        // The caller's success block has just hidden the dialog, so it is shown again for this
        // chained request.
        dialogProgressLiveData.value = true
        api<UserBean>({
            ApiClient.api.getUserInfo()
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast("登录成功")
            userLiveData.value = it.data
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    //绑定手机号
    fun weChatBindPhone(phone: String, code: String,wxInfo: WxInfo){
        dialogProgressLiveData.value = true
        api<LoginBean>({
            // Of wxInfo, only openid, access_token and nickname are sent, along with the phone and
            // code.
            ApiClient.api.weChatBindPhone(phone,code,wxInfo.openid,wxInfo.access_token,wxInfo.nickname)
        },{
            dialogProgressLiveData.value = false
            // Same token handling as login, so both entry points end in getUserInfo and report
            // through userLiveData.
            LocalUserInfoUtil.saveUserToken(it.data.accessToken)
            LocalUserInfoUtil.saveFreshToken(it.data.refreshToken)
            LocalUserInfoUtil.saveTokenTime(it.data.expiresIn)
            getUserInfo()
        },{
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }
}
