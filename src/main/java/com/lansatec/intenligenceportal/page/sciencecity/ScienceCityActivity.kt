/*
 * Builds a tabbed screen from titles the view model loads. initData requests them, and the
 * observer in bindView turns each entry into a tab name and a content fragment, then binds the
 * tabs to the pager if any arrived. The back image finishes the activity.
 */
package com.lansatec.intenligenceportal.page.sciencecity

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityScienceAboutBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * description：科技城
 */
class ScienceCityActivity : BaseActivity<ScienceCityViewModel, ActivityScienceAboutBinding>() {

    /**
     * Filled in step with fragmentList, so title i labels fragment i; neither list is cleared, so
     * a second emission appends.
     */
    private val titleList = arrayListOf<String>()
    private val fragmentList = arrayListOf<Fragment>()


    override fun bindClick() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }


    override fun bindView() {
        mViewModel.titleLiveData.observe(this) {
            it.forEach {
                titleList.add(it.name)
                fragmentList.add(ScienceCityContentFragment(collectionId = it.collectionId, coverImage = it.coverImageUrl))
            }
            // An empty title list leaves the pager unbound.
            if (titleList.isNotEmpty()) {
                binding.ctlScienceAbout.setViewPager(binding.vpAbout, titleList.toTypedArray(),
                    this, fragmentList)
            }
        }
    }

    override fun initData() {
        mViewModel.getTitle()
    }

    override fun initView() {
    }

    override fun getLayoutBinding(): ActivityScienceAboutBinding =
        ActivityScienceAboutBinding.inflate(layoutInflater)

    override fun providerVMClass() = ScienceCityViewModel::class.java


    companion object {
        fun launch() {
            ActivityUtils.startActivity(ScienceCityActivity::class.java)
        }
    }
}
