/*
 * Starts on-foot navigation between two points after asking for coarse and fine location
 * permission. Only when both are granted does it build the start and end points and open
 * AMapWalkNaviActivity with them and extraNaviMode as extras. A denial marked as never shall be
 * asked again opens the system permission screen, and any other denial shows a toast. The inputs
 * come as longitude then latitude, but NaviLatLng takes latitude first, so the order is swapped
 * when the points are built.
 */
package com.lansatec.intenligenceportal.lbs.navigate.walk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amap.api.navi.model.NaviLatLng
import com.lansatec.intenligenceportal.lbs.navigate.amap.AMapWalkNaviActivity
import com.lansatec.lib.basekit.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object WalkNavigateUtils {
    /**
     * 步行导航
     */
    fun startWalk(
        activity: Activity,
        startLng: Double,
        startLat: Double,
        endLng: Double,
        endLat: Double,
        extraNaviMode: Int = 1
    ) {
        // The request completes through the callback, so startWalk returns before navigation
        // starts.
        XXPermissions.with(activity)
            .permission(
                arrayOf(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
            )
            .request(object : OnPermissionCallback {
                // all is false when only some permissions were granted; onDenied then handles the
                // rest.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    when {
                        all -> {
                            startAmapNavi(
                                activity,
                                NaviLatLng(startLat, startLng),
                                NaviLatLng(endLat, endLng),
                                extraNaviMode
                            )
                        }
                        else -> {
                            // A partial grant leaves the remaining permissions to onDenied.
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent refusal cannot be asked again in-app, so the user is sent to the
                    // settings screen for the denied permissions.
                    if (never) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        ToastUtils.shortToast("获取定位信息失败，请打开位置信息权限")
                    }
                }
            })
    }

    /**
     * 步行导航
     */
    private fun startAmapNavi(
        context: Context,
        start: NaviLatLng,
        end: NaviLatLng,
        extraNaviMode: Int
    ) {
        val intent = Intent(context, AMapWalkNaviActivity::class.java)
        intent.putExtra("start", start)
        intent.putExtra("end", end)
        intent.putExtra("extraNaviMode", extraNaviMode)
        context.startActivity(intent)
    }
}
