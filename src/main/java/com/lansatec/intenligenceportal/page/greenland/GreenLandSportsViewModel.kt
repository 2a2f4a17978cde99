/*
 * Decides whether a sports clock-in may go ahead. A location client measures how far each fix is
 * from a fixed point and publishes the address text and an in-range flag to enableSportLiveData.
 * checkCanClock asks the server for today's clock-in count and last clock-in time before the
 * caller proceeds. postClockData submits the record. The client is stopped when it is created, so
 * a caller must start it.
 */
package com.lansatec.intenligenceportal.page.greenland

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.location.AMapLocationClient
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.util.Date

class GreenLandSportsViewModel : BaseViewModel() {
    /**
     * Address text to show, plus whether the latest fix was within range.
     */
    data class LocationEnableData(val street: String, val enable: Boolean)

    // 坐标、范围
    val aimLocation = LatLng(30.39869417, 104.08937831)
    /**
     * Radius compared against the straight-line distance in meters; a fix exactly 2000 away still
     * counts as in range.
     */
    val ratio = 2000

    val enableSportLiveData = MutableLiveData<LocationEnableData>()

    val locationClient: AMapLocationClient by lazy {
        AMapLocationClient(BaseApp.appContext).apply {
            setLocationListener {
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(it.latitude, it.longitude),
                    aimLocation
                )

                val enable = distance <= ratio
                // Only a change of the in-range flag is published, and the first fix always passes
                // because the value starts null. While the flag stays the same, address changes
                // are never shown.
                if (enable == enableSportLiveData.value?.enable) {
                    return@setLocationListener
                }

                if (it.city.isNullOrEmpty() || it.address.isNullOrEmpty()) {
                    enableSportLiveData.value = LocationEnableData("未知", enable)
                    return@setLocationListener
                }

                enableSportLiveData.value = LocationEnableData(
                    "${it.city} ${it.address}",
                    enable
                )
            }
            // Stopped at creation, so no fixes arrive until a caller starts the client.
            stopLocation()
        }
    }

    /**
     * 检查打卡是否合法
     */
    fun checkCanClock(successBlock: () -> Unit) {
        dialogProgressLiveData.value = true
        api({
            // 检查是否可以提交打卡数据
            ApiClient.api.checkClockIn()
        }, { res ->
            dialogProgressLiveData.value = false
            when {
                // 次数超过
                res.data.clockCount >= 2 -> {
                    ToastUtils.shortToast("您本日已打卡两次，不可再次打卡")
                }
                // 时间间隔
                getHour(res.data.finallyClockTime?.toLong() ?: 0L) < 2L -> {
                    ToastUtils.shortToast("您本次打卡距上次打卡时间少于两小时，不可再次打卡")
                }
                else -> {
                    successBlock.invoke()
                }
            }

        }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    /**
     * 提交打卡数据
     */
    fun postClockData(body: GreenLandSaveBody, successBlock: (id: String) -> Unit) {
        // No progress dialog is shown here. The response message, or an empty string, is handed to
        // successBlock as the id.
        api({
            ApiClient.api.postGreenLandClock(
                body
            )
        }, {
            successBlock.invoke(it.message ?: "")
        }, {
            ToastUtils.shortToast(it.msg)
        })
    }

    private fun getHour(date: Long): Long {
        return (Date().time - date) / 1000 / 60 / 60
    }
}
