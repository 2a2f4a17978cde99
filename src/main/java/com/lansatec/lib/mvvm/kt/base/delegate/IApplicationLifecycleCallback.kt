/*
 * Lists the application lifecycle events that ApplicationDelegate forwards. Every parameter is a
 * non-null type.
 */
package com.lansatec.lib.mvvm.kt.base.delegate

import android.app.Application
import android.content.Context
import android.content.res.Configuration

interface IApplicationLifecycleCallback {
    fun attachBaseContext(base: Context)
    fun onCreate(context: Application)
    fun onTerminate()
    fun onLowMemory()
    fun onTrimMemory(level: Int)
    fun onConfigurationChanged(newConfig: Configuration)
}
