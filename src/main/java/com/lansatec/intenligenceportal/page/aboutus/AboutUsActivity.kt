/*
 * Shows the about page: a title bar, the app name and version, and a list of menu rows taken from
 * the view model's aboutusData. Tapping a row matches its title to open the user agreement or
 * privacy route, or to start an update check. initData also asks for the latest version, and the
 * observer in bindView writes the result into the update row's right-side text and redraws that
 * row. Tapping the version label repeatedly opens an environment-switch dialog.
 */
package com.lansatec.intenligenceportal.page.aboutus

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityAboutUsBinding
import com.lansatec.intenligenceportal.environment.SwitchEnvDialog
import com.lansatec.intenligenceportal.model.api.Service
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.VersionUtil
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>() {
    companion object {
        //入口方法
        fun launch() {
            ActivityUtils.startActivity(AboutUsActivity::class.java)
        }
    }

    private val adapter by lazy { AboutUsAdapter() }
    override fun getLayoutBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    /**
     * Counts taps on the version label and goes back to 0 only when the dialog opens.
     */
    private var clickCount = 0

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.title.text = "关于我们"
        titleBinding.ivBack.setOnClickListener { finish() }
        binding.rvAboutUs.layoutManager = LinearLayoutManager(this)
        binding.rvAboutUs.adapter = adapter
        binding.tvAppName.text = getString(R.string.app_name)
        binding.tvAppVersion.text = "v${VersionUtil.getVersionName(this)}"
        binding.tvAppVersion.setOnClickListener {
            // Taps one to seven raise the count to 7, so the dialog opens on the eighth tap and
            // counting then starts again from zero.
            if (clickCount == 7) {
                SwitchEnvDialog().show(supportFragmentManager, "SwitchEnvDialog")
                clickCount = 0
            } else {
                clickCount++
            }
        }
    }

    override fun initData() {
        // The rows come from the view model's list, so a click position here also indexes
        // aboutusData in bindClick.
        adapter.setNewInstance(mViewModel.aboutusData)
        mViewModel.getLatestVersion(this)
    }

    override fun bindClick() {
        // The position is looked up in aboutusData, so the adapter rows must stay in the view
        // model's order; a title with no case does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (mViewModel.aboutusData[position].title) {
                "用户协议" -> AppRouteUtil.route(Service.USER_AGREEMENT, this)
                "隐私协议" -> AppRouteUtil.route(Service.PRIVACY_POLICY, this)
                "版本更新" -> mViewModel.checkUpdate(this)
            }
        }
    }

    override fun bindView() {
        mViewModel.versionLiveData.observe(this) {
            // Finds the update row by its title, stores the observed text in its right field, then
            // rebinds only that row.
            val t = adapter.data.firstOrNull { it.title == "版本更新" }
            t?.right = it
            adapter.notifyItemChanged(adapter.data.indexOf(t))
        }
    }

    override fun providerVMClass(): Class<AboutUsViewModel> {
        return AboutUsViewModel::class.java
    }
}
