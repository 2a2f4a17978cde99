/*
 * Shows a full-screen AMapNaviView built in code and starts GPS navigation right away in onCreate,
 * without calculating any route in this class. An initialization failure is handled by the base
 * class first and then reported with a toast.
 */
package com.lansatec.intenligenceportal.lbs.navigate.amap

import android.os.Bundle
import android.view.ViewGroup
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.lansatec.lib.basekit.utils.ToastUtils

/**
 * 高德地图路线导航页面
 */
class RouteNaviActivity : AMapBaseNaviActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAMapNaviView = AMapNaviView(this)
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNaviView.setAMapNaviViewListener(this)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAMapNaviView.layoutParams = params
        setContentView(mAMapNaviView)
        // No route is calculated here, so navigation starts without waiting for any route
        // callback.
        mAMapNavi.startNavi(NaviType.GPS)
    }

    override fun onInitNaviFailure() {
        // The base class handling runs before the user sees the message.
        super.onInitNaviFailure()
        ToastUtils.shortToast("导航初始化失败，请稍候再试")
    }
}
