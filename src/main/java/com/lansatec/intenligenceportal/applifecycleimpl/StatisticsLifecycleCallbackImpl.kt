/*
 * Starts statistics reporting only after the user has agreed: at app creation if the
 * "has_agree_agreement" flag is already true, or later when the data bus reports that key turning
 * true. init, which runs only when isMainProcess() is true, creates a main-looper handler,
 * initializes StatisticsManager, and then subscribes this object to app foreground and background
 * changes. Going to the background schedules a delayed quit report, and coming back to the front
 * cancels it and calls updateSession.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.environment.Env
import com.lansatec.intenligenceportal.environment.EnvConfigFactory
import com.lansatec.intenligenceportal.environment.EnvManager
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.basekit.manager.AppActivityManager
import com.lansatec.lib.basekit.manager.OnAppStatusChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.lansatec.lib.statistics.Statistics
import com.lansatec.lib.statistics.StatisticsManager
import com.lansatec.lib.statistics.interfaces.IStatisticsEvent

class StatisticsLifecycleCallbackImpl : BaseApplicationLifecycleCallbackImpl(),
    OnAppStatusChangeListener {
    /**
     * Stays null until init runs in the main process, so the safe calls in onAppBack and
     * onAppFront do nothing before that.
     */
    private var myHandler: MyHandler? = null
    override fun onCreate(context: Application) {
        super.onCreate(context)
        // A missing flag reads as false, so the user is treated as not having agreed.
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            init(context)
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T> onDataChange(key: String, value: T) {
                    if (key == "has_agree_agreement") {
                        // Only a Boolean true matches here; false or any other value is ignored,
                        // and init is not called.
                        if (value == true) {
                            init(context)
                        }
                    }
                }

            })
        }
    }

    fun init(context: Application) {
        if (isMainProcess()) {
            val mainLooper = Looper.getMainLooper()
            // Bound to the main looper, so the delayed quit report runs on the main thread.
            myHandler = MyHandler(mainLooper)
            StatisticsManager.init(
                context,
                "tfgycs",
                EnvConfigFactory.createEnvConfig(Env.valueOf(EnvManager.curEnv)).baseUrl
            )
            StatisticsManager.iStatisticsEvent = object : IStatisticsEvent {
                override fun onStatistics(
                    mn: String,
                    pn: String,
                    pp: String?,
                    en: String,
                    ep: String?,
                    et: String
                ) {
                }
            }
            // Registered last, so app-status callbacks only arrive after the handler and
            // StatisticsManager are ready.
            AppActivityManager.addOnAppStatusChangeListener(this)
        }
    }


    private class MyHandler(looper: Looper) :
        Handler(looper) {
        /**
         * msg.what is not checked, so every message that is delivered sends one appQuit report
         * with quitWay 0 and empty page and module names.
         */
        override fun handleMessage(msg: Message) {
            val obj = JSONObject()
            obj["quitWay"] = 0
            Statistics.report(
                "",
                "",
                null,
                "appQuit",
                obj.toJSONString(),
                "appQuit"
            )
        }

    }

    override fun onAppBack() {
        // The report waits 30000 ms. If the app goes to the background at t=0 and returns at
        // t=20s, the message is removed and nothing is sent. If it returns at t=40s, the report
        // already went out at t=30s.
        myHandler?.sendEmptyMessageDelayed(0, 30000)
    }

    override fun onAppFront() {
        // Drops any quit report still pending from onAppBack.
        myHandler?.removeMessages(0)
        // a session older than an hour is replaced when the app comes back
        StatisticsManager.updateSession()
    }
}
