/*
 * Initializes the Baidu map and navigation SDKs only once the "has_agree_agreement" flag in
 * DataBusManager is true. The flag is checked when the application is created; if it is not yet
 * true, a listener runs the same setup when that key later changes to true. The map SDK is
 * initialized and set to BD09LL coordinates before the navigation manager starts. The navigation
 * manager stores its data under a directory chosen by Android version. Its callbacks only log
 * their status under TAG.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import android.os.Build
import android.os.Environment
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBaiduNaviManager
import com.baidu.navisdk.adapter.struct.BNaviInitConfig
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl

/**
 * 初始化百度地图
 */
class BaiduMapAppLifeCycleCallbackImpl : BaseApplicationLifecycleCallbackImpl() {
    /**
     * Log tag shared by all four navigation init callbacks.
     */
    val TAG = "BaiduMapAppLifeCycleCallbackImpl"
    /**
     * Folder name the navigation config places under the root path from getSdcardDir.
     */
    val APP_FOLDER_NAME = "tfgycs"

    /**
     * A missing flag defaults to false, so setup waits for the listener.
     */
    override fun onCreate(context: Application) {
        val agreement: Boolean =
            DataBusManager.getBooleanData("has_agree_agreement", false)
        if (agreement) {
            initBaiduMap(context)
        } else {
            // 等待用户同意协议后再初始化
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    // The value is compared against Boolean true, so a change to false, or a
                    // non-Boolean value such as the string "true", does not trigger setup.
                    if (key == "has_agree_agreement"
                        && value == true
                    ) {
                        initBaiduMap(context)
                    }
                }
            })
        }
    }

    /**
     * The map SDK is initialized before init() so that navigation setup runs after the map context
     * exists.
     */
    fun initBaiduMap(context: Application) {
        //在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(context)

        //坐标系设置为bd09ll(百度经纬度坐标系)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        init(context)
    }

    //百度导航SDK初始化
    fun init(context: Application) {
        val mConfig = BNaviInitConfig.Builder() // 该配置为SD卡根路径，用于存储SDK运行时产生的数据文件（地图数据、下载内容等）
            .sdcardRootPath(getSdcardDir(context))
            .appFolderName(APP_FOLDER_NAME)
            .naviInitListener(object : IBaiduNaviManager.INaviInitListener {
                override fun onAuthResult(status: Int, msg: String) {
                    L.d(TAG, "onAuthResult status:$status, msg:$msg")
                }

                override fun initStart() {
                    L.d(TAG, "initStart")
                }

                override fun initSuccess() {
                    L.d(TAG, "initSuccess")
                }

                override fun initFailed(errorCode: Int) {
                    L.d(TAG, "initFailed errorCode:$errorCode")
                }
            }).build()
        // This passes BaseApp.appContext to the navigation manager, not the context parameter.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(BaseApp.appContext, mConfig)
    }

    /**
     * On Android 10 and above, this returns the app-specific external directory, or the internal
     * files directory when that directory is null or does not exist. Below Android 10, it returns
     * the shared external storage root. For example, on API 29 with no external volume,
     * getExternalFilesDir returns null, so filesDir.path is used.
     */
    private fun getSdcardDir(context: Application): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null && externalFilesDir.exists()) {
                externalFilesDir.path
            } else {
                context.filesDir.path
            }
        } else {
            Environment.getExternalStorageDirectory().absolutePath
        }
    }
}
