/*
 * Shows a provident-fund authentication screen whose layout is driven by a data-binding flag, not
 * by view-model data. It sets the title bar heading and a back button that closes the screen, then
 * sets the authentication flag. It also exposes a static launch helper. Its data, click and view
 * hooks do nothing.
 */
package com.lansatec.intenligenceportal.page.auth.provident_fund

import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityProvidentFundAuthBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class ProvidentFundAuthActivity : BaseActivity<ProvidentFundAuthViewModel, ActivityProvidentFundAuthBinding>() {

    override fun getLayoutBinding(): ActivityProvidentFundAuthBinding {
        return ActivityProvidentFundAuthBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "公积金认证"
            ivBack.setOnClickListener { finish() }
        }
        // Whatever the layout binds to hasAuth always sees true here, whatever the user's real
        // state.
        binding.hasAuth = true


    }

    override fun bindClick() {

    }

    override fun bindView() {

    }

    override fun providerVMClass(): Class<ProvidentFundAuthViewModel>? {
        return ProvidentFundAuthViewModel::class.java
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(ProvidentFundAuthActivity::class.java)
        }
    }
}
