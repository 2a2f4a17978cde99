/*
 * Base dialog fragment that builds its view from a ViewBinding in onCreateView, creates the
 * ViewModel from providerVMClass, then runs initView, startAnimator, initData and startObserve in
 * that order. Once the activity is created the window is stretched to full screen with a
 * transparent background and ImmersionBar is set up. The back key and taps on the root go through
 * onBackBtnClick and isBackClose, and finnishLiveData dismisses the dialog.
 */
package com.lansatec.lib.mvvm.kt.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述:基类对话框
 */
abstract class BaseDialogFragment<VM : BaseViewModel, B : ViewBinding> : DialogFragment(),
    DialogInterface.OnKeyListener {
    /**
     * ViewModel实例
     */
    protected lateinit var mViewModel: VM

    private lateinit var layoutView: View

    private var _binding: B? = null

    /**
     * Reading binding before onCreateView sets _binding throws NullPointerException.
     */
    protected val binding: B
        get() = _binding!!

    open fun startAnimator() {}

    open fun startObserve() {}

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Requesting no title must happen before the dialog's content is added, which is why it
        // comes first.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = getLayoutBinding(inflater, container)
        layoutView= _binding!!.root
        dialog?.setOnKeyListener(this)
        // The ViewModel is created before initView so subclass hooks can use mViewModel.
        initVM()
        initView()

        startAnimator()

        initData()
        startObserve()

        // Any emitted value dismisses, whether true or false.
        mViewModel.finnishLiveData.observe(this){
            dismiss()
        }

        layoutView.rootView.setOnClickListener{
            if(isBackClose()){
                dismiss()
            }
        }

        return layoutView
    }

    /**
     * Returns the view kept from onCreateView, or null before it is set.
     */
    override fun getView(): View? {
        return if (::layoutView.isInitialized) layoutView else null
    }

    abstract fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?):B

    abstract fun initData()

    /**
     * 获得VM对象
     * @return Class<VM>
     */
    abstract fun providerVMClass(): Class<VM>?

    /**
     * 初始化ViewModel
     */
    private fun initVM() {
        mViewModel = ViewModelProvider(this).get(providerVMClass()!!)
        lifecycle.addObserver(mViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fullScreenDialog()
        setBackground()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    private fun fullScreenDialog() {
        // MATCH_PARENT in both directions makes the window fill the screen.
        this.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.dialog?.window?.attributes?.windowAnimations = setWindowAnimations()
    }

    override fun onDestroy() {
        // Dismisses with state loss allowed, so destroying after the state is saved does not
        // throw.
        dismissAllowingStateLoss()
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // Any instance of this fragment already in the manager is removed first; an exception
            // from the transactions is printed and the dialog is not shown.
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected open fun setWindowAnimations(): Int {
        return 0
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The back key's event is always consumed, and the dialog closes only when isBackClose
        // allows it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP is swallowed without action, so onBackBtnClick runs on the other
            // events, normally the key-down of each press.
            if (event?.action == KeyEvent.ACTION_UP) return true
            onBackBtnClick()
            if (isBackClose()) {
                dismissAllowingStateLoss()
            }
            return true
        }
        return false
    }

    /**
     * 返回按键事件
     */
    abstract fun onBackBtnClick()

    /**
     * 返回键或点击外部时是否关闭
     */
    open fun isBackClose(): Boolean {
        return true
    }

    private fun setBackground() {
        // Both branches give the window a transparent background; only the transparent option also
        // clears the dim behind it.
        if (backgroundTransparent()) {
            this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 透明背景
     */
    open fun backgroundTransparent(): Boolean {
        return false
    }
}
