/*
 * Shows a full-screen AMapNaviView built in code. After the navigator initializes, it requests a
 * riding route between the "start" and "end" intent extras, and a successful calculation starts
 * GPS navigation.
 */
package com.lansatec.intenligenceportal.lbs.navigate.amap

import android.os.Bundle
import android.view.ViewGroup
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng

/**
 * 高德地图骑行导航页面
 */
class AmapRideNaviActivity : AMapBaseNaviActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAMapNaviView = AMapNaviView(this)
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNaviView.setAMapNaviViewListener(this)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAMapNaviView.layoutParams = params
        setContentView(mAMapNaviView)

    }


    override fun onInitNaviSuccess() {
        val start: NaviLatLng? = intent?.getParcelableExtra("start")
        val end: NaviLatLng? = intent?.getParcelableExtra("end")
        // Null extras are passed on as they are; the route is requested only after initialization
        // succeeds.
        mAMapNavi.calculateRideRoute(start, end)
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
        // GPS navigation starts only once the riding route has been calculated.
        mAMapNavi.startNavi(NaviType.GPS)
    }
}
