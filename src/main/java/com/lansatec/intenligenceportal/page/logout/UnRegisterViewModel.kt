/*
 * Drives account cancellation by SMS code: getSmsCode requests a code for the locally stored
 * phone, then unRegister submits it, optionally with an image URL. Each request runs through the
 * base api helper, which posts true or false to a LiveData the screen observes and shows a toast.
 */
package com.lansatec.intenligenceportal.page.logout

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class UnRegisterViewModel : BaseViewModel() {

    // 验证码发送结果是否成功，true 为成功，false 为失败
    val sendSmsLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true after the cancellation request succeeds, false when it fails.
     */
    val unregisterLiveData = MutableLiveData<Boolean>()
    fun getSmsCode(uuid: String, vcode: String) {
        val userPhone = LocalUserInfoUtil.getUserPhone()
        // With no stored phone, nothing is sent and sendSmsLiveData is left unchanged.
        if (userPhone != null) {
            api({
                ApiClient.api.smsSend(userPhone, SmsBody(uuid, vcode))
            }, {
                sendSmsLiveData.value = true
                ToastUtils.shortToast("发送成功")
            }, {
                sendSmsLiveData.value = false
                ToastUtils.shortToast(it.msg)
            })
        }
    }

    fun unRegister(smsCode: String, imgUrl: String) {
        api({
            // An empty imgUrl selects the SMS-only endpoint; otherwise the code and URL go
            // together in one body.
            if (imgUrl.isEmpty()) {
                ApiClient.api.unRegisterBySms(smsCode)
            } else {
                ApiClient.api.unRegisterBySms2(UnRegisterBody(smsCode, imgUrl))
            }
        }, {
            unregisterLiveData.value = true
            ToastUtils.shortToast("注销成功")

            val json = JSONObject()
            // The clickLogout event records 0 for success; the failure branch sends 1.
            json["default"] = 0
            Statistics.onClick("", "", null, "clickLogout", json.toJSONString())
        }, {
            unregisterLiveData.value = false
            ToastUtils.shortToast(it.msg)

            val json = JSONObject()
            json["default"] = 1
            Statistics.onClick("", "", null, "clickLogout", json.toJSONString())
        })
    }


}
