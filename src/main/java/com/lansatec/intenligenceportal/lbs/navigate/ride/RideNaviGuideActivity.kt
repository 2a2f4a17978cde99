/*
 * Hosts the bike navigation guidance screen around the BikeNavigateHelper instance. In onCreate it
 * uses the view the helper creates as the content view, forwards the helper's spoken guidance text
 * to TTSManager, starts navigation and attaches a guidance listener whose callbacks are all empty.
 * onResume resumes the helper, and onDestroy stops speech and then quits the helper.
 */
package com.lansatec.intenligenceportal.lbs.navigate.ride

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener
import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.mapapi.walknavi.model.RouteGuideKind
import com.lansatec.intenligenceportal.tts.TTSManager

class RideNaviGuideActivity : AppCompatActivity() {

    /**
     * 引擎管理类
     */
    private lateinit var mNaviHelper: BikeNavigateHelper

    var param: BikeNaviLaunchParam? = null

    private val TAG = this::class.java.simpleName


    override fun onDestroy() {
        super.onDestroy()
        // Speech started by the TTS player set in onCreate is stopped before the helper quits.
        TTSManager.stop()
        mNaviHelper.quit()
    }

    override fun onResume() {
        super.onResume()
        mNaviHelper.resume()
    }

    /**
     * 启动骑行导航界面
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取导航Helper
        mNaviHelper = BikeNavigateHelper.getInstance()
        val view: View? = mNaviHelper.onCreate(this)
        // If the helper returns no view, no content view is set and the screen stays empty.
        view?.let { setContentView(it) }
        mNaviHelper.setBikeNaviStatusListener {
            Log.d(TAG, "onNaviExit")
        }
        // Each guidance text is logged and spoken through TTSManager in lifecycleScope;
        // isStatistics is ignored and 0 is returned for every text.
        mNaviHelper.setTTsPlayer { text, isStatistics ->
            //播报消息转发
            Log.d("tts", text)
            TTSManager.text2Audio(lifecycleScope, text, true)
            0
        }
        mNaviHelper.startBikeNavi(this)
        // The listener is attached after navigation starts. All of its callbacks are empty, so
        // guidance shows only through the helper's own view and speech.
        mNaviHelper.setRouteGuidanceListener(this, object : IBRouteGuidanceListener {
            override fun onRouteGuideIconUpdate(icon: Drawable) {
                //转向图标信息更新回调
            }

            override fun onRouteGuideKind(routeGuideKind: RouteGuideKind) {
                //诱导信息更新回调
            }

            override fun onRoadGuideTextUpdate(chars1: CharSequence, chars2: CharSequence) {
                //诱导提示信息更新回调
            }

            override fun onRemainDistanceUpdate(charSequence: CharSequence) {
                //剩余距离信息更新回调
            }

            override fun onRemainTimeUpdate(charSequence: CharSequence) {
                //剩余时间信息更新回调
            }

            override fun onGpsStatusChange(charSequence: CharSequence, drawable: Drawable) {
                //GPS状态变化回调
            }

            override fun onRouteFarAway(charSequence: CharSequence, drawable: Drawable) {
                //偏航提示回调，偏航距离过远回调
            }

            override fun onRoutePlanYawing(charSequence: CharSequence, drawable: Drawable) {
                //偏航提示回调
            }

            override fun onReRouteComplete() {
                //偏航后完成重新规划路线回调
            }

            override fun onArriveDest() {
                //到达目的地回调
            }

            override fun onVibrate() {
                //震动回调
            }

            override fun onGetRouteDetailInfo(bikeRouteDetailInfo: BikeRouteDetailInfo) {
            }
        })
    }
}
