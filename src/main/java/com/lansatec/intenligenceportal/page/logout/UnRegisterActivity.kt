/*
 * Runs the final account-cancellation step: the user requests an SMS code, types it, and confirms
 * in a warning dialog, after which the view model's unRegister call receives the code and the
 * stored image string. Requesting a code first shows AuthCodeDialog, whose key and value go to
 * getSmsCode. A true sendSmsLiveData closes that dialog and starts a 60-second countdown, while
 * false marks the dialog in error. A true unregisterLiveData calls LocalUserInfoUtil.logout(). The
 * code field's text is mirrored into the code property, which drives both the confirm button and
 * the request.
 */
package com.lansatec.intenligenceportal.page.logout

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityUnregisterBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.util.PhoneNumUtils
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UnRegisterActivity : BaseActivity<UnRegisterViewModel, ActivityUnregisterBinding>() {

    companion object {

        // 启动时传入的图片，注销请求时一并提交
        private var imgUrl:String =""

        fun launch(imgUrl:String) {
            this.imgUrl = imgUrl
            ActivityUtils.startActivity(UnRegisterActivity::class.java)
        }
    }

    private var warnFragmentDialog:WarnFragmentDialog?=null
    private var dialog: AuthCodeDialog? = null
    private var code:String = ""

    override fun providerVMClass(): Class<UnRegisterViewModel> {
        return UnRegisterViewModel::class.java
    }

    override fun bindClick() {
        binding.tvFindPwdGetCode.setOnClickListener {
            sendCode()
        }
        binding.tvConfirmLogout.setOnClickListener {
            // Guards the request: before any text change, code still holds its empty initial
            // value.
            if (code.isEmpty()){
                ToastUtils.shortToast("验证码不能为空")
            }else{

                showDialog()
            }
        }

        binding.etFindPwdCode.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Stores the field text for the confirm check and the unRegister call, and the
                // button is enabled exactly when that text is non-empty.
                code = p0.toString()
                binding.tvConfirmLogout.isEnabled = code.isNotEmpty()
            }

        })
    }



    override fun bindView() {
        mViewModel.sendSmsLiveData.observe(this){
            if (it) {
                dialog?.dismiss()
                changeNum()
            } else {
                dialog?.showError(true)
                // Re-enables the request button so the user can retry without waiting for a
                // countdown.
                binding.tvFindPwdGetCode.isEnabled = true
            }

        }

        mViewModel.unregisterLiveData.observe(this){
            if (it){
                LocalUserInfoUtil.logout()
            }
        }
    }

    private fun showDialog() {

        // The dialog is built once and reused, and its listener reads code and imgUrl at click
        // time, so the field's latest text is what gets submitted.
        if (warnFragmentDialog == null) {
            warnFragmentDialog = WarnFragmentDialog()
                .setContent("账户注销将无法恢复，请谨慎操作")
                .setOnRightClickListener{
                    mViewModel.unRegister(code, imgUrl)
                }
        }
        warnFragmentDialog?.show(supportFragmentManager, "logout_dialog")
    }

    override fun getLayoutBinding(): ActivityUnregisterBinding {

        return ActivityUnregisterBinding.inflate(layoutInflater)
    }
    override fun initData() {
    }

    override fun initView() {

        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "注销账号"
            ivBack.setOnClickListener {
                finish()
            }
        }

        // When no masked number is returned, the phone view keeps its layout text.
        PhoneNumUtils.getMiddleHidePhone()?.let {
            binding.tvPhone.text = it
        }
    }


    private var timeDisposable: Disposable? = null


    private fun sendCode() {
        showPicDialog()
    }

    /**
     * 图形验证码弹窗
     */
    private fun showPicDialog() {
        if (dialog == null) {
            dialog = AuthCodeDialog().setOnCompleteClickListener { key, value ->
                mViewModel.getSmsCode(key, value)
            }
        }
        dialog?.show(supportFragmentManager, "AuthCodeDialog")
    }


    /**
     * 60 秒倒计时，结束后可重新获取验证码
     */
    private fun changeNum() {
        binding.tvFindPwdGetCode.isEnabled = false
        timeDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvFindPwdGetCode.isEnabled = true
                binding.tvFindPwdGetCode.text = getString(R.string.again_get_code)
            }
            .subscribe {
                binding.tvFindPwdGetCode.text = "${60 - it}s "
            }
        disposableList.add(timeDisposable!!)
    }
}
