/*
 * Shows one of several map screens chosen by the "type" extra: keyword POI searches around a fixed
 * centre, a fixed list of shelter markers, or the locked-map modes "0" and "3", which load history
 * pictures through the view model. initView binds the title bar and map and installs the marker
 * click handler. initData then reads the mode, and initMaps sets the title, zoom and marker icon
 * before markers come from onPoiSearched or poiSanctuary. Both marker paths store their items in
 * mAllPoi, which the click handler searches to open PoiInfoDialog. The map view's lifecycle calls
 * are forwarded from onCreate, onResume, onPause and onDestroy.
 */
package com.lansatec.intenligenceportal.lbs.poi

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityXingLongLakePoiactivityBinding
import com.lansatec.intenligenceportal.lbs.poi.history.HistoryPicBean
import com.lansatec.intenligenceportal.lbs.poi.history.PoiHistoryActivity
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * Acts as its own POI search listener, so search results arrive in onPoiSearched on this activity.
 */
class XingLongLakePOIActivity :
    BaseActivity<XingLongLakePOIViewModel, ActivityXingLongLakePoiactivityBinding>(),
    PoiSearch.OnPoiSearchListener {

    companion object {

        /**
         * Starts the screen with no extras, so "type" is absent and initData falls into the
         * shelter branch.
         */
        fun launch() {
            ActivityUtils.startActivity(XingLongLakePOIActivity::class.java)
        }
    }

    /**
     * Bound in initView from the included title bar; it is null before that, hence the safe calls.
     */
    private var titleBarBinding: LayoutTitlebarBinding? = null

    /**
     * Created on the first poi call and reused afterwards, keeping that call's query and bound.
     */
    private var mPoiSearch: PoiSearch? = null
    private var mAMap: AMap? = null

    /**
     * This centre is used for the initial camera, the camera moves in initMaps and the centre of
     * the search circle.
     */
    private var lat = 30.398166
    private var lng = 104.088841

    /**
     * Holds "0" to "3" or anything else for shelters; it picks the setup in initMaps, the history
     * request type and the dialog mode.
     */
    private var mapMode = "0"

    /**
     * Marker icon rendered from a layout in initMaps; it must be set before any marker is added,
     * and it is recycled in onDestroy.
     */
    private var mBitmap: BitmapDescriptor? = null

    /**
     * Items behind the markers currently drawn; the click handler finds the tapped item here by
     * its coordinates.
     */
    private var mAllPoi: List<PoiItem>? = null
    /**
     * Last clicked marker, whose z-index is lowered when another marker is clicked.
     */
    private var currentMarker: Marker? = null

    /**
     * Latest history pictures from the view model, sent as JSON to the history screen.
     */
    private var historyPicBean: HistoryPicBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map SDK's privacy consent is declared before the map view is created.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        binding.bmapView.onCreate(savedInstanceState)
    }

    override fun getLayoutBinding(): ActivityXingLongLakePoiactivityBinding {
        return ActivityXingLongLakePoiactivityBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // A missing extra gives the text "null", which matches no case and selects the shelter
        // branch.
        mapMode = intent.getStringExtra("type").toString()
        // Uses mAMap from initView, so initView must already have run.
        initMaps()
    }

    private fun initMaps() {
        when (mapMode) {
            "0" -> {
                titleBarBinding?.title?.text = "人流热力图"
                // consume all touches so the map underneath can't be moved
                binding.topView.setOnTouchListener { _, _ -> true }
                setTopRight()
            }

            "1" -> {
                titleBarBinding?.title?.text = "公交站信息"
                // Zoom is held between 14 and 19 and the camera is centred before the keyword
                // search, whose results are drawn in onPoiSearched.
                mAMap?.setMinZoomLevel(14f)
                mAMap?.setMaxZoomLevel(19f)
                mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
                val markerView = layoutInflater.inflate(R.layout.layout_marker_bus, null,)
                markerView.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                // The view is drawn into a bitmap once, and every marker of this mode shares that
                // bitmap.
                mBitmap = BitmapDescriptorFactory.fromView(markerView)
                poi("公交站")
            }

            "2" -> {
                titleBarBinding?.title?.text = "停车场信息"
                mAMap?.setMinZoomLevel(14f)
                mAMap?.setMaxZoomLevel(19f)
                mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
                val markerView = layoutInflater.inflate(R.layout.layout_marker_stop, null,)
                markerView.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mBitmap = BitmapDescriptorFactory.fromView(markerView)
                poi("停车场")
            }

            "3" -> {
                titleBarBinding?.title?.text = "车流热力图"
                // With the traffic layer on, zoom fixed at 14 as both minimum and maximum,
                // controls hidden and topView swallowing touches, the map only displays.
                mAMap?.isTrafficEnabled = true
                mAMap?.setMinZoomLevel(14f)
                mAMap?.setMaxZoomLevel(14f)
                binding.topView.visibility = View.VISIBLE
                binding.bmapView.isScrollContainer = false
                binding.bmapView.map.uiSettings.isZoomControlsEnabled = false
                binding.topView.setOnTouchListener { v, event ->
                    true
                }

                setTopRight()
            }

            else -> {
                titleBarBinding?.title?.text = "应急场所信息"
                mAMap?.setMinZoomLevel(12f)
                mAMap?.setMaxZoomLevel(19f)
                mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 12f))
                val markerView = layoutInflater.inflate(R.layout.layout_marker_sanctuary, null,)
                markerView.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mBitmap = BitmapDescriptorFactory.fromView(markerView)
                poiSanctuary()
            }
        }
    }

    /**
     * Turns the title bar's right text into a link to PoiHistoryActivity and requests history
     * pictures: type 1 for mode "0", type 2 for mode "3", the only other caller.
     */
    private fun setTopRight() {
        titleBarBinding?.tvRight?.let {
            it.text = "查看历史数据"
            it.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            it.setTextSize(12f)
            it.setOnClickListener {
                // historyPicBean is read at click time, so the latest emission is sent.
                PoiHistoryActivity.launch(mapMode, GsonUtils.toJson(historyPicBean))
            }
        }
        mViewModel.getHistoryPic(if (mapMode == "0") 1 else 2)
    }

    override fun initView() {
        titleBarBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBarBinding?.ivBack?.setOnClickListener {
            finish()
        }

        mAMap = binding.bmapView.map

        // Initial view at zoom 14; initMaps may move the camera again.
        mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))


        // Raising the clicked marker to 0.9 and lowering the previous one to 0.7 keeps the
        // selected marker drawn above the rest. Clicking the same marker twice leaves it at 0.9.
        mAMap?.setOnMarkerClickListener { marker ->
            marker.zIndex = 0.9f
            if (currentMarker != null && currentMarker != marker) {
                currentMarker!!.zIndex = 0.7f
            }
            currentMarker = marker
            // Coordinates are compared exactly and firstOrNull takes the first match, so two items
            // at one point both open the first one. With no match or no list, no dialog opens.
            mAllPoi?.let {
                val info = it.firstOrNull { item ->
                    item.latLonPoint.latitude == marker.position.latitude && item.latLonPoint.longitude == marker.position.longitude
                }
                info?.let {
                    showDialog(it)
                } ?: return@setOnMarkerClickListener true
            }
            // Returning true marks the click as handled in every case.
            true
        }
    }

    /**
     * Searches the keyword only within the city, inside an 1800 m circle around the centre;
     * results arrive asynchronously in onPoiSearched.
     */
    private fun poi(keyword: String) {
        val query = PoiSearch.Query(keyword, "", "成都市")
        query.pageSize = 100
        query.pageSize = 0
        query.setCityLimit(true)

        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch(this, query)
            mPoiSearch!!.setOnPoiSearchListener(this)
            mPoiSearch!!.bound = PoiSearch.SearchBound(LatLonPoint(lat, lng), 1800)
        }

        mPoiSearch?.searchPOIAsyn()

    }

    override fun bindView() {
        // Each emission shows the right text, stores the bean and walks its pictures. Every image
        // is preloaded into Glide's disk cache, and in mode "0" the last one replaces the map. For
        // example, with three pictures num reaches 2 on the third, so the map is hidden and that
        // image is loaded into img.
        mViewModel.liveData.observe(this) {
            titleBarBinding?.tvRight?.visibility = View.VISIBLE
            (historyPicBean) = it
            var num = 0
            historyPicBean?.datas?.list?.forEach { data ->
                if (mapMode == "0" && num == historyPicBean!!.datas.list.size - 1) {
                    binding.bmapView.visibility = View.GONE
                    ImageLoad.loadImage(data.imageUrl, binding.img)
                }

                Glide.with(this).load(data.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
                num++
            }

        }
    }

    override fun bindClick() {

    }

    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
    }

    override fun providerVMClass(): Class<XingLongLakePOIViewModel> {
        return XingLongLakePOIViewModel::class.java
    }

    private var dialog: PoiInfoDialog? = null
    private fun showDialog(poiInfo: PoiItem) {
        // The dialog is built once with the mode as an integer; a mode that is no number (a
        // missing extra reads "null") is the shelter mode, 5 in the dialog's layout.
        if (dialog == null) dialog = PoiInfoDialog(mapMode.toIntOrNull() ?: 5)
        // A reused dialog gets the new item before each show.
        dialog!!.setInfo(poiInfo)
        dialog!!.show(supportFragmentManager, "PoiInfoDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared marker icon, then the map view, then clears the markers from the
        // map.
        this.mBitmap?.recycle()
        binding.bmapView.onDestroy()
        if (mAMap != null) {
            mAMap!!.clear()
        }
    }

    /**
     * Builds a fixed list of eleven shelter items, all with the same id, and stores it in mAllPoi
     * for the click lookup. One marker is added per item, using the icon set just before in
     * initMaps.
     */
    private fun poiSanctuary() {
        val datas = ArrayList<PoiItem>()
        val data1: PoiItem =
            PoiItem("id", LatLonPoint(30.47, 104.10), "万安体育公园应急避难场所", "容纳人数：2.0万人")
        data1.provinceName = "成都天府新区万安街道沈阳路东段与安宁路交叉口北侧"
        data1.cityName = ""
        data1.adName = ""
        data1.direction = "Ⅱ类地震应急避难场所"
        datas.add(data1)

        val data2: PoiItem =
            PoiItem("id", LatLonPoint(30.47, 104.04), "正兴现代五项赛事中心应急避难场所", "容纳人数：2.5万人")
        data2.provinceName = "成都市天府新区华阳街道云龙路300号"
        data2.cityName = ""
        data2.adName = ""
        data2.direction = "Ⅱ类地震应急避难场所"
        datas.add(data2)

        val data3: PoiItem = PoiItem("id", LatLonPoint(30.52, 104.07), "华阳中学应急避难场所", "容纳人数：1.3万人")
        data3.provinceName = "成都市天府新区华阳街道四河路99号"
        data3.cityName = ""
        data3.adName = ""
        data3.direction = "Ⅱ类地震应急避难场所"
        datas.add(data3)

        val data4: PoiItem = PoiItem("id", LatLonPoint(30.54, 104.15), "新兴小学应急避难场所", "容纳人数：0.3万人")
        data4.provinceName = "成都市天府新区正街一段247号1号"
        data4.cityName = ""
        data4.adName = ""
        data4.direction = "Ⅱ类地震应急避难场所"
        datas.add(data4)

        val data5: PoiItem = PoiItem("id", LatLonPoint(30.40, 104.18), "合江中学应急避难场所", "容纳人数：0.26万人")
        data5.provinceName = "成都市天府新区合江街道汇源街103号"
        data5.cityName = ""
        data5.adName = ""
        data5.direction = "Ⅱ类地震应急避难场所"
        datas.add(data5)

        val data6: PoiItem = PoiItem("id", LatLonPoint(30.36, 104.15), "永兴中学应急避难场所", "容纳人数：0.45万人")
        data6.provinceName = "成都市天府新区永新街道兴西路三段13号"
        data6.cityName = ""
        data6.adName = ""
        data6.direction = "Ⅱ类地震应急避难场所"
        datas.add(data6)

        val data7: PoiItem = PoiItem("id", LatLonPoint(30.44, 104.21), "太平中学应急避难场所", "容纳人数：0.5万人")
        data7.provinceName = "成都市天府新区太平街道飞龙街82号"
        data7.cityName = ""
        data7.adName = ""
        data7.direction = "Ⅱ类地震应急避难场所"
        datas.add(data7)

        val data8: PoiItem = PoiItem("id", LatLonPoint(30.44, 104.05), "正兴中学应急避难场所", "容纳人数：0.6万人")
        data8.provinceName = "成都市天府新区正兴街道广东街246号"
        data8.cityName = ""
        data8.adName = ""
        data8.direction = "Ⅱ类地震应急避难场所"
        datas.add(data8)

        val data9: PoiItem = PoiItem("id", LatLonPoint(30.31, 104.03), "籍田中学应急避难场所", "容纳人数：0.9万人")
        data9.provinceName = "成都市天府新区籍田街道南街115号"
        data9.cityName = ""
        data9.adName = ""
        data9.direction = "Ⅱ类地震应急避难场所"
        datas.add(data9)

        val data10: PoiItem = PoiItem("id", LatLonPoint(30.48, 104.04), "天府四中应急避难场所", "容纳人数：0.7万人")
        data10.provinceName = "成都市天府新区华阳街道沈阳路西段517号"
        data10.cityName = ""
        data10.adName = ""
        data10.direction = "Ⅱ类地震应急避难场所"
        datas.add(data10)

        val data11: PoiItem = PoiItem("id", LatLonPoint(30.50, 104.09), "天府新区消防文化公园应急避难场所", "容纳人数：0.25万人")
        data11.provinceName = "成都市天府新区万安街道东林寺北巷"
        data11.cityName = ""
        data11.adName = ""
        data11.direction = "Ⅱ类地震应急避难场所"
        datas.add(data11)

        mAllPoi = datas
        datas.forEach { info ->
            val markerOptions = MarkerOptions().anchor(0.7f, 0.7f).icon(mBitmap).position(
                LatLng(
                    info.latLonPoint.latitude, info.latLonPoint.longitude
                )
            )
            mAMap!!.addMarker(markerOptions)
        }
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Only rcode 1000 is handled; any other code leaves the current markers and mAllPoi
        // unchanged.
        if (rcode == 1000) {
            // Clearing first means each search replaces the markers rather than adding to them.
            // mAllPoi is swapped for the new list so clicks match the markers drawn.
            mAMap?.clear()
            result?.pois.let {
                mAllPoi = it
                it?.forEach { info ->
                    val markerOptions = MarkerOptions().anchor(0.7f, 0.7f).icon(mBitmap).position(
                        LatLng(
                            info.latLonPoint.latitude, info.latLonPoint.longitude
                        )
                    )
                    mAMap!!.addMarker(markerOptions)
                }
            }
        }
    }

    /**
     * No single-item search is started here, so this callback does nothing.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {

    }
}
