/*
 * Shows the bank-card verification form as a list. initData asks BankAuthViewModel for the rows.
 * The view model sets them on bankLiveData, and the observer registered in bindView passes them to
 * the adapter that initView attached to the RecyclerView.
 */
package com.lansatec.intenligenceportal.page.auth.bankauth

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityBankAuthBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * des  银行卡认证
 */
class BankAuthActivity : BaseActivity<BankAuthViewModel, ActivityBankAuthBinding>() {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(BankAuthActivity::class.java)
        }
    }

    private val adapter by lazy {
        BankAuthAdapter()
    }

    override fun bindClick() {

    }

    override fun bindView() {
        // LiveData delivers its latest value to an observer registered later, so the rows appear
        // whether loadData runs before or after this registration.
        mViewModel.bankLiveData.observe(this) {
            adapter.setNewInstance(it)
        }
    }

    override fun getLayoutBinding(): ActivityBankAuthBinding {
        return ActivityBankAuthBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.loadData()
    }


    override fun initView() {
        binding.rvBanAuth.layoutManager = LinearLayoutManager(this)
        binding.rvBanAuth.adapter = adapter

        // The title bar is an included layout, so it is bound separately from the main binding to
        // reach its title and back button.
        val bTitle = LayoutTitlebarBinding.bind(binding.icTitle)
        bTitle.title.text = "银行卡认证"
        bTitle.ivBack.setOnClickListener { finish() }
    }


    override fun providerVMClass(): Class<BankAuthViewModel> {
        return BankAuthViewModel::class.java
    }
}
