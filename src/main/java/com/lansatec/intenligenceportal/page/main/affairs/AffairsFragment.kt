/*
 * Fragment for the affairs page that inflates FragmentAffairsBinding without attaching it to the
 * container and pairs it with AffairsFragmentViewModel through providerVMClass. Its view, data and
 * binding hooks are empty, so it shows only the inflated layout.
 */
package com.lansatec.intenligenceportal.page.main.affairs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansatec.intenligenceportal.databinding.FragmentAffairsBinding
import com.lansatec.lib.mvvm.kt.base.BaseFragment

class AffairsFragment : BaseFragment<AffairsFragmentViewModel, FragmentAffairsBinding>() {
    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAffairsBinding {
        return FragmentAffairsBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass(): Class<AffairsFragmentViewModel> {
        return AffairsFragmentViewModel::class.java
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindView() {

    }

}
