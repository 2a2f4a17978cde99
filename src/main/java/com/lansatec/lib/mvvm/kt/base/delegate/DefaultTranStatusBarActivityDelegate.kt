/*
 * An activity lifecycle callback that applies ImmersionBar status bar settings as each activity is
 * created.
 */
package com.lansatec.lib.mvvm.kt.base.delegate

import android.app.Activity
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar

//自定义状态栏
class DefaultTranStatusBarActivityDelegate : BaseActivityLifecycleCallback() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // init applies the settings chained before it, so it must come last.
        ImmersionBar.with(activity)
            .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }
}
