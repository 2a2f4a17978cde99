/*
 * Hosts the password-editing screen by giving BaseActivity an inflated ActivityEditPwdBinding and
 * an EditPwdViewModel; every setup hook is empty, so the screen shows only its layout.
 */
package com.lansatec.intenligenceportal.page.editpwd

import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityEditPwdBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class EditPwdActivity : BaseActivity<EditPwdViewModel, ActivityEditPwdBinding>() {
    companion object {
        /**
         * Starts the screen through ActivityUtils, so the caller passes no Context.
         */
        fun launch() {
            ActivityUtils.startActivity(EditPwdActivity::class.java)
        }
    }

    override fun getLayoutBinding(): ActivityEditPwdBinding {
        return ActivityEditPwdBinding.inflate(layoutInflater)
    }

    override fun providerVMClass(): Class<EditPwdViewModel>? {
        return EditPwdViewModel::class.java
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindView() {

    }

    override fun bindClick() {

    }

}
