/*
 * Shows one news channel as a pull-to-refresh list with an optional banner header. initData passes
 * the channel's collectionId to the view model and starts the first load, and bindView mirrors the
 * view model's LiveData into the adapter and the refresh layout. Refresh and load-more gestures
 * call back into the view model, which keeps its own page counter. Load-more stays disabled until
 * hasMoreLiveData reports another page.
 */
package com.lansatec.intenligenceportal.page.main.news.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.databinding.FragmentNewsListBinding
import com.lansatec.intenligenceportal.databinding.LayoutBannerNewsListBinding
import com.lansatec.intenligenceportal.page.areaguide.NewsTitleDataBean
import com.lansatec.intenligenceportal.page.areaguide.toBannerData
import com.lansatec.lib.mvvm.kt.base.BaseFragment
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

/**
 * 新闻列表Fragment
 */
class NewsListFragment : BaseFragment<NewsListFragmentViewModel, FragmentNewsListBinding>() {
    private val mAdapter: NewsCenterAdapter by lazy { NewsCenterAdapter() }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentNewsListBinding {
        return FragmentNewsListBinding.inflate(inflater, parent, false)
    }

    override fun providerVMClass(): Class<NewsListFragmentViewModel> {
        return NewsListFragmentViewModel::class.java
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // Any open load-more footer is closed before refreshing, because refresh sends the
            // view model back to page 1.
            binding.refreshLayout.finishLoadMore()
            mViewModel.refresh()
        }
        // Load-more starts disabled, and the hasMoreLiveData observer turns it on once a response
        // shows more records remain.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadData()
        }

        binding.rvNewsList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNewsList.adapter = mAdapter
    }

    override fun initData() {
        (arguments?.getSerializable("channelBean") as? NewsTitleDataBean)?.let {
            mViewModel.setChanel(it.collectionId)
            mViewModel.loadData()
        }
    }

    override fun bindView() {
        mViewModel.newsListLiveData.observe(this) {
            // The adapter gets its own copy, so when the view model appends the next page to its
            // list, the adapter's data changes only on the next emission.
            mAdapter.setNewInstance(it.toMutableList())
            mAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
        }
        mViewModel.newsBannerLiveData.observe(this) { list ->
            mAdapter.removeAllHeaderView()
            if (list?.isNotEmpty() == true) {
                val bannerBinding = LayoutBannerNewsListBinding.inflate(layoutInflater)
                bannerBinding.bannerNews.setNewData(list.map { it.toBannerData() }.toMutableList())
                bannerBinding.bannerNews.banner?.apply {
                    addBannerLifecycleObserver(this@NewsListFragment)
                    //设置指示器
                    setIndicator(CircleIndicator(requireContext()))
                    //设置指示器位置(左中右)
                    setIndicatorGravity(2)
                    //配置指示器
                    setIndicatorMargins(
                        IndicatorConfig.Margins(
                            ConvertUtils.dp2px(10f)
                        )
                    )
                    setIndicatorNormalColor(
                        Color.parseColor("#80FFFFFF")
                    )
                    setIndicatorSelectedColor(
                        Color.WHITE
                    )
                    setIndicatorWidth(ConvertUtils.dp2px(7f), ConvertUtils.dp2px(7f))

                }
                mAdapter.addHeaderView(bannerBinding.root)
            }
        }
        mViewModel.refreshLiveData.observe(this) {
            // Only a false value, sent after a load succeeds or fails, ends the refresh spinner and
            // the load-more footer.
            if (!it) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        mViewModel.hasMoreLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
    }
}
