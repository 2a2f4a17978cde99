/*
 * Starts JPush push messaging only after the user has agreed. onCreate checks
 * "has_agree_agreement" and either calls init at once or waits on a DataBus listener for that key
 * to become true.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl

/**
 * 极光推送
 */
class JPushAppLifeCycleCallbackImpl : BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        super.onCreate(context)
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            init(context)
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    if (key == "has_agree_agreement" && value == true) {
                        init(context)
                    }
                }
            })
        }
    }
    
    /**
     * Turns off debug logging before init, then allows the SDK to collect data.
     */
    fun init(context: Application) {
        //极光推送
        JPushInterface.setDebugMode(false) // 关闭 debug 日志
        JPushInterface.init(context)  // 初始化极光推送
        JCollectionAuth.setAuth(context, true)   //授权SDK采集数据
    }
}
