/*
 * Provides a base navigation screen that ties an AMapNavi instance and an AMapNaviView to the
 * activity lifecycle and implements every navigation and view callback. onCreate fetches the
 * navigator, registers this activity as its listener and turns on built-in voice. The view field
 * is not set here, so a subclass must assign mAMapNaviView before onResume runs, because onResume,
 * onPause and onDestroy all call it. Most callbacks are empty, so subclasses override only what
 * they need. The ones with bodies report failures by toast or log, finish on cancel and log the
 * map mode.
 */
package com.lansatec.intenligenceportal.lbs.navigate.amap

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo

open class AMapBaseNaviActivity : AppCompatActivity(), AMapNaviListener,
    AMapNaviViewListener {

    private val TAG = "BaseNaviActivity"
    /**
     * Must be assigned by the subclass before onResume, or the lifecycle calls below throw
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mAMapNaviView: AMapNaviView
    protected lateinit var mAMapNavi: AMapNavi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAMapNavi = AMapNavi.getInstance(getApplicationContext())
        mAMapNavi.addAMapNaviListener(this)
        mAMapNavi.setUseInnerVoice(true, true)

    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView.onResume()
    }

    /**
     * The view is paused before super.onPause, which mirrors onResume, where super runs before the
     * view resumes.
     */
    override fun onPause() {
        mAMapNaviView.onPause()
        super.onPause()
    }

    /**
     * Teardown runs in a fixed order before super.onDestroy: the view is destroyed, navigation
     * stops, and this activity is removed as a listener so the navigator stops calling back into
     * it.
     */
    override fun onDestroy() {
        mAMapNaviView.onDestroy()
        mAMapNavi.stopNavi()
        mAMapNavi.removeAMapNaviListener(this)
        super.onDestroy()
    }

    /**
     * Left empty, so nothing starts automatically once the navigator is ready; a subclass must
     * override this to calculate or start a route.
     */
    override fun onInitNaviSuccess() {

    }

    /**
     * Only shows a toast; the activity stays open and nothing is retried.
     */
    override fun onInitNaviFailure() {
        Toast.makeText(this, "地图初始化失败", Toast.LENGTH_SHORT).show()
    }

    override fun onCalculateRouteSuccess(ints: IntArray) {

    }

    /**
     * Failures reported through this integer-code overload are ignored; only the
     * AMapCalcRouteResult overload below logs or shows them.
     */
    override fun onCalculateRouteFailure(errorInfo: Int) {

    }

    /**
     * Logs the error code and description between separator lines, then toasts the error detail
     * with the description. The screen stays open after the failure.
     */
    override fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult) {
        Log.e(TAG, "--------------------------------------------")
        Log.e(
            TAG, "路线计算失败：错误码=" + aMapCalcRouteResult.getErrorCode() + ","
                    + "Error Message= " + aMapCalcRouteResult.getErrorDescription()
        )
        Log.e(TAG, "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/")
        Log.e(TAG, "--------------------------------------------")
        Toast.makeText(
            this, "errorInfo：" + aMapCalcRouteResult.getErrorDetail()
                    + ", Message：" + aMapCalcRouteResult.getErrorDescription(), Toast.LENGTH_SHORT
        ).show()
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun updateCameraInfo(aMapNaviCameraInfos: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(aMapNaviCameraInfo: AMapNaviCameraInfo?, aMapNaviCameraInfo1: AMapNaviCameraInfo?, i: Int) {
    }

    override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<out AMapServiceAreaInfo>?) {
    }

    override fun onStartNavi(i: Int) {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation) {
    }

    override fun onGetNavigationText(i: Int, s: String) {
    }

    override fun onGetNavigationText(s: String) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onArriveDestination() {

    }

    override fun onArrivedWayPoint(i: Int) {
    }

    override fun onGpsOpenStatus(b: Boolean) {
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {

    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {
    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {
    }

    override fun onGpsSignalWeak(b: Boolean) {
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
    }

    override fun notifyParallelRoad(i: Int) {
    }

    override fun onPlayRing(i: Int) {
    }

    override fun onNaviViewLoaded() {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onNaviSetting() {
    }

    /**
     * Cancelling from the navigation view closes the activity, and onDestroy then stops navigation
     * and unregisters the listener.
     */
    override fun onNaviCancel() {
        finish()
    }

    /**
     * A naviMode of 1 picks the second label, and any other value, such as 0, keeps the first. The
     * result is only logged; nothing on the view changes.
     */
    override fun onNaviMapMode(naviMode: Int) {
        var mode = "车头朝上模式"
        if (naviMode == 1) {
            mode = "正北朝上模式"
        }
        Log.d(TAG, "onNaviMapMode $mode")

    }

    override fun onNaviTurnClick() {
    }

    override fun onNextRoadClick() {
    }

    override fun onScanViewButtonClick() {
    }

    /**
     * Returns false and takes no other action here; a subclass can override it to handle the back
     * button itself.
     */
    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviViewShowMode(p0: Int) {
    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {
    }

    override fun showModeCross(aMapModelCross: AMapModelCross?) {
    }

    override fun hideModeCross() {
    }

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneSelectedInfo: ByteArray?) {
    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo) {
    }

    override fun hideLaneInfo() {
    }

    override fun hideCross() {
    }

    override fun onLockMap(p0: Boolean) {
    }

    /**
     * This is the last of the empty callbacks, and because the class is open, a subclass can
     * override any of them.
     */
    override fun onMapTypeChanged(i: Int) {
    }
}
