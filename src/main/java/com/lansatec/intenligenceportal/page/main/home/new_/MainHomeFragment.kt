package com.lansatec.intenligenceportal.page.main.home.new_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.FragmentMainHomeBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.event.UserLoginEvent
import com.lansatec.intenligenceportal.page.main.home.adapter.MainHomeAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.bean.getType
import com.lansatec.intenligenceportal.page.msg.MsgCenterActivity
import com.lansatec.intenligenceportal.page.search.SearchActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.view.messagebadge.MsgBadgeViewModel
import com.lansatec.lib.basekit.location.LocationHelper
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.StatusBarUtil
import com.lansatec.lib.mvvm.kt.base.BaseEventFragment
import com.lansatec.lib.statistics.Statistics
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeFragment : BaseEventFragment<MainHome2ViewModel, FragmentMainHomeBinding>() {
    private val adapter by lazy { MainHomeAdapter() }

    //滑动的距离
    private var off: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed by activity and by "sharedMsgBadgeVM", so every fragment of the same activity
        // using this key shares one badge view model and its unread count.
        mMsgBadgeViewModel = ViewModelProvider(requireActivity()).get("sharedMsgBadgeVM", MsgBadgeViewModel::class.java)
        // Registered here and removed in onDestroy, so the view model follows this fragment's
        // lifecycle between those two calls.
        lifecycle.addObserver(mMsgBadgeViewModel)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mMsgBadgeViewModel)
        super.onDestroy()
    }

    override fun bindView() {
        mViewModel.homeDataLiveData.observe(this) {
            it.data.filter { item -> item.getType().let { type -> type == HomeItemDataType.BIZ_SERVICE || type == HomeItemDataType.BIZ_SERVICE_2 } }.forEach { team ->
                team.components.filter { component ->
                    component.displayType != 3
                }.let { components ->
                    if (components.getOrNull(0)?.componentType == 2) {
                        // A leading component of componentType 2 is skipped, so the second visible
                        // component (if any) becomes the initial selection; with fewer than two
                        // visible components nothing is checked.
                        components.getOrNull(1)?.isCheck = true
                    } else {
                        components.getOrNull(0)?.isCheck = true
                    }
                }
            }
            // The first component of a special-service team is always excluded before picking the
            // initial selection, and an empty components list leaves nothing checked.
            it.data.filter { item -> item.getType().let { type -> type == HomeItemDataType.SPECIAL_SERVICE } }.forEach { team ->
                team.components.drop(1).filter { component ->
                    component.displayType != 3
                }.getOrNull(0)?.isCheck = true
            }
            adapter.setNewInstance(it.data.toMutableList())
        }
        mViewModel.refreshLiveData.observe(this) { binding.smrMainHome.finishRefresh() }
        mMsgBadgeViewModel.msgUnReadCount.observe(this) { binding.msgBadge.setBadge(it) }
    }

    private var latitude = 0.0
    private var longitude = 0.0

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainHomeBinding {
        return FragmentMainHomeBinding.inflate(layoutInflater, container, false)
    }

    override fun initData() {
        // Without location permission the data is loaded without coordinates right away; location
        // is only requested once permission is granted.
        if (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            mViewModel.firstGetData()
            handleMsg()
        } else {
            requestLocation()
        }
    }

    private fun requestLocation() {
        LocationHelper.requestLocation(requireContext(), false, object : LocationHelper.LocationCallback {
            override fun onLocationChanged() {
            }

            override fun onGetLocation(latitude: Double, longitude: Double, altitude: Double?, address: String?, accuracy: Float) {
                mViewModel.firstGetData(latitude, longitude)
                handleMsg()
                // Stored so a later pull-to-refresh can reuse the last fix instead of asking for
                // location again.
                this@MainHomeFragment.latitude = latitude
                this@MainHomeFragment.longitude = longitude
                val js = JSONObject()
                js["latitude"] = latitude
                js["longitude"] = longitude
                Statistics.report("", "", null, "getLocation", js.toJSONString(), "load")
            }

            // A failed fix still loads data and the badge, so the page never stays empty waiting
            // on location.
            override fun onGetLocationFailed() {
                mViewModel.firstGetData()
                handleMsg()
            }
        })
    }

    private fun handleMsg() {
        if (LocalUserInfoUtil.isLogin()) {
            mMsgBadgeViewModel.loadData()
            binding.msgBadge.visibility = View.VISIBLE
        } else {
            binding.msgBadge.visibility = View.GONE
        }
    }

    override fun initView() {
        // A 20dp empty footer leaves space below the last item.
        adapter.addFooterView(View(context).also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(20f)) })
        binding.smrMainHome.setEnableLoadMore(false)
        binding.smrMainHome.setOnRefreshListener {
            // Exactly 0.0 in either coordinate is read as "no fix yet" and falls back to the
            // location-less request.
            if (latitude != 0.0 && longitude != 0.0) {
                mViewModel.firstGetData(latitude, longitude)
            } else {
                mViewModel.firstGetData()
            }
            handleMsg()
        }
        binding.smrMainHome.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // The banner is resized with the header's pull offset while refreshing.
                adapter.changeBannerSize(offset)
            }
        })
        initScrollView()
        binding.rvMainHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMainHome.adapter = adapter
        (binding.rvMainHome.itemAnimator as SimpleItemAnimator).changeDuration = 0
        binding.msgBadge.setOnClickListener { MsgCenterActivity.launch() }
        binding.imgMainSearch.setOnClickListener { SearchActivity.launch() }
    }

    private fun initScrollView() {
        L.e("scroll", "init")
        //标题颜色变化的距离
        val height = ConvertUtils.dp2px(252f)
        binding.rvMainHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滚动的距离
                off += dy
                //根据滑动的距离计算透明度的比例
                val f = off / height
                // No lower clamp is applied, so the alpha follows off if it goes below zero.
                binding.imgMainTitleBack.alpha = if (f < 1) f else 1f
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume because other screens may have changed the status bar color.
        StatusBarUtil.changeStatusColor("white",requireActivity(),null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: UserLoginEvent) {
        // Clears the list and scroll offset before reloading, since the old content and title
        // alpha belong to the previous user.
        off = 0f
        adapter.setNewInstance(ArrayList())
        handleMsg()
        mViewModel.getDataList()
    }

    fun showLocationPermissionReason() {
        val fragment = WarnFragmentDialog().setContent("我们请求获取您的位置信息权限，用于为您提供当前所在区域的天气简讯服务")
            .setLeftBtnColor(R.color.colorGray).setLeftBtn("拒绝")
            .setOnRightClickListener {
                // Confirming asks for the location permission and, once it is granted, for a fix
                // that reloads the list; the left button just closes the dialog.
                XXPermissions.with(requireActivity())
                    .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                    .request { _, _ -> requestLocation() }
            }
        fragment.show(childFragmentManager, "LocationPermissionDialog")
    }

    private lateinit var mMsgBadgeViewModel: MsgBadgeViewModel
    override fun providerVMClass(): Class<MainHome2ViewModel> {
        return MainHome2ViewModel::class.java
    }
}
