/*
 * Shows the permission entries of one PermissionBean and lets the user revoke that app's
 * authorization. launch stores the bean in a companion field before starting the activity, and
 * initView and initData both read it from there rather than from the intent. Confirming the
 * warning dialog passes the app id to the view model, and its delLiveData then closes the page.
 */
package com.lansatec.intenligenceportal.page.permission.details

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityPermissionDetailsBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.permission.PermissionBean
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class PermissionDetailsActivity : BaseActivity<PermissionDetailsViewModel, ActivityPermissionDetailsBinding>() {

    /**
     * Built on the first tap and kept, so later taps show the same dialog instance again.
     */
    private var dialog: WarnFragmentDialog? = null
    private val titleBarBinding by lazy { LayoutTitlebarBinding.bind(binding.icTitle) }
    private val adapter by lazy { PermissionDetailsAdapter() }

    override fun bindClick() {
        binding.tvPermissionDel.setOnClickListener {// 解除授权
            showDialog()
        }
    }

    override fun bindView() {
        // Only a successful revoke posts to delLiveData, so a failed request leaves this page
        // open.
        mViewModel.delLiveData.observe(this) {
            finish()// 退后一页
        }
    }

    override fun providerVMClass() = PermissionDetailsViewModel::class.java

    override fun getLayoutBinding() = ActivityPermissionDetailsBinding.inflate(layoutInflater)

    override fun initData() {
        // With no bean the adapter is never given a list and the page stays empty.
        bean?.let { // 数据绑定
            val list = ArrayList<String>()
            it.baseAuth.forEach { item -> // 转为字符串供适配器拆分
                list.add(item.toString())
            }
            adapter.setNewInstance(list)
        }
    }

    override fun initView() {
        titleBarBinding.ivBack.setOnClickListener {finish()}
        // 设置标题名称
        bean?.let { titleBarBinding.title.text = it.appName }

        binding.rvPermissionDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPermissionDetails.adapter = adapter
    }

    private fun showDialog() {
        if (dialog == null) {
            dialog = WarnFragmentDialog().setTitle("解除${1}款应用的授权").setContent("解除授权后再次登录该应用时可重新授权。").setLeftBtnColor(R.color.text35).setOnRightClickListener {
                    // Sends a one-element list holding this app's id; with no bean, nothing is
                    // sent.
                    bean?.let { mViewModel.permissionDel(mutableListOf(it.appId)) }
            }
        }
        dialog?.show(supportFragmentManager, "permissionDialog")
    }

    companion object {
        /**
         * Shared static slot holding whichever bean launch received last, so launch must run
         * before the activity reads it.
         */
        private var bean: PermissionBean? = null
        fun launch(bean: PermissionBean) {
            this.bean = bean
            ActivityUtils.startActivity(PermissionDetailsActivity::class.java)
        }
    }
}
