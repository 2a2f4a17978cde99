package com.lansatec.lib.basekit.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

/**
 * Reads manifest meta-data and looks up process names.
 */
object ApplicationUtil {

    /**
     * The application's meta-data bundle from the manifest, or null when it has none.
     */
    @JvmStatic
    fun getMetaData(context: Context): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    /**
     * One manifest meta-data value as text, "" when absent.
     */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String = getMetaData(context)?.get(key)?.toString() ?: ""

    /**
     * The name of the process with this pid, or "" when it is not found.
     */
    @JvmStatic
    fun getProcessName(context: Context, pid: Int): String {
        // From Android 9 the own process name is read directly, without asking ActivityManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pid == android.os.Process.myPid()) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null. Both a null list and a pid that is not listed give "".
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
