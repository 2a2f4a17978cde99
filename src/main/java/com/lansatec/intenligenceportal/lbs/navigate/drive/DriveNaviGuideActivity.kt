/*
 * Shows the driving guidance view built by the navigation SDK's route guide manager and forwards
 * each lifecycle step to it. onCreate asks the manager for its view and registers a listener. When
 * guidance ends, the listener finishes the activity, and onDestroy then ends the guidance.
 */
package com.lansatec.intenligenceportal.lbs.navigate.drive

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNRouteGuideManager

/**
 * 百度驾车导航诱导页面（旧版）：DriveNavigateUtils 算路成功（消息 8000）后打开，
 * 界面由导航 SDK 的诱导管理器生成，生命周期逐一转交给它。
 */
class DriveNaviGuideActivity : AppCompatActivity() {

    private val TAG = this::class.java.simpleName

    /**
     * 诱导管理类
     */
    private val mRouteGuideManager: IBNRouteGuideManager by lazy {
        // Obtained on first use, which is in onCreate, so every later lifecycle call goes to the
        // same manager.
        BaiduNaviManagerFactory.getRouteGuideManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View? = mRouteGuideManager.onCreate(this, object : IBNRouteGuideManager.OnNavigationListener {
            override fun onNaviGuideEnd() {
                //导航结束（到达或用户退出）
                Log.d(TAG, "onNaviGuideEnd")
                finish()
            }

            // Other SDK notices are only logged.
            override fun notifyOtherAction(actionType: Int, arg1: Int, arg2: Int, obj: Any?) {
                Log.d(TAG, "notifyOtherAction $actionType")
            }
        })
        // If the manager returns no view, no content is set and the screen stays empty.
        view?.let { setContentView(it) }
    }

    override fun onStart() {
        super.onStart()
        mRouteGuideManager.onStart()
    }

    override fun onResume() {
        super.onResume()
        mRouteGuideManager.onResume()
    }

    override fun onPause() {
        // On the way down the manager is told before the activity's super call, the reverse of the
        // order used in onStart and onResume.
        mRouteGuideManager.onPause()
        super.onPause()
    }

    override fun onStop() {
        mRouteGuideManager.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // 页面关闭即结束本次导航
        mRouteGuideManager.onDestroy(true)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 由 SDK 处理返回（不弹确认框），结束时回调 onNaviGuideEnd
        mRouteGuideManager.onBackPressed(false)
    }
}
