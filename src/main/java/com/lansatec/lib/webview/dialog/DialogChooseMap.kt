/*
 * Shows a bottom sheet that opens a destination in one of two map apps for route planning.
 * onCreateView reads lat, lng, name and coordType from the fragment arguments once. Each button's
 * listener passes them to its launcher, which builds that app's URI and starts it. If starting
 * fails, a toast asks the user to install that app.
 */
package com.lansatec.lib.webview.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.webview.databinding.DialogChooseMapBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogChooseMap : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseMapBinding.inflate(inflater)
        //接收地址相关信息
        var lat = 0.0
        var lng = 0.0
        var name = ""
        var coordType = "wgs84"
        // Without arguments the defaults stay: 0.0, 0.0, empty name and wgs84; Bundle.getDouble
        // also returns 0.0 for an absent key.
        arguments?.let {
            lat = it.getDouble("lat")
            lng = it.getDouble("lng")
            name = it.getString("name") ?: ""
            coordType = it.getString("coordType") ?: "wgs84"
        }
        binding.baidu.setOnClickListener { gotoBaiduMap(lat,lng,name,coordType) }
        binding.amap.setOnClickListener { gotoAMap(lat,lng,name,coordType) }
        return binding.root
    }
    
    private fun gotoBaiduMap(lat: Double,lng: Double,name: String,coordType: String){
        try {
            val intent = Intent()
            // The coordinate type is lowercased, so WGS84 becomes coord_type=wgs84.
            intent.data = Uri.parse("baidumap://map/direction?destination=${name}|latlng:$lat,$lng&coord_type=${coordType.lowercase()}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (e: Exception){
            ToastUtils.longToast("请先安装百度地图")
        }
    }
    
    private fun gotoAMap(lat: Double,lng: Double,name: String,coordType: String){
        try {
            val intent = Intent()
            //将功能Scheme以URI的方式传入data
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            // dev is 0 only for wgs84 in any letter case; any other type, such as gcj02, gives
            // dev=1.
            intent.data = Uri.parse("amapuri://route/plan/?dname=$name&dlat=${lat}&dlon=${lng}&t=0&dev=${if(coordType.lowercase() == "wgs84") 0 else 1}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (e: Exception){
            ToastUtils.longToast("请先安装高德地图")
        }
    }
}
