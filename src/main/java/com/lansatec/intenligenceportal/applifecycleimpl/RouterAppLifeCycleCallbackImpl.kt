/*
 * Initializes routing through RouterUtils once "has_agree_agreement" is true. This happens either
 * when the app is created or, if the flag is still false then, from a DataBus listener when the
 * flag becomes true.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application

import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.velneza.lib_router_kt.RouterUtils

class RouterAppLifeCycleCallbackImpl: BaseApplicationLifecycleCallbackImpl() {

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
     * The context is not used, because RouterUtils.init takes no arguments.
     */
    fun init(context: Application) {
        RouterUtils.init()
    }
}
