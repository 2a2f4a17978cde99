/*
 * Shows the authentication center as a list of verification menus and opens the matching
 * verification screen on tap. initData asks the view model for the menu, bindView hands each
 * published list to the adapter, and a UserLoginEvent triggers the same reload so the real-name
 * row follows the new login state.
 */
package com.lansatec.intenligenceportal.page.auth

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityAuthenticationCenterBinding
import com.lansatec.intenligenceportal.event.UserLoginEvent
import com.lansatec.intenligenceportal.page.auth.bankauth.BankAuthActivity
import com.lansatec.intenligenceportal.page.auth.frountdetect.LiveDetectActivity
import com.lansatec.intenligenceportal.page.auth.personauth.PersonAuthActivity
import com.lansatec.intenligenceportal.page.auth.provident_fund.ProvidentFundAuthActivity
import com.lansatec.intenligenceportal.page.auth.social_security.SocialSecurityAuthActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseEventActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuthenticationCenterActivity : BaseEventActivity<AuthenticationCenterViewModel, ActivityAuthenticationCenterBinding>() {

    companion object {
        /**
         * Static entry point used by other screens; it passes no extras.
         */
        fun launch() {
            ActivityUtils.startActivity(AuthenticationCenterActivity::class.java)
        }
    }

    private val adapter = AuthAdapter()

    override fun getLayoutBinding(): ActivityAuthenticationCenterBinding {
        return ActivityAuthenticationCenterBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Also reused by onLoginEvent; each call refreshes the real-name row's isAuth and
        // republishes the list.
        mViewModel.loadMenu()
    }

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).apply {
            title.text = "认证中心"
            ivBack.setOnClickListener { finish() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun bindView() {
        mViewModel.liveAuthDatas.observe(this) {
            // Runs on every loadMenu call, giving the adapter the emitted list as its data.
            adapter.setNewInstance(it)
        }
    }

    /**
     * A title not listed below matches no branch and the tap is ignored, so these strings must
     * equal the titles the view model builds exactly.
     */
    override fun bindClick() {
        // Menu items are dispatched by their title
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].title) {
                "实名认证" -> {
                    // Branches on the current stored auth state rather than the tapped row's
                    // isAuth: unverified users get VerifiedActivity, verified users get
                    // PersonAuthActivity.
                    if (!LocalUserInfoUtil.isAuth()) {
                        VerifiedActivity.launch()
                    } else {
                        PersonAuthActivity.launch()
                    }
                }
                "社保认证" -> SocialSecurityAuthActivity.launch()
                "公积金认证" -> ProvidentFundAuthActivity.launch()
                "银行卡认证" -> BankAuthActivity.launch()
                "人脸识别" -> LiveDetectActivity.launch()
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so initData can set the LiveData value directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: UserLoginEvent) {
        initData()
    }

    override fun providerVMClass(): Class<AuthenticationCenterViewModel> {
        return AuthenticationCenterViewModel::class.java
    }
}
