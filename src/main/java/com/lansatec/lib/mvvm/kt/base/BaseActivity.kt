/*
 * Base activity that locks portrait orientation, sets the content from a ViewBinding, gets the
 * ViewModel named by providerVMClass, then runs initView, initData, bindView and bindClick in that
 * order. It then observes three ViewModel LiveData streams to show or hide a waiting dialog,
 * finish the activity, and show or hide a progress dialog. Disposables collected in disposableList
 * are disposed in onDestroy.
 */
package com.lansatec.lib.mvvm.kt.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AOPCompatActivity
import androidx.viewbinding.ViewBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import androidx.lifecycle.ViewModelProvider

/**
 * 描述:基类Activity
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding> : AOPCompatActivity() ,
    Consumer<Disposable> {

    /**
     * ViewModel实例
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * 界面绑定对象
     */
    lateinit var binding: B
        protected set

    /**
     * 上次弹框状态
     */
    private var mLastDialogProgressState: Boolean = false

    /**
     * Subscriptions added here are disposed one by one through accept when the activity is
     * destroyed; the list itself is not cleared.
     */
    var disposableList = mutableListOf<Disposable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //设置布局绑定
        binding = getLayoutBinding()
        // The binding must exist before the hooks below, since subclasses reach their views
        // through binding.
        setContentView(binding.root)
        //1.初始化ViewModel
        initVM()

        //2.初始化界面
        initView()

        //3.初始化数据
        initData()

        //4.绑定View相关
        bindView()

        //5.事件绑定
        bindClick()

        // Registered after the hooks, so mViewModel is already set; each true shows the waiting
        // dialog and each false hides it.
        mViewModel.dialogLiveData.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        mViewModel.finnishLiveData.observe(this) {
            if (it) {
                finish()
            }
        }

        mViewModel.dialogProgressLiveData.observe(this) {
            // Repeated equal values are dropped, e.g. true then true shows the progress dialog
            // once; the dismiss listener below resets the flag so a later true shows it again.
            if (mLastDialogProgressState != it) {
                if (it) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
                mLastDialogProgressState = it
            }
        }

    }

    /**
     * 获取视图ViewBinding对象
     * @return B
     */
    abstract fun getLayoutBinding(): B

    /**
     * 初始化界面
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 绑定View
     */
    abstract fun bindView()

    /**
     * 事件绑定
     */
    abstract fun bindClick()

    /**
     * 初始化ViewModel
     */
    private fun initVM() {
        // providerVMClass must return non-null here, because the !! throws NullPointerException
        // otherwise.
        mViewModel = ViewModelProvider(this).get(providerVMClass()!!)
        lifecycle.addObserver(mViewModel)
    }

    /**
     * 获得VM对象
     * @return Class<VM>
     */
    abstract fun providerVMClass(): Class<VM>?

    /**
     * 等待对话框
     */
    private val waitDialog by lazy {
        WaitDialog()
    }

    /**
     * 进度对话框
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog()
    }

    /**
     * 显示等待对话框
     */
    protected fun showLoadingDialog() {
        waitDialog.show(supportFragmentManager, "")
    }

    /**
     * 隐藏对话框
     */
    protected fun dismissLoadingDialog() {
        waitDialog.dismiss()
    }

    /**
     * 显示进度条对话
     */
    protected fun showProgressDialog(
        message: String? = null,
        cancelOnTouchOutside: Boolean? = false
    ) {
        val bundle = Bundle()
        // A null message falls back to the ViewModel's dialogProgressText; cancelOnTouchOutside
        // defaults to false, so its ViewModel fallback applies only when a caller passes null
        // explicitly.
        bundle.putString("message", message ?: mViewModel.dialogProgressText)
        bundle.putBoolean(
            "cancelOnTouchOutside",
            cancelOnTouchOutside ?: mViewModel.dialogProgressCancelOnTouchOutside
        )
        progressDialog.arguments = bundle
        progressDialog.show(supportFragmentManager, "ProgressDialog")
        // Keeps mLastDialogProgressState in step however the dialog goes away, so the observer
        // above does not skip the next true.
        progressDialog.setOnDismissListener {
            mLastDialogProgressState = false
        }
    }

    /**
     * 隐藏进度条对话
     */
    protected fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mViewModel)
        if(disposableList.isNotEmpty()) {
            // Each disposable is emitted to accept below, which disposes it unless it is already
            // disposed.
            Observable.fromIterable(disposableList).subscribe(this)
        }
        super.onDestroy()
    }

    override fun accept(t: Disposable) {
        if (!t.isDisposed){
            t.dispose()
        }
    }
}
