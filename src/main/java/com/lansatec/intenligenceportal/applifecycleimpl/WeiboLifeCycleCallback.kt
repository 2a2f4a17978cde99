/*
 * Registers the Weibo SDK for the application, but only after the user has agreed. It uses the
 * same "has_agree_agreement" gate as the statistics callback: it registers at once if the flag is
 * already true, and otherwise on the first true value the data bus reports. The registration
 * outcome arrives through an SdkListener and is only logged; nothing else here depends on it.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import android.util.Log
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

class WeiboLifeCycleCallback : BaseApplicationLifecycleCallbackImpl() {
    override fun onCreate(context: Application) {
        super.onCreate(context)

        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            init(context)
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T> onDataChange(key: String, value: T) {
                    if (key == "has_agree_agreement") {
                        if (value == true) {
                            init(context)
                        }
                    }
                }

            })
        }
    }

    fun init(context: Application) {
        // Built from the app key and the redirect URL, with an empty string as the last argument.
        val authInfo = AuthInfo(context, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "")
        // The WBAPI instance is local, so nothing in this class keeps it after registration.
        val wbAPI = WBAPIFactory.createWBAPI(context)
        wbAPI.registerApp(context, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                //注册成功
                Log.i("WeiboLifeCycleCallback","微博初始化成功")
            }

            override fun onInitFailure(p0: Exception?) {
                //注册失败
                Log.e("WeiboLifeCycleCallback","微博初始化失败")
            }
        })
    }
}
