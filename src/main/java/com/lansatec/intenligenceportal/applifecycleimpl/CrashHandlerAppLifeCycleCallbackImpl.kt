/*
 * Installs a default uncaught-exception handler once the user has agreed, either at creation or
 * through a DataBus listener for "has_agree_agreement". On a crash, MyCrashHandler turns the
 * throwable's stack trace into text and sends it as a JSON "message" in a "crashReport" statistics
 * event. It then hands the exception to whichever handler was the default before it.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import android.os.Process

import com.alibaba.fastjson.JSONObject
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.lansatec.lib.statistics.Statistics

import java.io.PrintWriter
import java.io.StringWriter

class CrashHandlerAppLifeCycleCallbackImpl: BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            // MyCrashHandler is constructed before setDefaultUncaughtExceptionHandler runs, so it
            // captures the handler it replaces.
            Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler())
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    if (key == "has_agree_agreement" && value == true) {
                        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler())
                    }
                }
            })
        }
    }

    /**
     * Sends the stack trace as a "crashReport" event, then passes the exception on to the
     * previous default handler, or ends the process if there is none.
     */
    inner class MyCrashHandler : Thread.UncaughtExceptionHandler {
        /**
         * Read at construction, before this handler is installed, so it holds the prior default,
         * or null if none was set.
         */
        private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(t: Thread, e: Throwable) {
            try {
                val info = getStackTraceInfo(e)
                info?.let {
                    val json = JSONObject()
                    json["message"] = info
                    Statistics.report("", "", null, "crashReport", json.toJSONString(), "crash")
                }
            } finally {
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e)
                } else {
                    Process.killProcess(Process.myPid())
                }
            }
        }

        private fun getStackTraceInfo(throwable: Throwable?): String? {
            var pw: PrintWriter? = null
            try {
                val stringWriter = StringWriter()
                pw = PrintWriter(stringWriter)
                // A null throwable makes !! throw, and the catch turns that into a null result, so
                // no report is sent.
                throwable!!.printStackTrace(pw)
                return stringWriter.toString()
            } catch (e: Exception) {
                return null
            }finally {
                pw?.close()
            }
        }
    }

}
