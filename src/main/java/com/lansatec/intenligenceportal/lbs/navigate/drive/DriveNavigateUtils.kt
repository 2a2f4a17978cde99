/*
 * Requests both location permissions and, once all are granted, builds start and end route nodes
 * from the given coordinates and names and asks the Baidu route plan manager to plan a route.
 * Planning progress comes back as messages to a main-thread Handler, which shows toasts and, on
 * code 8000, opens DriveNaviGuideActivity. A permanent denial sends the user to the permission
 * settings page, while other denials show a toast.
 */
package com.lansatec.intenligenceportal.lbs.navigate.drive

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.lansatec.lib.basekit.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 驾车导航 工具类
 */
object DriveNavigateUtils {
    private val TAG = DriveNavigateUtils::class.java.simpleName

    private var initialized = false


    /**
     * 开始驾车导航
     */
    fun startDriveNavi(
        activity: Activity,
        sLng: Double,
        sLat: Double,
        sName: String,
        eLng: Double,
        eLat: Double,
        eName: String
    ) {
        // Both location permissions are requested together through XXPermissions, and the callback
        // below receives the granted and denied lists separately.
        XXPermissions.with(activity).permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Guidance starts only when both location permissions are granted. A partial
                    // grant leaves the remaining permissions to onDenied.
                    if (all) {
                        //初始化起终点信息
                        val sNode: BNRoutePlanNode = BNRoutePlanNode.Builder().latitude(sLat)
                            .longitude(sLng)
                            .name(sName)
                            .description(sName)
                            .build()
                        val eNode: BNRoutePlanNode = BNRoutePlanNode.Builder().latitude(eLat).longitude(eLng)
                            .name(eName)
                            .description(eName).build()
                        // The start node is added before the end node, and this ordered list is
                        // what route planning receives.
                        val list: MutableList<BNRoutePlanNode?> = mutableListOf();
                        list.add(sNode)
                        list.add(eNode)
                        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(
                            list, 1, null,
                            object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    // 算路状态消息
                                    when (msg.what) {
                                        1000 -> {
                                            ToastUtils.shortToast("算路开始")
                                        }
                                        1002 -> ToastUtils.shortToast("算路成功")
                                        1003 -> ToastUtils.shortToast("算路失败")
                                        8000 -> {
                                            ToastUtils.shortToast("算路成功准备进入导航")
                                            activity.startActivity(
                                                Intent(
                                                    activity,
                                                    DriveNaviGuideActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When never is true the system will not ask again, so the app's permission
                    // settings page is opened instead of showing a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        ToastUtils.shortToast("获取定位信息失败，请打开位置信息权限")
                    }
                }
            })
    }
}
