/*
 * Runs two jobs through the api helper: checking for an app update and, once the stored access
 * token has timed out, trading the refresh token for new tokens. Both show a failure's message as
 * a short toast.
 */
package com.lansatec.intenligenceportal.page.main

import androidx.fragment.app.FragmentActivity
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.AppUpdateUtil
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    fun checkUpdate(activity: FragmentActivity) {
        api({
            AppUpdateUtil.checkUpdate(activity)
        }, {}, {
            ToastUtils.shortToast(it.msg)
        })

    }

    fun refreshToken() {

        // While the stored token is still valid, no request is made.
        if (LocalUserInfoUtil.isTimeOut()) {
            val freshToken = LocalUserInfoUtil.getFreshToken()
            val isLogin = LocalUserInfoUtil.isLogin()

            // A logged-out user or a missing refresh token ends the refresh quietly, with no
            // toast.
            if (!isLogin || freshToken == null) return

            api({
                ApiClient.api.freshAccessToken(freshToken)
            }, {
                // Only store the new tokens while a user token is still present
                if (LocalUserInfoUtil.getUserToken() != null) {
                    LocalUserInfoUtil.saveUserToken(it.data.accessToken)
                    LocalUserInfoUtil.saveFreshToken(it.data.refreshToken)
                    LocalUserInfoUtil.saveTokenTime(it.data.expiresIn)
                }
            }, {
                ToastUtils.shortToast(it.msg)
            })

        }
    }

}
