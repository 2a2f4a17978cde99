package com.lansatec.lib.basekit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceInfoUtils {

    /**
     * ANDROID_ID, or a random id kept in the app's own preferences where the system gives none,
     * so the id stays the same across runs.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // An empty ANDROID_ID counts the same as none.
        if (!androidId.isNullOrEmpty()) return androidId
        val sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE)
        // A UUID without its four dashes is 32 hex characters. It is stored once and returned on
        // every later call.
        return sp.getString("device_id", null) ?: UUID.randomUUID().toString().replace("-", "").also {
            sp.edit().putString("device_id", it).apply()
        }
    }

    /**
     * Each Build field is returned as "" instead of null.
     */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getDeviceManufacture(): String = Build.MANUFACTURER ?: ""

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""
}
