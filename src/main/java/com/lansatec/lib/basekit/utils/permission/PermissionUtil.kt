package com.lansatec.lib.basekit.utils.permission

import android.Manifest
import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    /**
     * Storage write access for saving into the app's external files directory: not needed from
     * Android 10 on; asked for on older systems. A null context has no permission.
     */
    @JvmStatic
    fun checkExternalStoragePermission(context: Context?, listener: PermissionListener) {
        // Without a context nothing can be asked, so the answer is no.
        if (context == null) {
            listener.noPermission()
            return
        }
        // Android 10 and later get hasPermission without any request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listener.hasPermission()
            return
        }
        XXPermissions.with(context)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant counts as no permission.
                    if (all) listener.hasPermission() else listener.noPermission()
                }

                // A permanent refusal is not told apart from a one-time refusal.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    listener.noPermission()
                }
            })
    }
}
