/*
 * Shows the social security card authentication screen, which so far only sets up its title bar
 * and a back button that closes it. The click, view and data hooks are empty, and
 * SocialSecurityAuthViewModel is named as the view model class.
 */
package com.lansatec.intenligenceportal.page.auth.social_security

import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivitySocialSecurityAuthBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class SocialSecurityAuthActivity :
    BaseActivity<SocialSecurityAuthViewModel, ActivitySocialSecurityAuthBinding>() {
    companion object {
        /**
         * Starts the screen with no extras, so the screen gets no input from its caller.
         */
        fun launch() {
            ActivityUtils.startActivity(SocialSecurityAuthActivity::class.java)
        }
    }

    override fun getLayoutBinding(): ActivitySocialSecurityAuthBinding {
        return ActivitySocialSecurityAuthBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // Binds the included title bar layout so its title and back icon can be reached.
        LayoutTitlebarBinding.bind(binding.icTitle).let {
            it.title.text = "社保卡认证"
            it.ivBack.setOnClickListener {
                this.finish()
            }
        }
    }

    override fun bindClick() {

    }

    override fun bindView() {

    }

    override fun initData() {

    }

    override fun providerVMClass(): Class<SocialSecurityAuthViewModel> {
        return SocialSecurityAuthViewModel::class.java
    }
}
