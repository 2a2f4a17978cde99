/*
 * Declares a code-input screen that only inflates its view binding and names its view model; every
 * setup hook from BaseActivity is left empty.
 */
package com.lansatec.intenligenceportal.page.auth.codeinput

import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityLoginCodeInputBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class CodeInputActivity : BaseActivity<CodeInputViewModel, ActivityLoginCodeInputBinding>() {

    companion object {

        /**
         * Takes no arguments, so nothing is passed to the new screen.
         */
        fun launch() {
            ActivityUtils.startActivity(CodeInputActivity::class.java)
        }
    }

    override fun getLayoutBinding() = ActivityLoginCodeInputBinding.inflate(layoutInflater)

    override fun bindClick() {

    }

    override fun bindView() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun providerVMClass() = CodeInputViewModel::class.java

}
