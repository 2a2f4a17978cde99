/*
 * Builds the application's startup around one ApplicationDelegate. The init block adds the SDK and
 * helper callbacks in a fixed order, and each Application lifecycle method calls super and then
 * forwards to that delegate. attachBaseContext also registers three activity lifecycle callbacks,
 * so they are in place before any activity is created. Several of the callbacks added here only
 * start their SDK once the user has agreed to the agreement, so their real setup may happen well
 * after onCreate.
 */
package com.lansatec.intenligenceportal

import android.content.Context
import android.content.res.Configuration

import com.lansatec.intenligenceportal.applifecycleimpl.ActivityStatisticsDelegate
import com.lansatec.intenligenceportal.applifecycleimpl.AmapAppLifeCycleCallback
import com.lansatec.intenligenceportal.applifecycleimpl.BaiduMapAppLifeCycleCallbackImpl
import com.lansatec.intenligenceportal.applifecycleimpl.BuglyAppLifeCycleCallback
import com.lansatec.intenligenceportal.applifecycleimpl.CrashHandlerAppLifeCycleCallbackImpl
import com.lansatec.intenligenceportal.applifecycleimpl.CropPicAppLifeCycleCallback
import com.lansatec.intenligenceportal.applifecycleimpl.FreshLayoutAppLifeCycleCallBack
import com.lansatec.intenligenceportal.applifecycleimpl.JPushAppLifeCycleCallbackImpl
import com.lansatec.intenligenceportal.applifecycleimpl.RouterAppLifeCycleCallbackImpl
import com.lansatec.intenligenceportal.applifecycleimpl.SharedPreferencesAppLifeCycleCallbackImpl
import com.lansatec.intenligenceportal.applifecycleimpl.StatisticsLifecycleCallbackImpl
import com.lansatec.intenligenceportal.applifecycleimpl.TransStatusBarActivityDelegate
import com.lansatec.intenligenceportal.applifecycleimpl.WebViewAppLifeCycleCallback
import com.lansatec.intenligenceportal.applifecycleimpl.WeiboLifeCycleCallback
import com.lansatec.lib.basekit.manager.AppActivityManager
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.delegate.ApplicationDelegate

class App: BaseApp() {

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and the adds below need this field set.
     */
    private val mDelegate = ApplicationDelegate()
    init {
        //Application生命周期统一回调
        mDelegate.addIApplicationLifecycleCallback(SharedPreferencesAppLifeCycleCallbackImpl())//sp的初始化
        // Each call adds its own new instance, and the order of these calls is the order in which
        // the callbacks are added to the delegate.
        mDelegate.addIApplicationLifecycleCallback(RouterAppLifeCycleCallbackImpl())//路由的初始化
        mDelegate.addIApplicationLifecycleCallback(WebViewAppLifeCycleCallback())//WebView的初始化
        mDelegate.addIApplicationLifecycleCallback(FreshLayoutAppLifeCycleCallBack())//下拉刷新的初始化
        mDelegate.addIApplicationLifecycleCallback(WeiboLifeCycleCallback())//新浪微博的初始化
        mDelegate.addIApplicationLifecycleCallback(JPushAppLifeCycleCallbackImpl())//极光推送的初始化
        mDelegate.addIApplicationLifecycleCallback(StatisticsLifecycleCallbackImpl())//统计的初始化
        mDelegate.addIApplicationLifecycleCallback(CropPicAppLifeCycleCallback())//裁切图片的初始化
        mDelegate.addIApplicationLifecycleCallback(CrashHandlerAppLifeCycleCallbackImpl())//crash收集的初始化
        mDelegate.addIApplicationLifecycleCallback(BuglyAppLifeCycleCallback())//bugly的初始化
        mDelegate.addIApplicationLifecycleCallback(AmapAppLifeCycleCallback())//高德AMap的初始化
        mDelegate.addIApplicationLifecycleCallback(BaiduMapAppLifeCycleCallbackImpl())//百度地图的初始化
    }
    override fun initCreate() {
        // initCreate is the BaseApp creation hook; it forwards creation to the delegate with this
        // Application, the object the callbacks' onCreate(context) methods take.
        mDelegate.onCreate(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // super runs first, so the base context is attached before the delegate sees the
        // Application.
        mDelegate.attachBaseContext(this)

        // Registering here rather than in onCreate means these callbacks are already listening
        // when the first activity starts; AppActivityManager is an object, so one shared instance
        // is registered.
        registerActivityLifecycleCallbacks(TransStatusBarActivityDelegate())
        registerActivityLifecycleCallbacks(AppActivityManager)
        registerActivityLifecycleCallbacks(ActivityStatisticsDelegate())
    }

    /**
     * This and the overrides below let the framework handle the event first and then pass it on to
     * the delegate unchanged.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mDelegate.onLowMemory()
    }

    //系统通知app开始清理后台了，如果不清理系统就kill你
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The level is forwarded exactly as received, so callbacks can decide how much to release.
        mDelegate.onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDelegate.onConfigurationChanged(newConfig)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android does not call onTerminate on production devices, so cleanup placed in the
        // delegate's onTerminate may never run.
        mDelegate.onTerminate()
    }
}
