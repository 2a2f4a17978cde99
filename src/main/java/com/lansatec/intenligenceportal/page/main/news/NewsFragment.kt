/*
 * Shows news channels as tabs over a ViewPager, with one NewsListFragment per channel. initData
 * asks the view model for the channel list. The offline view's refresh button repeats the same
 * request. The bindView observer turns each returned channel into a page whose arguments carry
 * that channel under "channelBean". Page selection restyles the tab titles so the current one
 * stands out, and changeIndex lets callers switch pages directly.
 */
package com.lansatec.intenligenceportal.page.main.news

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lansatec.intenligenceportal.databinding.FragmentNewsBinding
import com.lansatec.intenligenceportal.page.main.news.list.NewsListFragment
import com.lansatec.lib.basekit.utils.StatusBarUtil
import com.lansatec.lib.mvvm.kt.base.BaseFragment

class NewsFragment :  BaseFragment<NewsFragmentViewModel,FragmentNewsBinding>(),ViewPager.OnPageChangeListener {
    override fun providerVMClass(): Class<NewsFragmentViewModel> {
        return NewsFragmentViewModel::class.java
    }
    private val mFragments = ArrayList<Fragment>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar is set again whenever this fragment returns to
        // the foreground.
        StatusBarUtil.changeStatusColor("white", requireActivity(),null)
    }

    override fun bindView() {
        // Each channel response clears mFragments and rebuilds it, so a second response after a
        // refresh replaces the tabs already built.
        mViewModel.liveDataChannelResponse.observe(this){
            val data = it.data
            mFragments.clear()
            // Titles and fragments are built from the same list in the same order, so title i
            // always labels mFragments[i].
            val titles = data.map { it.name }.toTypedArray()
            for(item in data){
                val newsListFragment = NewsListFragment()
                val bundle = Bundle()
                bundle.putSerializable("channelBean",item)
                newsListFragment.arguments = bundle
                mFragments.add(newsListFragment)
            }
            binding.tabLayout.setViewPager(binding.vp,titles, this,mFragments)
            binding.vp.addOnPageChangeListener(this)
            // Styles the titles once after the pager is attached, because ViewPager does not call
            // onPageSelected for the initial page.
            setTextSize(binding.tabLayout.currentTab)
        }
        mViewModel.liveDataIsError.observe(this){
            binding.networkAbsentView.visibility = if(it) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsBinding {
       return FragmentNewsBinding.inflate(inflater,container, false)
    }

    override fun initData() {
        mViewModel.getData()
    }

    override fun initView() {
        binding.networkAbsentView.setOnRefreshClickListener {
            mViewModel.getData()
        }
    }

    // Selected tab title is larger and bold, the others normal.
    private fun setTextSize(position: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val titleView = binding.tabLayout.getTitleView(i)
            if (position == i) {
                // With three tabs and position 1, tab 1 gets 15f bold, while tabs 0 and 2 get 14f
                // in the normal typeface.
                titleView.textSize = 15f
                titleView.typeface = Typeface.DEFAULT_BOLD
            } else {
                titleView.textSize = 14f
                titleView.typeface = Typeface.DEFAULT
            }
        }
    }

    fun changeIndex(position: Int) {
        // ViewPager reports the change through onPageSelected, which restyles the titles to match.
        binding.vp.currentItem = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        setTextSize(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
