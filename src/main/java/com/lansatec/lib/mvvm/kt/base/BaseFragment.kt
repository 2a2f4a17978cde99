/*
 * Connects a ViewBinding fragment to its ViewModel and turns the ViewModel's dialog flags into
 * showing or hiding a wait dialog and a progress dialog. onCreateFragment runs setup in a fixed
 * order: ViewModel creation, then the subclass hooks initView, bindView, initData and
 * startObserve, then the two dialog observers. The ViewModel is added as a lifecycle observer when
 * it is created and removed in onDestroy.
 */
package com.lansatec.lib.mvvm.kt.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment <VM : BaseViewModel, B : ViewBinding> : FatherFragment<B>() {

    protected lateinit var mViewModel: VM

    private val waitDialog: WaitDialog by lazy { WaitDialog() }
    private val progressDialog: ProgressDialog by lazy { ProgressDialog() }

    override fun onCreateFragment(contentView : View){

        // initVM must run first because mViewModel is lateinit, and the hooks and observers below
        // read it.
        initVM()
        initView()
        bindView()
        initData()
        startObserve()

        // A value of true shows the dialog and false dismisses it. The fragment is the lifecycle
        // owner, so updates stop once it is destroyed.
        mViewModel.dialogLiveData.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        mViewModel.dialogProgressLiveData.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }

    }

    private fun initVM() {
        // If providerVMClass returns null, the !! throws a NullPointerException. The provider
        // scopes the ViewModel to this fragment.
        mViewModel = ViewModelProvider(this).get(providerVMClass()!!)
        lifecycle.addObserver(mViewModel)
    }


    protected fun showLoadingDialog() {
        waitDialog.show((requireActivity()).supportFragmentManager, "")
    }

    protected fun dismissLoadingDialog() {
        waitDialog.dismiss()
    }

    protected fun showProgressDialog(
        message: String? = null,
        cancelOnTouchOutside: Boolean? = false
    ) {
        // A null argument falls back to the ViewModel's values. cancelOnTouchOutside defaults to
        // false rather than null, so the ViewModel flag applies only when a caller passes null
        // explicitly.
        progressDialog.arguments = Bundle().apply {
            putString("message", message ?: mViewModel.dialogProgressText)
            putBoolean(
                "cancelOnTouchOutside",
                cancelOnTouchOutside ?: mViewModel.dialogProgressCancelOnTouchOutside
            )
        }

        progressDialog.show(requireActivity().supportFragmentManager, "ProgressDialog")
    }

    protected fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    abstract fun initView()

    abstract fun bindView()

    abstract fun initData()

    open fun startObserve() {}

    abstract fun providerVMClass(): Class<VM>?

    /**
     * 销毁
     */
    override fun onDestroy() {
        // This pairs with addObserver in initVM.
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }
}
