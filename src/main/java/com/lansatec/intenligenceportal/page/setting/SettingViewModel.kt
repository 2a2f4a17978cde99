/*
 * Runs the settings screen's account actions (logout, the alert check, and WeChat bind and
 * unbind), each through the inherited api helper with an ApiClient call plus callbacks. Results go
 * to LiveData fields the screen observes, and the shared progress dialog flag is raised before
 * requests and cleared in callbacks.
 */
package com.lansatec.intenligenceportal.page.setting

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class SettingViewModel : BaseViewModel() {
    /**
     * Set to 1 or 0 depending on which alert-check callback runs.
     */
    val alertStatusLive = MutableLiveData<Int>()
    /**
     * True after a bind callback stores the returned info, false after an unbind clears it.
     */
    val isBindLive = MutableLiveData<Boolean>()

    //退出登录
    fun logout() {
        // Without a login, only local state is cleared: no request, dialog or statistics.
        if (LocalUserInfoUtil.isLogin()) {
            dialogProgressLiveData.value = true
            api({ ApiClient.api.logout() }, {
            }, {
                // Both logout callbacks log clickLoginOut: default is 1 here and 0 in the callback
                // that clears the login.
                val params = JSONObject()
                params["default"] = 1
                Statistics.onClick("", "", null, "clickLoginOut", params.toJSONString())
            }, {
                dialogProgressLiveData.value = false
                ToastUtils.shortToast("退出登录成功")
                LocalUserInfoUtil.logout()
                val params = JSONObject()
                params["default"] = 0
                Statistics.onClick("", "", null, "clickLoginOut", params.toJSONString())
            })
        } else {
            LocalUserInfoUtil.logout()
        }
    }

    //检查当前用户是否有预警
    fun checkAlertPhone() {
        api({ ApiClient.api.checkAlertPhone() }, {
            alertStatusLive.value = 1
        }, {
            alertStatusLive.value = 0
        })
    }

    //微信绑定
    fun weChatBind(code: String) {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.weChatBind(code) }, {
            // Stores the returned data locally before marking the account bound.
            LocalUserInfoUtil.saveWxInfo(it.data)
            dialogProgressLiveData.value = false
            isBindLive.value = true
            ToastUtils.shortToast("绑定成功")
        }, {
            dialogProgressLiveData.value = false
            // Shows the server's message from the returned result.
            ToastUtils.shortToast(it.msg)
        })
    }

    //微信解除绑定
    fun weChatUnbind() {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.weChatUnbind() }, {
            // Local WeChat info is cleared before the bound flag flips to false.
            LocalUserInfoUtil.clearWxInfo()
            isBindLive.value = false
            ToastUtils.shortToast("解绑成功")
            dialogProgressLiveData.value = false
        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }
}
