/*
 * Shows one suggestion's details. initData asks SuggestDetailsViewModel for the record named by
 * the "id" intent extra. bindView observes detailsLiveData, putting the returned bean into the
 * layout binding and its image URLs into a three-column grid of ImageAdapter cells. initView sets
 * up the title bar and that grid before any data arrives.
 */
package com.lansatec.intenligenceportal.page.suggest.details

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySuggestDetailsBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * 建议详情页面
 */

class SuggestDetailsActivity:BaseActivity<SuggestDetailsViewModel,ActivitySuggestDetailsBinding>() {
    companion object{
        fun launch(){
            ActivityUtils.startActivity(SuggestDetailsActivity::class.java)
        }
    }

    private val imageAdapter by lazy { ImageAdapter() }
    override fun getLayoutBinding(): ActivitySuggestDetailsBinding = ActivitySuggestDetailsBinding.inflate(layoutInflater)

    override fun initData() {
        // Without an "id" extra, getDetails is never called.
        intent.getStringExtra("id")?.let {
            mViewModel.getDetails(it)
        }
    }

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            ivBack.setOnClickListener {
                finish()
            }
            title.text = getString(R.string.str_suggest_title)
        }
        binding.rvImage.run {
            layoutManager = GridLayoutManager(this@SuggestDetailsActivity, 3)
            adapter = imageAdapter
        }
    }

    override fun bindView() {
        mViewModel.detailsLiveData.observe(this){
            // A null or empty list skips the update, so the grid keeps any items it already had.
            if (!it.data.imgUrlArr.isNullOrEmpty()){
                imageAdapter.setNewInstance(it.data.imgUrlArr.toMutableList())
            }
            binding.bean = it.data
        }
    }

    override fun providerVMClass(): Class<SuggestDetailsViewModel> = SuggestDetailsViewModel::class.java

    override fun bindClick() {
    }
}
