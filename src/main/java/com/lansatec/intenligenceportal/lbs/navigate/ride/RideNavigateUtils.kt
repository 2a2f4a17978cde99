/*
 * Starts bike navigation as a chain of asynchronous steps: request location permissions, check GPS
 * and initialize the bike navigation engine, then plan the route and, on success, route to the
 * ride navigation screen through AppRouteUtil. Each step starts only from the success callback of
 * the one before, and the launch params built in startRide are passed along unchanged. The chain
 * stops with a log line, a toast, the system location settings or the permission settings page,
 * depending on where it fails.
 */
package com.lansatec.intenligenceportal.lbs.navigate.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo
import com.baidu.mapapi.model.LatLng
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object RideNavigateUtils {
    /**
     * 骑行导航
     */
    fun startRide(
        activity: Activity,
        startLng: Double,
        startLat: Double,
        endLng: Double,
        endLat: Double,
        vehicle: Int = 0
    ) {
        // LatLng takes latitude first, so the parameters are swapped: startLng 116.4 and startLat
        // 39.9 give LatLng(39.9, 116.4).
        val startLatLng = LatLng(startLat, startLng)
        val targetLatLng = LatLng(endLat, endLng)
        XXPermissions.with(activity)
            .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant leaves the remaining permissions to onDenied.
                    if (all) {
                        val navParams = BikeNaviLaunchParam()
                            .startNodeInfo(BikeRouteNodeInfo().apply {
                                location = startLatLng
                            })
                            .endNodeInfo(BikeRouteNodeInfo().apply {
                                location = targetLatLng
                            })
                            .vehicle(vehicle)

                        // 引擎初始化
                        initEngine(activity, navParams)
                    } else {
                        // A partial grant only logs the granted list; the user sees nothing from
                        // this branch.
                        L.d(">>>>>>", "location permission partially granted: $permissions")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        ToastUtils.shortToast("获取定位信息失败，请打开位置信息权限")
                    }
                }
            })
    }


    /**
     * 配置引擎参数，进行引擎初始化
     *
     * @param navParams 导航启动参数
     */
    private fun initEngine(activity: Activity, navParams: BikeNaviLaunchParam) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //GPS已开启
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val mNaviHelper = BikeNavigateHelper.getInstance()
            mNaviHelper.initNaviEngine(activity, object : IBEngineInitListener {
                // routePlan is called only from this callback, so route planning never starts
                // before engine initialization succeeds.
                override fun engineInitSuccess() {
                    //引擎初始化成功的回调，用于开始算路
                    routePlan(activity, navParams)
                }

                override fun engineInitFail() {
                    ToastUtils.shortToast("失败了，请稍候再试")
                }
            })
        } else {
            //提示开启GPS
            ToastUtils.longToast("请打开GPS后再试")
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * 算路
     */
    private fun routePlan(activity: Activity, navParams: BikeNaviLaunchParam) {
        BikeNavigateHelper.getInstance().routePlanWithRouteNode(navParams, object : IBRoutePlanListener {
            override fun onRoutePlanStart() {
                //起始算路回调
            }

            override fun onRoutePlanSuccess() {
                //算路成功回调
                AppRouteUtil.route("lansatec://rideNavi", activity)
            }

            override fun onRoutePlanFail(error: BikeRoutePlanError) {
                //算路失败的回调
                L.d(">>>>>>", error.name)
            }
        })
    }
}
