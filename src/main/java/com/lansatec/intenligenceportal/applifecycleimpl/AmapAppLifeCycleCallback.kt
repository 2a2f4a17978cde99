/*
 * Accepts the AMap navigation SDK's privacy terms once the user has agreed. At creation it checks
 * the "has_agree_agreement" flag and either calls init right away or registers a DataBus listener
 * that calls init when the flag later becomes true.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application

import com.amap.api.navi.NaviSetting
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl

class AmapAppLifeCycleCallback: BaseApplicationLifecycleCallbackImpl() {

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
     * Tells the navigation SDK that its privacy notice was shown and accepted.
     */
    fun init(context: Application) {
        NaviSetting.updatePrivacyShow(context, true, true)
        NaviSetting.updatePrivacyAgree(context, true)
    }
}
