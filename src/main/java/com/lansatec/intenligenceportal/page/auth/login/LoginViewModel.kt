/*
 * Runs the login screen's network calls and publishes the results through LiveData for the view to
 * observe. Password login and WeChat login both store the access token, refresh token and expiry
 * locally on success, then chain into getUserInfo, whose profile lands in userLiveData.
 * dialogProgressLiveData is set before each request and cleared in each callback.
 */
package com.lansatec.intenligenceportal.page.auth.login

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.dialog.AuthCodeBean
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.EncryptUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class LoginViewModel : BaseViewModel() {
    var userLiveData = MutableLiveData<UserDataBean>()
    var wxLoginLiveData = MutableLiveData<WxInfo>()
    val codeBeanLive = MutableLiveData<AuthCodeBean>()
    val loginFailedLiveData = MutableLiveData<Boolean>()

    fun getPicCode() {
        // Fetches the picture captcha with no progress flag; a failure only shows a toast and
        // leaves codeBeanLive unchanged.
        api({ ApiClient.api.getPicCode() }, { codeBeanLive.value = it }, { ToastUtils.shortToast(it.msg) })
    }

    fun login(username: String, psw: String, uuid: String, vcode: String) {
        dialogProgressLiveData.value = true
        val argObj = JSONObject()
        // The click statistics event carries a fixed "mm" value, never the password the user
        // typed.
        argObj.put("mm", "null")
        Statistics.onClick("", "", null, "clickLogin", argObj.toJSONString())
        api(
            {
                // The password is AES-encrypted with the stored account key and Base64-encoded
                // before sending, while the username, uuid and captcha go as given.
                ApiClient.api.login(
                    LoginBody(
                        username,
                        EncryptUtil.encodeBase64AESDeprecated(
                            psw,
                            AppSpUtil.accountEncriptKey
                        ), uuid, vcode
                    )
                )
            }, {
                dialogProgressLiveData.value = false
                //将登录token存储到本地
                LocalUserInfoUtil.saveUserToken(it.data.accessToken)

                //将refresh token存储到本地
                LocalUserInfoUtil.saveFreshToken(it.data.refreshToken)
                //将token到期时间存储到本地
                LocalUserInfoUtil.saveTokenTime(it.data.expiresIn)
                // The tokens are saved before the profile request, and getUserInfo sets the
                // progress flag back to true, so the spinner shows again.
                getUserInfo()
            }, {
                dialogProgressLiveData.value = false
                // Only a failed password login sets this flag, while WeChat and profile failures
                // only show a toast.
                loginFailedLiveData.value = true
                ToastUtils.shortToast(it.msg)
            })
    }

    private fun getUserInfo() {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.getUserInfo() },
            {
                dialogProgressLiveData.value = false
                userLiveData.value = it.data
                ToastUtils.shortToast("登录成功")
            }, {
                dialogProgressLiveData.value = false
                // A failure with code 602 stays silent and every other code shows its message;
                // userLiveData is never set on failure.
                if (it.code != 602) {
                    ToastUtils.shortToast(it.msg)
                }
            })
    }

    /**
     * 微信授权登录
     */
    fun weChatLogin(code: String) {
        dialogProgressLiveData.value = true
        api(
            { ApiClient.api.weChatLogin(code) },
            {
                dialogProgressLiveData.value = false
                // 568: the WeChat account still has to be bound to an account
                if (it.data.code == 568) {
                    wxLoginLiveData.value = it.data.data
                } else {
                    // With a null payload nothing is stored and getUserInfo is not called, so the
                    // only effect is clearing the spinner.
                    it.data.data?.apply {
                        //token存储到本地
                        LocalUserInfoUtil.saveUserToken(access_token)

                        //将refresh token存储到本地
                        LocalUserInfoUtil.saveFreshToken(refresh_token)

                        //将token时间存储到本地
                        LocalUserInfoUtil.saveTokenTime(expires_in.toLong())
                        getUserInfo()
                    }
                }
            }, {
                dialogProgressLiveData.value = false
                ToastUtils.shortToast(it.msg)
            })
    }

}
