/*
 * Renders a paged news collection fetched through the view model: a refresh result resets the
 * banner, the embedded page and the list, while a load-more result appends to the list. initView
 * wires pull-to-refresh and load-more to the view model, initData starts the first fetch, and
 * bindView routes each LiveData emission to the views. The child web fragment is created once;
 * later refreshes only reload its URL with a timestamp parameter appended.
 */
package com.lansatec.intenligenceportal.page.sciencecity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.FragmentScienceAboutBinding
import com.lansatec.intenligenceportal.view.banner.BannerView
import com.lansatec.lib.mvvm.kt.base.BaseFragment
import com.lansatec.lib.webview.WebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one news collection: a cover banner, the first record's page in a web view, and the
 * remaining records as a paged suggestion list. The collection and cover are kept in the
 * arguments, so a re-created fragment has them too.
 */
class ScienceCityContentFragment() : BaseFragment<ScienceCityContentViewModel, FragmentScienceAboutBinding>() {

    constructor(collectionId: String, coverImage: String?) : this() {
        arguments = Bundle().apply {
            putString("collectionId", collectionId)
            putString("coverImage", coverImage)
        }
    }

    /**
     * The non-null assertion means the fragment must be built through the two-argument
     * constructor, otherwise the first read throws.
     */
    private val collectionId by lazy { requireArguments().getString("collectionId")!! }
    private val coverImage by lazy { requireArguments().getString("coverImage") }

    private val adapter by lazy { ScienceCitySuggestAdapter() }

    /**
     * Null until the first non-empty refresh creates the child fragment; once set, later refreshes
     * reload it instead of replacing it.
     */
    private var webView: WebViewFragment? = null

    override fun bindView() {
        mViewModel.apply {
            newsFreshLiveData.observe(this@ScienceCityContentFragment) {
                binding.bvScience.setNewData(mutableListOf(BannerView.BannerData(coverImage, null)))
                // With no records, the web view and list keep their previous content, but the
                // refresh indicator below still stops.
                if (it.newsPage.records.isNotEmpty()) {
                    webView.let { webView ->
                        if (webView == null) {
                            val newFragment = WebViewFragment.newInstance(it.newsPage.records.first().newsDetailUrl)
                            childFragmentManager
                                .beginTransaction()
                                .replace(R.id.fcvContent, newFragment)
                                .commit()
                            // Wait until the web view exists, then let it wrap its content
                            lifecycleScope.launch {
                                withContext(Dispatchers.Default) {
                                    // The loop ends only when the child's web view is non-null,
                                    // checking every 10 ms, or when lifecycleScope is cancelled as
                                    // the fragment's lifecycle is destroyed.
                                    for (i in 0..Int.MAX_VALUE) {
                                        if (newFragment.getWebView() != null) {
                                            // Layout params are set on the main thread, so the
                                            // poll runs on Default and switches back only for this
                                            // assignment.
                                            withContext(Dispatchers.Main) {
                                                newFragment.getWebView()!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                            }
                                            break
                                        }
                                        delay(10)
                                    }
                                }
                            }
                            this@ScienceCityContentFragment.webView = newFragment
                        } else {
                            webView?.getWebView()?.loadUrl(createNewUrl(it.newsPage.records.first().newsDetailUrl))
                        }
                    }
                    // The first record feeds the web view, so the list gets the rest: with 3
                    // records, subList(1, 3) yields records 2 and 3, and with 1 record it yields
                    // an empty list.
                    adapter.setNewInstance(it.newsPage.records.subList(1, it.newsPage.records.size).toMutableList())
                }
                binding.srlScience.finishRefresh()
                // The header shows only when at least one record remains for the list after the
                // first goes to the web view.
                binding.tvSuggest.visibility = if (it.newsPage.records.size > 1) VISIBLE else GONE
            }
            newsLoadLiveData.observe(this@ScienceCityContentFragment) {
                adapter.addData(it.newsPage.records)
                binding.srlScience.finishLoadMore()
                // Decided by the size of the newly loaded page alone, not the whole list, so a
                // last page of one record hides the header.
                binding.tvSuggest.visibility = if (it.newsPage.records.size > 1) VISIBLE else GONE
            }

            // Load-more is switched off once the view model reports that no later page exists.
            newsPageHasMore.observe(this@ScienceCityContentFragment){
                binding.srlScience.setEnableLoadMore(it)
            }
        }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScienceAboutBinding {
        return FragmentScienceAboutBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass() = ScienceCityContentViewModel::class.java

    override fun initData() {
        mViewModel.getNewsContent(collectionId)
    }

    override fun initView() {
        initNestedView()
        binding.rvAbout.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAbout.adapter = adapter
        binding.srlScience.setOnRefreshListener {
            mViewModel.freshNewsData(collectionId)
        }
        binding.srlScience.setOnLoadMoreListener {
            mViewModel.loadMoreData(collectionId)
        }
    }

    private fun initNestedView() {
        val bannerHeight = ConvertUtils.dp2px(200f)
        binding.nsvContent.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = scrollY / bannerHeight.toFloat()
            if (alpha < 1) {
                binding.vBackTop.alpha = alpha
            } else {
                binding.vBackTop.alpha = 1f
            }
        }
    }

    /**
     * Joins with & when the URL already has a query, so a?x=1 becomes
     * a?x=1&updateTimePortal=<millis>; otherwise it appends with ?.
     */
    private fun createNewUrl(url: String): String {
        val timeStemp = "updateTimePortal=${System.currentTimeMillis()}"
        return if (url.indexOf("?") > -1) {
            "$url&$timeStemp"
        } else {
            "$url?$timeStemp"
        }
    }
}
