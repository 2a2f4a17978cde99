/*
 * Runs a map screen that switches between a search mode and a start/end route-planning mode, with
 * NavigateEntryViewModel doing place search, location and route calculation. Text typed in the
 * search, start or end field goes to the view model with type 0, 1 or 2. Suggestions from
 * poiLiveData show in a sliding panel, and a tap fills the matching field and stores the Tip. Once
 * an end Tip exists, startSearchPlanRoute asks for routes; the returned route ids are drawn as
 * overlays and listed in planAdapter, where a route is picked and navigation launched. Location
 * starts only after the GPS check and permission grant pass, and two auto-change flags keep
 * programmatic text updates from starting searches.
 */
package com.lansatec.intenligenceportal.lbs

import android.animation.ObjectAnimator
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.KeyboardUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityNavigateEntryBinding
import com.lansatec.intenligenceportal.databinding.LayoutEmptySearchPoiBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.lbs.navigate.amap.RouteNaviActivity
import com.lansatec.intenligenceportal.lbs.navigate.walk.WalkNavigateUtils
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class NavigateEntryActivity :
    BaseActivity<NavigateEntryViewModel, ActivityNavigateEntryBinding>() {
    private val searchPoiAdapter by lazy {
        SearchPoiAdapter()
    }

    /**
     * Empty view of the suggestion list; the errorMsg observer writes into its text view, so a
     * failed search shows its message here.
     */
    private val emptySearchResult by lazy {
        LayoutEmptySearchPoiBinding.inflate(layoutInflater)
    }

    /**
     * Set just before code calls setText on etStart. The watcher clears it and skips searching for
     * that one change, so filling the field from a chosen Tip does not start a new search.
     */
    private var isEtStartAutoChange = false
    /**
     * Same one-shot guard for etEnd. It is also set before etEnd is cleared, so clearing the field
     * does not hide the suggestion list.
     */
    private var isEtEndAutoChange = false

    //定位
    private var isFirst = true

    /**
     * Entry for the plan-type tab bar. The selected and unselected icons are the same drawable, so
     * only the title differs between tabs.
     */
    private class TabData(val title: String) : CustomTabEntity {
        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return R.drawable.ic_right_arow
        }

        override fun getTabUnselectedIcon(): Int {
            return R.drawable.ic_right_arow
        }
    }

    //驾车（0）步行（1）骑行（2）
    private var planType = 0

    private val planAdapter by lazy {
        PlanAdapter()
    }

    /**
     * A null start means routes are planned from myLocationLatLng. A null end makes
     * startSearchPlanRoute return without doing anything.
     */
    private var startPoiInfo: Tip? = null
    private var endPoiInfo: Tip? = null
    /**
     * Written only by a location result whose errorCode is 0, so it keeps the last good fix.
     */
    private var myLocationLatLng: LatLng? = null

    /**
     * Grows by one on each route choice, so the newly chosen overlay is drawn above every overlay
     * chosen before it.
     */
    private var zindex = 1
    /**
     * Keyed by the route id from the calculation result; it holds only the overlays currently on
     * the map.
     */
    private val routeOverlays: SparseArray<RouteOverLay> by lazy {
        SparseArray<RouteOverLay>()
    }

    override fun providerVMClass(): Class<NavigateEntryViewModel>? {
        return NavigateEntryViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the activity's lifecycle calls forwarded, starting with onCreate, before
        // its map is used.
        binding.mapView.onCreate(savedInstanceState)

        // Location work starts here. The GPS check leads to the permission request, and that in
        // turn starts locating.
        showOpenGPSDialog()
    }

    override fun onDestroy() {
        // Overlays are removed from the map before the map itself is destroyed.
        clearRoute()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun initView() {
        showInitMode()

        binding.rvPoiRes.layoutManager = LinearLayoutManager(this)
        binding.rvPoiRes.adapter = searchPoiAdapter
        searchPoiAdapter.setEmptyView(emptySearchResult.root)

        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(TabData("驾车"))
        mTabEntities.add(TabData("步行"))
        mTabEntities.add(TabData("骑行"))
        binding.layoutPlanType.setTabData(mTabEntities)
        // Changing the tab hides the old plan list and recalculates routes with the new type.
        // Reselecting the same tab does nothing.
        binding.layoutPlanType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (planType != position) {
                    binding.layoutPlanRoute.visibility = View.GONE
                }
                planType = position
                startSearchPlanRoute()
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    override fun initData() {

        // Opening with type "1", "2" or "3" goes straight to planning mode with tab 0, 1 or 2. Any
        // other value, or none, stays in search mode.
        when (intent.getStringExtra("type")) {
            "1" -> {
                showPlanRouteMode()
                planType = 0
                binding.layoutPlanType.currentTab = 0
            }
            "2" -> {
                showPlanRouteMode()
                planType = 1
                binding.layoutPlanType.currentTab = 1
            }
            "3" -> {
                showPlanRouteMode()
                planType = 2
                binding.layoutPlanType.currentTab = 2
            }
            else -> {

            }
        }
    }

    override fun bindClick() {
        binding.imgBack.setOnClickListener {
            handleBack()
        }
        // Switches to planning mode with the cursor in the end field, so the next typing searches
        // for a destination.
        binding.imgRouteLine.setOnClickListener {
            showPlanRouteMode()
            binding.etEnd.requestFocus()
        }

        binding.imgDelete.setOnClickListener {
            binding.etSearch.text.clear()
        }
        // showPoiList hides the route-line button. tvPoiTips is empty only for type-0 searches, so
        // the button comes back only when the list was opened from the main search box.
        binding.imgClose.setOnClickListener {
            hidePoiList()

            if (binding.tvPoiTips.text == "") {
                binding.imgRouteLine.visibility = View.VISIBLE
            }
        }
        // searchPoiType picks which field the tapped suggestion fills: 1 fills the start, while 0
        // and 2 fill the end.
        searchPoiAdapter.setOnItemClickListener { adapter, view, position ->
            when (mViewModel.searchPoiType) {
                1 -> {
                    //选择起点
                    val selectedPoi = searchPoiAdapter.data[position] as Tip
                    KeyboardUtils.hideSoftInput(this)
                    hidePoiList()
                    //回填起点
                    isEtStartAutoChange = true
                    binding.etStart.setText(selectedPoi.name)
                    if (endPoiInfo == null) {
                        //当没有终点时滚动地图到起点的位置信息
                        binding.mapView.map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    selectedPoi.point.latitude,
                                    selectedPoi.point.longitude
                                ), 16f
                            )
                        )
                    }
                    startPoiInfo = selectedPoi
                }
                // Type 0 comes from the main search box and also shows the place card. Type 2
                // comes from the end field and only fills it.
                0, 2 -> {
                    val targetPoi = searchPoiAdapter.data[position] as Tip
                    //选择终点
                    KeyboardUtils.hideSoftInput(this)
                    binding.tvPoiName.text = targetPoi.name
                    isEtEndAutoChange = true
                    binding.etEnd.setText(targetPoi.name)
                    val targetLatLng = LatLng(targetPoi.point.latitude, targetPoi.point.longitude)
                    // The card line reads distance, a bar, then the district, for example "1.2km |
                    // district". Distance comes from the view model and may use a null current
                    // location.
                    binding.tvPoiArea.text =
                        "${mViewModel.showDistance(myLocationLatLng, targetLatLng)} | ${targetPoi.district}"

                    hidePoiList()
                    if (mViewModel.searchPoiType == 0) {
                        //选择地点
                        showPoiInfo()
                    }

                    //移动地图
                    binding.mapView.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            targetLatLng, 16f
                        )
                    )

                    endPoiInfo = targetPoi
                }
            }

            // Picks from the start or end field replan at once. A type-0 pick waits for the "go
            // there" button.
            if (mViewModel.searchPoiType != 0) {
                startSearchPlanRoute()
            }
        }

        binding.imgMyLoc.setOnClickListener {
            showOpenGPSDialog()
        }

        // Moves the chosen place into the end field without a new search, then plans routes to it.
        binding.tvGoThere.setOnClickListener {
            hidePoiInfo()
            showPlanRouteMode()
            isEtEndAutoChange = true
            binding.etEnd.setText(endPoiInfo?.name)
            startSearchPlanRoute()
        }

        // Route selection callback. Position i is mapped to the i-th key of routeOverlays, which a
        // SparseArray keeps in ascending route-id order.
        planAdapter.setCb { planRouteData, i ->
            val size = routeOverlays.size()
            // With one route there is nothing to highlight; only that id is selected on the navi
            // instance.
            if (size == 1) {
                mViewModel.mAMapNavi.selectRouteId(routeOverlays.keyAt(0))
            } else {
                val routeId = routeOverlays.keyAt(i)
                //可以选择显示的轨迹
                var routeOverlay: RouteOverLay?
                for (j in 0 until size) {
                    val key = routeOverlays.keyAt(j)
                    routeOverlay = routeOverlays.get(key)
                    // Every overlay is first dimmed to 0.4 opacity. Then only the chosen one is
                    // set back to full opacity and raised.
                    routeOverlay.setTransparency(0.4f)
                }
                routeOverlay = routeOverlays.get(routeId)
                if (routeOverlay != null) {
                    routeOverlay.setTransparency(1f)
                    // Post-increment: the first choice gets z-index 1, the next 2, and so on, so
                    // the newest choice is drawn on top.
                    routeOverlay.setZindex(zindex++)
                }
                //选择对应的路线进行导航
                mViewModel.mAMapNavi.selectRouteId(routeId)
            }
        }
    }

    override fun bindView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every non-empty edit searches again with type 0. Emptying the box resets the
                // whole screen to search mode.
                if ((s?.length ?: 0) > 0) {
                    //更新列表
                    binding.imgDelete.visibility = View.VISIBLE
                    mViewModel.searchPoi(s.toString(), 0)
                } else {
                    binding.imgDelete.visibility = View.GONE
                    hidePoiList()
                    showInitMode()

                    // The end field is cleared with the guard set, so its watcher does not run
                    // hidePoiList a second time.
                    isEtEndAutoChange = true
                    binding.etEnd.text.clear()
                }
            }
        })

        binding.etEnd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A programmatic change only uses up the guard. Typed text searches with type 2,
                // and an empty field closes the list.
                if (isEtEndAutoChange) {
                    isEtEndAutoChange = false
                } else {
                    if ((s?.length ?: 0) > 0) {
                        //更新列表
                        mViewModel.searchPoi(s.toString(), 2)
                    } else {
                        hidePoiList()
                    }
                }
            }
        })

        binding.etStart.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same pattern for the start field, using type 1.
                if (isEtStartAutoChange) {
                    isEtStartAutoChange = false
                } else {
                    if ((s?.length ?: 0) > 0) {
                        //更新列表
                        mViewModel.searchPoi(s.toString(), 1)
                    } else {
                        hidePoiList()
                    }
                }
            }
        })

        // The message lands in the empty view, so it shows only when the list has no items.
        mViewModel.errorMsg.observe(this) {
            emptySearchResult.tvSearchNull.text = it
        }

        mViewModel.poiLiveData.observe(this) {
            // 搜索框已清空时忽略搜索结果
            if (mViewModel.searchPoiType == 0 && binding.etSearch.text.isEmpty()) {
                return@observe
            }

            // Each result replaces the list, slides it up, closes the place card and hides the
            // plan list so the panels do not overlap.
            searchPoiAdapter.setNewInstance(it)
            showPoiList()
            hidePoiInfo()
            binding.layoutPlanRoute.visibility = View.GONE
        }

        mViewModel.amapLocationLiveData.observe(this) {
            // Only a result with errorCode 0 stores the position and moves the camera.
            if (it.errorCode == 0) {
                val latLng = LatLng(it.latitude, it.longitude)
                myLocationLatLng = latLng
                binding.mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        14f
                    )
                )
            }

            // Runs once, on the first location result even if it failed. An "endString" extra
            // opens planning mode with that text; no guard is set, so the end watcher searches for
            // it.
            if (isFirst) {
                isFirst = false
                val endStr = intent.getStringExtra("endString")
                if (endStr != null) {
                    showPlanRouteMode()
                    binding.etEnd.setText(endStr)
                }

            }
        }

        mViewModel.aMapCalcRouteResultLiveData.observe(this) {
            //显示在地图上
            clearRoute()
            // The ids are looked up in the navi instance's path map. Ids without a path are
            // skipped, so the overlays and list items stay in step.
            val intArray = it.routeid
            val aMapNaviPaths = mViewModel.mAMapNavi.naviPaths
            val paths = mutableListOf<AMapNaviPath>()
            for (i in intArray.indices) {
                val path: AMapNaviPath = aMapNaviPaths[intArray[i]] ?: continue
                //绘制路线
                drawRoutes(intArray[i], path)
                paths.add(path)
            }

            showPlanLayout(paths)
        }
    }

    override fun getLayoutBinding(): ActivityNavigateEntryBinding {
        return ActivityNavigateEntryBinding.inflate(layoutInflater)
    }

    /**
     * Shows the start/end fields and hides the search box and its buttons. Field contents and
     * routes are left as they are.
     */
    private fun showPlanRouteMode() {
        //路径规划模式
        binding.groupStartEnd.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.GONE
        binding.etSearch.visibility = View.GONE
        binding.imgDelete.visibility = View.GONE
        binding.imgRouteLine.visibility = View.GONE
    }

    /**
     * Resets the screen to search mode: panels off-screen, both Tips cleared, start text reset,
     * and routes removed.
     */
    private fun showInitMode() {
        //隐藏地点选择
        binding.groupStartEnd.visibility = View.GONE
        binding.tvTitle.visibility = View.VISIBLE
        binding.etSearch.visibility = View.VISIBLE
        binding.imgDelete.visibility = View.GONE
        binding.imgRouteLine.visibility = View.VISIBLE
        binding.layoutPlanRoute.visibility = View.GONE

        //通过post延迟，获取view高度
        binding.startEnd.post {
            // Moving each panel down by its own height hides it. This needs the measured height,
            // which is why it runs in the post.
            binding.layoutPoiInfoList.translationY = binding.layoutPoiInfoList.height.toFloat()
            binding.layoutPoiInfo.translationY = binding.layoutPoiInfo.height.toFloat()
        }

        binding.etEnd.text.clear()
        binding.etSearch.text.clear()
        startPoiInfo = null
        endPoiInfo = null
        // The guard stops the default start text from starting a search.
        isEtStartAutoChange = true
        binding.etStart.setText("我的位置")

        //清除路线显示
        clearRoute()
    }

    /**
     * A panel counts as shown while its translation is below its height. For a 600px panel, 0
     * means shown, while 600 (after showInitMode) or 1200 (after hidePoiList) mean hidden.
     */
    private fun isPoiListShow(): Boolean {
        val rvPoiTipsTransHeight = binding.layoutPoiInfoList.translationY
        val layoutHeight = binding.layoutPoiInfoList.height
        return rvPoiTipsTransHeight < layoutHeight
    }

    private fun isPoiInfoShow(): Boolean {
        val rvPoiTipsTransHeight = binding.layoutPoiInfo.translationY
        val layoutHeight = binding.layoutPoiInfo.height
        return rvPoiTipsTransHeight < layoutHeight
    }

    private fun showPoiInfo() {
        // Skips the animation when the card is already up, so it does not restart.
        if (!isPoiInfoShow()) {
            val animator = ObjectAnimator.ofFloat(binding.layoutPoiInfo, "translationY", 0f)
            animator.start()
        }
    }

    /**
     * Always animates, even if the card is already down, which is harmless since the target is the
     * same.
     */
    private fun hidePoiInfo() {
        val animator = ObjectAnimator.ofFloat(
            binding.layoutPoiInfo,
            "translationY",
            binding.layoutPoiInfo.height.toFloat()
        )
        animator.start()
    }

    private fun showPoiList() {

        // The header names the field being filled. Type 0 leaves it empty, which the close button
        // checks.
        binding.tvPoiTips.text = when (mViewModel.searchPoiType) {
            1 -> {
                "选择起点"
            }
            2 -> {
                "选择终点"
            }
            else -> {
                ""
            }
        }
        binding.imgRouteLine.visibility = View.GONE
        val animator = ObjectAnimator.ofFloat(binding.layoutPoiInfoList, "translationY", 0f)
        animator.start()
    }

    private fun hidePoiList() {
        if (isPoiListShow()) {
            KeyboardUtils.hideSoftInput(this)
            val animator = ObjectAnimator.ofFloat(
                binding.layoutPoiInfoList,
                "translationY",
                binding.layoutPoiInfoList.height.toFloat() * 2
            )
            animator.start()
        }
    }

    private fun drawRoutes(routeId: Int, path: AMapNaviPath) {
        // Traffic colouring and traffic lights are turned off. Each new overlay adjusts the camera
        // to its own route, so with several routes the last one drawn sets the view.
        val routeOverlay = RouteOverLay(binding.mapView.map, path, this)
        routeOverlay.setTrafficLine(false)
        // 隐藏红绿灯
        routeOverlay.setLightsVisible(false)
        routeOverlay.addToMap()
        routeOverlay.zoomToSpan(200)
        // Stored under the route id so the selection callback and clearRoute can find it.
        routeOverlays.put(routeId, routeOverlay)
    }

    private fun showPlanLayout(paths: List<AMapNaviPath>) {
        // One grid column per route, so all routes sit side by side in a single row.
        binding.rvChosePlan.layoutManager = GridLayoutManager(this, paths.size)
        binding.rvChosePlan.adapter = planAdapter

        planAdapter.setNewInstance(paths.mapTo(ArrayList<PlanAdapter.PlanRouteData>(paths.size)) {
            PlanAdapter.PlanRouteData(
                it.allTime,
                it.allLength,
                it.trafficLightCount,
                it.labels
            )
        }.apply {
            // The first route is marked chosen, and the adapter's stored callback runs for index
            // 0, so a route is selected without a tap.
            val first = this.getOrNull(0)
            if (first != null) {
                first.chose = true
                planAdapter.chosePosition = 0
                planAdapter.itemClickCb?.invoke(first, 0)
            }
        })
        binding.layoutPlanRoute.visibility = View.VISIBLE
        // The extra button shows only for walking (planType 1).
        binding.tvPlanAr.visibility = if (planType == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both walking launchers use paths[0]'s endpoints, whichever route is chosen, and pass a
        // different mode number to WalkNavigateUtils.
        binding.tvPlanAr.setOnClickListener {
            WalkNavigateUtils.startWalk(
                this,
                paths[0].startPoint.longitude,
                paths[0].startPoint.latitude,
                paths[0].endPoint.longitude,
                paths[0].endPoint.latitude,
                2
            )
        }
        binding.tvPlanNavi.setOnClickListener {
            when (planType) {
                // Driving and riding open RouteNaviActivity with no extras. The route choice made
                // here is the earlier selectRouteId call on the view model's navi instance.
                0, 2 -> {
                    //驾车或骑行
                    startActivity(
                        Intent(
                            this,
                            RouteNaviActivity::class.java
                        )
                    )
                }
                1 -> {
                    //步行
                    WalkNavigateUtils.startWalk(
                        this,
                        paths[0].startPoint.longitude,
                        paths[0].startPoint.latitude,
                        paths[0].endPoint.longitude,
                        paths[0].endPoint.latitude,
                        1
                    )
                }
            }
        }
    }

    /**
     * Called before new routes are drawn, when returning to search mode, and before the map is
     * destroyed.
     */
    private fun clearRoute() {
        val size = routeOverlays.size()
        for (i in 0 until size) {
            val routeOverlay = routeOverlays.valueAt(i)
            routeOverlay.removeFromMap()
        }
        routeOverlays.clear()
    }

    private fun startSearchPlanRoute() {
        // Without an end Tip there is nothing to plan. The start falls back from the chosen start
        // Tip to the last good location, and then to null.
        val endInfo: Tip = endPoiInfo ?: return
        val startInfo = startPoiInfo

        if (startInfo != null) {
            mViewModel.searchPlanRoute(
                planType,
                NaviLatLng(startInfo.point.latitude, startInfo.point.longitude),
                NaviLatLng(endInfo.point.latitude, endInfo.point.longitude)
            )
        } else {
            if (myLocationLatLng != null) {
                mViewModel.searchPlanRoute(
                    planType,
                    NaviLatLng(myLocationLatLng!!.latitude, myLocationLatLng!!.longitude),
                    NaviLatLng(endInfo.point.latitude, endInfo.point.longitude)
                )
            } else {
                mViewModel.searchPlanRoute(
                    planType,
                    null,
                    NaviLatLng(endInfo.point.latitude, endInfo.point.longitude)
                )
            }
        }
    }

    private fun handleBack() {
        when {
            // Back first leaves planning mode or closes the place card; only from plain search
            // mode does it finish the activity.
            binding.groupStartEnd.visibility == View.VISIBLE -> {
                //关闭路径规划
                showInitMode()
            }
            isPoiInfoShow() -> {
                //关闭信息展示框
                showInitMode()
            }
            else -> {
                finish()
            }
        }
    }

    private fun requestPermissionIfNeed() {
        val permissions = arrayOf(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)

        // Asks for coarse and fine location together.
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {

                // A partial grant asks again at once, unless precise location was permanently
                // denied, in which case the granted approximate location is used.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all && !XXPermissions.isPermanentDenied(
                            this@NavigateEntryActivity,
                            Permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        requestPermissionIfNeed()
                        return
                    }
                    // Turns on the map's my-location layer in locate mode, then asks the view
                    // model for a fix, which comes back through amapLocationLiveData.
                    binding.mapView.map.apply {
                        val myLocationStyle: MyLocationStyle = MyLocationStyle()
                        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)

                        this.myLocationStyle = myLocationStyle
                        isMyLocationEnabled = true
                    }
                    mViewModel.locateMyPosition()
                }

                // A denial only shows a toast. The map button can try again through
                // showOpenGPSDialog.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    ToastUtils.shortToast("请授予位置信息权限，否则无法获取当前位置和进行路线规划")
                }
            })
    }


    /**
     * Only used to recognise the settings screen's return in onActivityResult.
     */
    private val OPEN_GPS_REQUEST_CODE = 40

    private fun showOpenGPSDialog() {
        val locManager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        // When GPS is already on, it goes straight to the permission step.
        if (locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 已经打开了GPS
            requestPermissionIfNeed()
            return
        }
        // The right button opens the system location settings and waits for a result. Nothing else
        // here reacts to the dialog.
        WarnFragmentDialog().apply {
            this.setTitle("需开启位置信息开关")
                .setContent("为您提供检索及导航服务")
                .setLeftBtnColor(R.color.colorGray)
                .setRightBtn("去开启")
                .setOnRightClickListener {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    this@NavigateEntryActivity.startActivityForResult(intent, OPEN_GPS_REQUEST_CODE)
                }
        }.show(supportFragmentManager, "locationDialog")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After returning from settings, GPS is checked again. If it is still off, nothing happens
        // and no dialog is shown again.
        if (requestCode == OPEN_GPS_REQUEST_CODE) {
            // GPS开关
            val locManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            val gps = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!gps) return
            requestPermissionIfNeed()
        }
    }
}
