/*
 * Shows an image captcha in a dialog and returns the typed code to the caller. The view model
 * fetches an AuthCodeBean, and its base64 image is drawn into imgCode. When passwordView is
 * filled, the listener receives the bean's uuid and the text. On a wrong code the caller calls
 * showError(true), which shows the error, shakes the input and fetches a new image.
 * keepErrorOnNextCode stops the arrival of that image from hiding the error again.
 */
package com.lansatec.intenligenceportal.dialog

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import com.lansatec.intenligenceportal.databinding.DialogAuthCodeBinding
import com.lansatec.intenligenceportal.view.PasswordInputView
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.mvvm.kt.base.BaseDialogFragment

class AuthCodeDialog :BaseDialogFragment<AuthCodeViewModel,DialogAuthCodeBinding>(){

    /**
     * Holds the latest captcha, whose uuid is sent with the entered code; until the first one
     * arrives, a completed entry is not passed on.
     */
    private var codeBean: AuthCodeBean? = null

    private var onCompleteClickListener:((uuid:String,code:String)-> Unit)? = null

    private var cancelOnTouchOutSide = true

    private var anim: ObjectAnimator? = null

    /**
     * Becomes true once the input is full, so onNotCompleted hides the error only on the first
     * edit after a complete entry.
     */
    private var isCompleted = false

    /**
     * Set when showError(true) requests a new image, so that image's arrival keeps the error visible.
     */
    private var keepErrorOnNextCode = false

    override fun getLayoutBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogAuthCodeBinding {
        return DialogAuthCodeBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        mViewModel.getCode()
    }

    override fun dismiss() {
        isCompleted = false
        binding.passwordView.setText("")
        super.dismiss()
    }

    override fun initView() {
        binding.imgCode.setOnClickListener {
            mViewModel.getCode()
        }
        binding.imgRefresh.setOnClickListener {
            mViewModel.getCode()
        }
        binding.tvRefresh.setOnClickListener {
            mViewModel.getCode()
        }
        mViewModel.codeBeanLive.observe(this) {
            codeBean = it
            // The img field is shown as a GIF data URI, and each new image clears any half-typed
            // code.
            ImageLoad.loadImage("data:image/gif;base64,${codeBean!!.img}", binding.imgCode)
            binding.passwordView.setText("")
            // Clearing the flag here means only the one refresh started by showError(true) keeps
            // the error on screen; any other refresh hides it.
            if (keepErrorOnNextCode) {
                keepErrorOnNextCode = false
            } else {
                showError(false)
            }
        }
        // Consume touches on the dialog body so they don't reach the outside area
        binding.dialog.setOnTouchListener { v, _ ->
            true
        }
        binding.passwordView.setInputListener(object : PasswordInputView.InputListener {
            override fun onInputCompleted(inputStr: String?) {
                isCompleted = true
                codeBean?.let {
                    onCompleteClickListener?.invoke(it.uuid,inputStr!!)
                }
            }

            override fun onNotCompleted() {
                if (isCompleted) {
                    isCompleted = false
                    showError(false)
                }

            }
        })
    }

    fun showError(isShow: Boolean) {
        if (isShow) {
            // Set before getCode so the observer already sees it when the new image arrives.
            keepErrorOnNextCode = true
            mViewModel.getCode()
            binding.passwordView.setText("")
            binding.tvError.visibility = View.VISIBLE
            startAnim()
        } else {
            binding.tvError.visibility = View.GONE
        }
    }

    private fun startAnim() {
        if (anim == null) {
            // Built once and reused: translationX swings between -10 and 10, and
            // CycleInterpolator(5f) makes five full swings in 800 ms, about 160 ms each.
            anim = ObjectAnimator.ofFloat(binding.passwordView, "translationX", -10f, 10f).apply {
                interpolator = CycleInterpolator(5f)
                duration = 800
            }
        }
        anim?.start()
    }

    override fun isBackClose(): Boolean {
        return cancelOnTouchOutSide
    }

    override fun onBackBtnClick() {

    }

    override fun providerVMClass(): Class<AuthCodeViewModel> {
        return AuthCodeViewModel::class.java
    }

    fun setOnCompleteClickListener(onCompleteClickListener: (uuid:String,code:String) -> Unit): AuthCodeDialog {
        this.onCompleteClickListener = onCompleteClickListener
        return this
    }
}
