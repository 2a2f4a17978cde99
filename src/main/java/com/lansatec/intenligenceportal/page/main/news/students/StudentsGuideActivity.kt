/*
 * Shows a collapsing screen with a banner carousel above a tabbed pager, with one
 * StudentsGuideFragment per title that the view model fetches for a fixed code. Each fragment's
 * index in mFragments is its tab's index, and currentPosition records which tab is selected. The
 * banners shown are the selected fragment's bannerData, copied into bannerList when the tab
 * changes or when notifyBanner is called with a matching list. Scrolling the app bar drives the
 * title bar's background alpha.
 */
package com.lansatec.intenligenceportal.page.main.news.students

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lansatec.intenligenceportal.databinding.ActivityStudentsGuideBinding
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.intenligenceportal.page.main.news.students.list.StudentsGuideFragment
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 学子攻略 页面
 */
class StudentsGuideActivity : BaseActivity<StudentsGuideViewModel, ActivityStudentsGuideBinding>(),
    ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Index of the selected tab in mFragments. It starts at 0, and onPageSelected ignores an
     * unchanged position, so the first tab's banners arrive only through notifyBanner.
     */
    private var currentPosition: Int = 0
    private var mBannerAdapter: BannerImageAdapter<NewsContentDataBean.Banner>? =null
    private val mFragments= ArrayList<Fragment>()
    /**
     * Backing list for the banner. Click routing also reads it, so a clicked position indexes into
     * this list.
     */
    private var bannerList = ArrayList<NewsContentDataBean.Banner>()
    override fun bindClick() {
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    /**
     * Sent both to the title request and to every tab fragment.
     */
    private val code = "zsjz"
    override fun bindView() {
        mViewModel.liveTitleListData.observe(this) {
            val titles = arrayListOf<String>()
            // Fragments are appended in title order, so entry n of mFragments belongs to tab n. A
            // later emission appends more fragments after the existing ones.
            it.forEach { item ->
                mFragments.add( StudentsGuideFragment(code,item.collectionId))
                titles.add(item.name)
            }
           binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray(), this, mFragments)
        }
    }

    fun notifyBanner(list:List<NewsContentDataBean.Banner>){
        // Only the selected tab's banners are applied; other tabs' banners come from onPageSelected,
        // so a neighbour fragment loading cannot overwrite the current tab's banners.
        val current = mFragments.getOrNull(currentPosition) as? StudentsGuideFragment
        // The match uses list equality. For example, if tab 1 is selected and tab 0's fragment
        // reports its banners, those differ from tab 1's bannerData and are dropped.
        if(current != null && current.bannerData == list){
            bannerList.clear()
            bannerList.addAll(list)
            mBannerAdapter?.setDatas(bannerList)
        }
    }
    override fun getLayoutBinding(): ActivityStudentsGuideBinding {
        return ActivityStudentsGuideBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.viewPager.addOnPageChangeListener(this)
        binding.titleLayout.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        // Starts fully transparent to match the expanded app bar at offset 0; a mutated copy, so
        // the alpha stays off the white that other backgrounds share.
        binding.titleLayout.background.mutate().alpha = 0
        // The result lands in liveTitleListData, which bindView observes to build the tabs.
        mViewModel.getTitleList(code)
        // The adapter keeps its own copy of bannerList, so the list is handed to it again
        // (setDatas) after each change.
        mBannerAdapter = object : BannerImageAdapter<NewsContentDataBean.Banner>(bannerList){
            override fun onBindView(holder: BannerImageHolder?, data: NewsContentDataBean.Banner?, position: Int, size: Int) {
                // A null holder is skipped, while null data passes a null URL to ImageLoad.
                if(holder!=null) ImageLoad.loadImage(data?.coverImageUrl,holder.imageView)

            }
        }
        binding.banner.setAdapter(mBannerAdapter)
        // The lambda's position indexes bannerList, so bannerList must hold the list the adapter
        // was last given.
        binding.banner.setOnBannerListener { data, position ->
            AppRouteUtil.route(bannerList[position].gotoTarget,this)
        }
    }

    override fun initView() {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Reselecting the current tab changes nothing, so its banners are not reloaded.
        if(currentPosition!=position){
            currentPosition = position
            binding.viewPager.currentItem  = position
            bannerList.clear()
            // The cast relies on mFragments holding only StudentsGuideFragment instances, which is
            // all bindView adds.
            bannerList.addAll((mFragments[position] as StudentsGuideFragment).bannerData)
            mBannerAdapter?.setDatas(bannerList)
        }
    }

    companion object {
        fun launch() {
            // Starts with no extras, since the screen takes no input beyond its fixed code.
            ActivityUtils.startActivity(StudentsGuideActivity::class.java)
        }
    }

    override fun providerVMClass(): Class<StudentsGuideViewModel> {
        return StudentsGuideViewModel::class.java
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Title bar background fades in as the app bar collapses, capped at full opacity
        var i = Math.abs(verticalOffset)
        // For example, an offset of -120 gives alpha 120, while -400 gives 400, which is capped to
        // 255 (fully opaque).
        if(i>255) i = 255
        binding.titleLayout.background.alpha = i
    }

}
