/*
 * Backs a navigation entry screen with AMap keyword tips, a one-shot location fix, straight-line
 * distance text and drive, walk or ride route planning, and hands results back through LiveData
 * fields. searchPoi and locateMyPosition start asynchronous requests whose callbacks set
 * poiLiveData, errorMsg or amapLocationLiveData. searchPlanRoute only starts the calculation on
 * the shared AMapNavi instance. The result comes back through onCalculateRouteSuccess or
 * onCalculateRouteFailure, because the lazy initializer registers this view model as the navi
 * listener and onCleared unregisters it.
 */
package com.lansatec.intenligenceportal.lbs

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.util.Formatter

class NavigateEntryViewModel : BaseViewModel(), Inputtips.InputtipsListener, AMapNaviListenerFacade {

    val errorMsg: MutableLiveData<String> = MutableLiveData()
    val poiLiveData = MutableLiveData<MutableList<Tip>>()
    val amapLocationLiveData = MutableLiveData<AMapLocation>()
    val aMapCalcRouteResultLiveData = MutableLiveData<AMapCalcRouteResult>()
    /**
     * Created on first access, which also registers the listener, so route callbacks only arrive
     * after this property has been touched.
     */
    val mAMapNavi: AMapNavi by lazy {
        AMapNavi.getInstance(BaseApp.appContext).apply {
            addAMapNaviListener(this@NavigateEntryViewModel)
        }
    }

    /**
     * Holds the type from the most recent searchPoi call; it is not tied to a response, so
     * overlapping searches share one value.
     */
    var searchPoiType = 0
    fun searchPoi(name: String, searchPoiType: Int) {
        this.searchPoiType = searchPoiType
        //检索参数为城市和检索内容
        val inputTipsQuery = InputtipsQuery(name, "成都")
        val inputTips = Inputtips(BaseApp.appContext, inputTipsQuery)
        inputTips.setInputtipsListener(this)
        inputTips.requestInputtipsAsyn()
    }

    fun searchPlanRoute(planType: Int, startLatLng: NaviLatLng?, endLatLng: NaviLatLng) {
        // 0 plans a drive, 1 a walk and 2 a ride; any other value starts nothing, so neither route
        // callback fires.
        when (planType) {
            0 -> {
                if (startLatLng == null) {
                    // With no start point only the destination list and an empty waypoint list are
                    // passed, leaving the start to AMapNavi.
                    mAMapNavi.calculateDriveRoute(listOf(endLatLng), listOf(), 10)
                } else {
                    mAMapNavi.calculateDriveRoute(
                        listOf(startLatLng),
                        listOf(endLatLng),
                        listOf(),
                        10
                    )
                }
            }
            1 -> {
                if (startLatLng == null) {
                    mAMapNavi.calculateWalkRoute(endLatLng)
                } else {
                    mAMapNavi.calculateWalkRoute(startLatLng, endLatLng)
                }

            }
            2 -> {
                if (startLatLng == null) {
                    mAMapNavi.calculateRideRoute(endLatLng)
                } else {
                    mAMapNavi.calculateRideRoute(startLatLng, endLatLng)
                }
            }
        }
    }

    override fun onGetInputtips(tipList: List<Tip>?, rCode: Int) {
        if (rCode == 1000 && tipList != null) { // 正确返回
            val resultList = mutableListOf<Tip>()
            // Tips without coordinates are dropped. For example, 5 tips with 2 lacking a point
            // post 3 tips and no error.
            for (i in tipList.indices) {
                if (tipList[i].point != null) {
                    resultList.add(tipList[i])
                }
            }
            // The empty list is still posted after the message, so observers clear stale results
            // as well as seeing the error.
            if (resultList.isEmpty()) {
                errorMsg.value = "抱歉，没有搜索到结果，请换个关键词试试"
            }
            poiLiveData.value = resultList

        } else {
            errorMsg.value = "出错了，请稍后重试"
            poiLiveData.value = mutableListOf()
        }
    }

    fun locateMyPosition() {
        // Each call builds a new client, and the listener destroys it after its first callback,
        // which matches the single-shot option.
        val mLocationClient = AMapLocationClient(BaseApp.appContext)
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener {
            amapLocationLiveData.value = it
            mLocationClient.onDestroy()
        }
        mLocationClient.startLocation()
    }

    /**
     * Measures the straight-line distance in metres. 1534.2 m gives "1.53km", while 820.5 m stays
     * below 1 km and gives "820.50m". If either point is null the result is "N/A".
     */
    fun showDistance(latLng1: LatLng?, latLng2: LatLng?): String {
        if (latLng1 != null && latLng2 != null) {
            val distance = AMapUtils.calculateLineDistance(latLng1, latLng2)
            val km = distance.toDouble() / 1000
            return if (km >= 1) {
                "${Formatter().format("%.2f", km)}km"
            } else {
                "${Formatter().format("%.2f", distance)}m"
            }
        }
        return "N/A"
    }

    override fun onCleared() {
        super.onCleared()
        mAMapNavi.removeAMapNaviListener(this)
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult)
        aMapCalcRouteResultLiveData.value = aMapCalcRouteResult
    }

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        super.onCalculateRouteFailure(result)
        // Failure only shows a toast and posts nothing, so observers of the route LiveData receive
        // no update.
        ToastUtils.shortToast("计算路线失败，errorcode＝${result?.errorCode}")
    }
}
