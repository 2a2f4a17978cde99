/*
 * An IApplicationLifecycleCallback with empty default bodies, so subclasses override only the
 * events they need. It keeps the base context from attachBaseContext for use by isMainProcess.
 */
package com.lansatec.lib.mvvm.kt.base.delegate

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Process
import com.lansatec.lib.basekit.utils.ApplicationUtil

abstract class BaseApplicationLifecycleCallbackImpl : IApplicationLifecycleCallback {

    private lateinit var mContext: Context

    /**
     * A subclass that overrides this must call super, or mContext stays uninitialized.
     */
    override fun attachBaseContext(base: Context) {
        mContext = base
    }

    override fun onCreate(context: Application) {
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override  fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * @return Whether this is the main process.
     */
    protected fun isMainProcess(): Boolean {
        val packageName = mContext.packageName
        val processName = ApplicationUtil.getProcessName(mContext, Process.myPid())
        // The app's default process is named after its package, so any other name means a
        // secondary process.
        return packageName == processName
    }

}
