/*
 * A waiting dialog built on BaseDialogFragment that inflates DialogWaitBinding, loads the loading
 * drawable into its image view and asks for a transparent background.
 */
package com.lansatec.lib.mvvm.kt.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.mvvm.kt.R
import com.lansatec.lib.mvvm.kt.databinding.DialogWaitBinding

class WaitDialog : BaseDialogFragment<TransFormDialogViewModel, DialogWaitBinding>() {
    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWaitBinding {
        return DialogWaitBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        ImageLoad.loadImage(R.drawable.loading, binding.imgLoading)
    }

    /**
     * Has no data to load.
     */
    override fun initData() {

    }

    override fun backgroundTransparent(): Boolean {
        return true;
    }

    override fun providerVMClass(): Class<TransFormDialogViewModel> {
        return TransFormDialogViewModel::class.java

    }

    /**
     * The empty body means this class adds no back-button handling of its own.
     */
    override fun onBackBtnClick() {

    }

}
