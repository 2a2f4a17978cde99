/*
 * Prepares the SpAppHelp and SpSysHelp SharedPreferences helpers when the app is created; unlike
 * the gated callbacks, it does no agreement check.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application

import com.lansatec.lib.basekit.utils.sp.SpAppHelp
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl

class SharedPreferencesAppLifeCycleCallbackImpl: BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        super.onCreate(context)
        //初始化SP
        SpAppHelp.initSharedPreferences(context)
        SpSysHelp.initSharedPreferences(context)
    }
}
