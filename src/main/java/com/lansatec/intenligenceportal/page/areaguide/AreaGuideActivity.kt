/*
 * Shows a news guide screen with a banner header above a two-column grid of news cards, filled
 * from the view model's LiveData. The first fetch and pull-to-refresh both arrive on
 * newsFreshLiveData and replace the grid. Load-more results arrive on newsLoadLiveData and are
 * appended. newsPageHasMore switches load-more on or off after each response. The view model keeps
 * the page counter, so the activity only forwards gestures and renders results.
 */
package com.lansatec.intenligenceportal.page.areaguide

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.lansatec.intenligenceportal.databinding.ActivityNewsGuideBinding
import com.lansatec.intenligenceportal.decoration.NormalGridDecoration
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.youth.banner.config.IndicatorConfig

class AreaGuideActivity : BaseActivity<AreaGuideViewModel, ActivityNewsGuideBinding>() {

    private val adapter = AreaGuideAdapter()


    override fun bindClick() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun bindView() {
        mViewModel.newsFreshLiveData.observe(this) { data ->
            if (!data.newsPage.records.isNullOrEmpty()) {
                binding.bvGuide.setNewData(data.bannerList.map { it.toBannerData() }.toMutableList())
                binding.bvGuide.banner?.apply {
                    setIndicator(AreaGuideIndicator(this@AreaGuideActivity))
                    setIndicatorNormalColor(Color.parseColor("#dfdfdf"))
                    setIndicatorSelectedColor(Color.WHITE)
                    // Bottom margin of 8dp keeps the indicator off the banner's lower edge. A
                    // selected width of 15dp against a normal width of 5dp gives the elongated
                    // pill that AreaGuideIndicator draws.
                    setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0, 0, 0, ConvertUtils.dp2px(8f)
                        )
                    )
                    setIndicatorSelectedWidth(ConvertUtils.dp2px(15f))
                    setIndicatorNormalWidth(ConvertUtils.dp2px(5f))
                }
            }
            // Replaces the whole list rather than appending, because this stream carries page-one
            // data from the first load or a refresh.
            adapter.setNewInstance(data.newsPage.records.toMutableList())
            binding.srlArea.finishRefresh()
        }
        // Load-more pages are appended to the existing records.
        mViewModel.newsLoadLiveData.observe(this) { data ->
            adapter.addData(data.newsPage.records.toMutableList())
            binding.srlArea.finishLoadMore()
        }
        // Receives page < pages for the page just fetched, so the footer disappears after the last
        // page.
        mViewModel.newsPageHasMore.observe(this) {
            binding.srlArea.setEnableLoadMore(it)
        }
    }


    override fun getLayoutBinding(): ActivityNewsGuideBinding {
        return ActivityNewsGuideBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.getNewsContent()
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the header clear of the status bar
        // area.
        binding.topLayout.setPadding(
            0, BarUtils.getStatusBarHeight(), 0, 0
        )
        binding.rvGuide.layoutManager = GridLayoutManager(this, 2)
        binding.rvGuide.adapter = adapter
        // The decoration's column count of 2 must match the GridLayoutManager span.
        binding.rvGuide.addItemDecoration(NormalGridDecoration(SizeUtils.dp2px(10f), 2))
        binding.srlArea.setOnRefreshListener {
            mViewModel.freshNewsData()
        }
        binding.srlArea.setOnLoadMoreListener {
            mViewModel.loadMoreData()
        }
    }

    override fun providerVMClass(): Class<AreaGuideViewModel> = AreaGuideViewModel::class.java
}
