/*
 * Shows a person's authentication details as a vertical list. The view model publishes a list of
 * title/value rows through LiveData, and the activity pushes each emitted list into its adapter.
 * The title bar gets a fixed heading and a back button that closes the screen. A companion launch
 * helper opens the screen.
 */
package com.lansatec.intenligenceportal.page.auth.personauth

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityPersonAuthReadBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class PersonAuthActivity : BaseActivity<PersonAuthViewModel, ActivityPersonAuthReadBinding>() {

    private val adapter = PersonAuthAdapter()

    override fun bindView() {
        // Observing with the activity as lifecycle owner limits updates to when it is active, and
        // each new list replaces the adapter's whole data set.
        mViewModel.personLiveData.observe(this) {
            adapter.setNewInstance(it)
        }
    }

    override fun getLayoutBinding(): ActivityPersonAuthReadBinding {
        return ActivityPersonAuthReadBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.getData()
    }

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "实名认证"
            ivBack.setOnClickListener { finish() }
        }
        binding.rvPersonAuth.layoutManager = LinearLayoutManager(this)
        binding.rvPersonAuth.adapter = adapter
    }

    override fun bindClick() {

    }

    override fun providerVMClass(): Class<PersonAuthViewModel>? {
        return PersonAuthViewModel::class.java
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(PersonAuthActivity::class.java)
        }
    }
}
