/*
 * Shows a full-screen AMapNaviView built in code. Once the navigator reports successful
 * initialization, it requests a driving route between the "start" and "end" intent extras, and a
 * successful calculation starts GPS navigation.
 */
package com.lansatec.intenligenceportal.lbs.navigate.amap

import android.os.Bundle
import android.view.ViewGroup
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng

/**
 * 高德地图驾车导航页面
 */
class AmapDriveNaviActivity : AMapBaseNaviActivity() {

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
        // The single start and end points are each wrapped in a list, and no waypoints are passed
        // (null).
        mAMapNavi.calculateDriveRoute(arrayListOf(start), arrayListOf(end), null, 10)
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
        // Navigation starts only after the route callback succeeds, never directly from onCreate.
        mAMapNavi.startNavi(NaviType.GPS)
    }
}
