/*
 * Shows a paged, pull-to-refresh list of news records for one code and id pair, and passes each
 * refresh's banner list up to the hosting StudentsGuideActivity. Refresh and load-more gestures
 * call the view model, and the fragment feeds that view model's LiveData results into the adapter
 * and the refresh layout. A refresh replaces the adapter's data and a load-more appends to it. The
 * has-more flag sets the layout's no-more-data state. Tapping a row routes to that record's detail
 * URL with its title.
 */
package com.lansatec.intenligenceportal.page.main.news.students.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.databinding.FragmentStudentsGuideBinding
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.intenligenceportal.page.main.news.students.StudentsGuideActivity
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.mvvm.kt.base.BaseFragment

/**
 * Both code and id are passed unchanged to every load, so a refresh and a load-more always query
 * the same list. They are kept in the arguments, so a re-created fragment has them too.
 */
class StudentsGuideFragment() :
    BaseFragment<StudentsGuideFragmentViewModel, FragmentStudentsGuideBinding>() {

    constructor(code: String, id: String) : this() {
        arguments = Bundle().apply {
            putString("code", code)
            putString("id", id)
        }
    }

    /**
     * Throws when the arguments lack the key, so the fragment must be built through the
     * two-argument constructor.
     */
    private val code by lazy { requireArguments().getString("code")!! }
    private val id by lazy { requireArguments().getString("id")!! }
    private var guideActivity: StudentsGuideActivity? = null
    private val adapter by lazy { StudentsGuideAdapter() }
    private var banners: List<NewsContentDataBean.Banner> = ArrayList()

    /**
     * Holds the latest banner list from a refresh and stays empty until the first refresh
     * succeeds.
     */
    val bannerData: List<NewsContentDataBean.Banner>
        get() = banners

    override fun bindView() {
        mViewModel.freshLiveData.observe(this) {
            adapter.setNewInstance(it.toMutableList())
        }
        mViewModel.moreLiveData.observe(this) {
            adapter.addData(it)
        }
        mViewModel.hasMoreLiveData.observe(this) {
            // The value is inverted because the layout takes a no-more flag, so a false from the
            // view model stops further load-more.
            binding.refreshLayout.setNoMoreData(!it)
        }
        mViewModel.freshFinnishLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        mViewModel.loadMoreFinnishLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        mViewModel.bannerLiveData.observe(this) {
            banners = it
            guideActivity?.notifyBanner(it)
        }
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStudentsGuideBinding {
        return FragmentStudentsGuideBinding.inflate(inflater)
    }

    override fun initData() {
        mViewModel.loadNewData(code, id)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            AppRouteUtil.route(
                adapter.data[position].newsDetailUrl,
                requireActivity(),
                "clickNewsType",
                (adapter.data[position] as NewsContentDataBean.NewsPage.Record).newsTitle
            )
        }
        // The host must be a StudentsGuideActivity, or this cast throws. Until this line runs,
        // banner updates are only kept in banners and not forwarded.
        guideActivity = activity as StudentsGuideActivity
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadMoreData(code, id)
        }
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.loadNewData(code, id)

        }
    }

    override fun providerVMClass(): Class<StudentsGuideFragmentViewModel> {
        return StudentsGuideFragmentViewModel::class.java
    }

}
