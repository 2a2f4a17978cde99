/*
 * Shows the greenway information screen: a title bar, a list of recent user activity, and buttons
 * to start sports or plan a route. initData asks GreenLandInfoViewModel to fetch the list. The
 * view model sets it on infoLiveData, and the observer in bindView passes each list it receives to
 * GreenLandInfoAdapter.
 */
package com.lansatec.intenligenceportal.page.greenland

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySportGreenlandInfoBinding
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class GreenLandInfoActivity :
    BaseActivity<GreenLandInfoViewModel, ActivitySportGreenlandInfoBinding>() {
    /**
     * The adapter is created on first use in initView, so later list updates reach the adapter the
     * RecyclerView already holds.
     */
    private val adapter by lazy { GreenLandInfoAdapter() }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(GreenLandInfoActivity::class.java)
        }
    }

    override fun getLayoutBinding(): ActivitySportGreenlandInfoBinding {
        return ActivitySportGreenlandInfoBinding.inflate(layoutInflater)
    }

    override fun providerVMClass(): Class<GreenLandInfoViewModel>? {
        return GreenLandInfoViewModel::class.java
    }

    override fun initView() {
        binding.rvInfo.layoutManager = LinearLayoutManager(this)
        binding.rvInfo.adapter = adapter
        binding.sptvInfo.text = resources.getText(R.string.greenleaninfo)

    }

    override fun initData() {
        mViewModel.getInfoData()
    }

    override fun bindView() {
        // Copies the list into a MutableList because setNewInstance takes one; each new list
        // replaces all rows.
        mViewModel.infoLiveData.observe(this) { adapter.setNewInstance(it.toMutableList()) }

    }

    override fun bindClick() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            ivBack.setOnClickListener { finish() }
            title.text = "兴隆湖绿道"
        }

        binding.imgGoSport.setOnClickListener {
            GreenLandSportsActivity.launch()
        }

        binding.imgGoThere.setOnClickListener {
            // Opens a routePlan deep link through AppRouteUtil, passing the destination as the
            // endString query parameter.
            AppRouteUtil.route("lansatec://routePlan?endString=兴隆湖湿地公园", this)
        }
    }
}
