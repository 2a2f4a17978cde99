/*
 * Starts Bugly crash reporting only after user agreement. If "has_agree_agreement" is already
 * true, it initializes at creation; otherwise a DataBus listener initializes Bugly when that key
 * changes to true.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application

import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.tencent.bugly.crashreport.CrashReport

class BuglyAppLifeCycleCallback : BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        super.onCreate(context)
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            // The last argument, false, turns off Bugly's debug mode.
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    if (key == "has_agree_agreement" && value == true) {
                        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
                    }
                }
            })
        }
    }
}
