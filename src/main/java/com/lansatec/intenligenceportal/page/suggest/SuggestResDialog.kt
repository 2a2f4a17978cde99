/*
 * Shows the outcome of a suggestion submission as a success or failure icon with a message, then
 * counts down and dismisses itself. The result and message go into the fragment arguments rather
 * than fields, so the lazy getters can read them back after the dialog is re-created. The
 * countdown runs on the main thread and updates the hint text every second. Its subscription is
 * stored in the view model's disposables.
 */
package com.lansatec.intenligenceportal.page.suggest

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.DialogSuggestCallbackBinding
import com.lansatec.lib.mvvm.kt.base.BaseDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Result dialog that closes itself after a short countdown. closeCb runs on every dismissal; one
 * that the system re-creates keeps its result and message in its arguments, but has no closeCb.
 */
class SuggestResDialog() : BaseDialogFragment<SuggestResDialogViewModel, DialogSuggestCallbackBinding>() {

    /**
     * Defaults to a no-op, so a dialog built through the no-argument constructor can still call it
     * when dismissed.
     */
    private var closeCb: () -> Unit = {}

    constructor(isSuccess: Boolean, msg: String = "提交成功", closeCb: () -> Unit) : this() {
        arguments = Bundle().apply {
            putBoolean("isSuccess", isSuccess)
            putString("msg", msg)
        }
        this.closeCb = closeCb
    }

    /**
     * Reads from arguments on first use, after the secondary constructor has stored them. A dialog
     * that was built bare and never given arguments throws here.
     */
    private val isSuccess by lazy { requireArguments().getBoolean("isSuccess") }
    private val msg by lazy { requireArguments().getString("msg") }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSuggestCallbackBinding {
        return DialogSuggestCallbackBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass(): Class<SuggestResDialogViewModel>? = SuggestResDialogViewModel::class.java

    override fun initView() {
        binding.imgSuggest.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isSuccess) R.drawable.ic_suggest_correct else R.drawable.ic_suggest_fail,
                null
            )
        )
        binding.tvPostSuggest.text = msg
        finnishTimer()
    }

    override fun initData() {
    }

    override fun onBackBtnClick() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeCb()
    }

    private fun finnishTimer() {
        // Emits 1, 2, 3 and 4 one second apart, starting at once, then completes, so the dialog
        // closes about three seconds after it opens. When second is 1, the hint reads 2s.
        val disposable = Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Dismissing with state loss allowed avoids the exception that a plain dismiss
                // raises after the host has saved its state.
                dismissAllowingStateLoss()
                closeCb()
            }
            .subscribe { second ->
                binding.tvSuggestHint.text = "即将关闭 ${3 - second}s"
            }
        mViewModel.disposables.add(disposable)
    }
}
