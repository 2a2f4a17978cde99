/*
 * Runs a screen that either resets a forgotten password or changes the current one, chosen by a
 * static flag set in launch before the activity starts. Four text fields feed a combined stream
 * that enables the submit button only while all of them are non-empty. Requesting a code checks
 * the phone, then shows a reused image-code dialog; its completion calls smsSend. The view model
 * answers through isSendLiveData, which closes the dialog and starts a 60-second countdown, or
 * marks the dialog as failed. Submitting runs local checks before forgetPwd, and a true
 * isAlertLiveData closes the screen.
 */
package com.lansatec.intenligenceportal.page.auth.forgetpwd

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityFindPwdBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.util.PhoneNumUtils
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

class ForgetPwdActivity :
    BaseActivity<ForgetPwdViewModel, ActivityFindPwdBinding>() {
    /**
     * Holds the countdown subscription from changeView; the same Disposable is also added to
     * disposableList when it subscribes.
     */
    private var timeDisposable: Disposable? = null
    /**
     * Created on the first code request and reused for every later one.
     */
    private var dialog: AuthCodeDialog? = null

    companion object {
        // 是否是修改密码的场景
        private var isAlert = false

        fun launch(isAlert: Boolean) {
            // The flag lives in the companion, so it is set before the start, and it keeps this
            // value for any later instance until launch runs again.
            ForgetPwdActivity.isAlert = isAlert
            ActivityUtils.startActivity(ForgetPwdActivity::class.java)
        }
    }

    override fun bindClick() {
        binding.tvFindPwdGetCode.setOnClickListener {
            sendCode()
        }

        binding.tvFindPwdNow.setOnClickListener {
            doFindPwd()
        }

        // Each textChanges stream emits the field's current text on subscribe, so the button gets
        // a state at once, not only after the first edit.
        val phoneOb = RxTextView.textChanges(binding.etFindPwdPhone)
        val codeOb = RxTextView.textChanges(binding.etFindPwdCode)
        val pwdOb = RxTextView.textChanges(binding.etFindPwd)
        val pwd2Ob = RxTextView.textChanges(binding.etFindConfirmPwd)

        // combineLatest recomputes on every change in any field. For example, phone and code
        // filled but the confirmation empty gives false and disables the button.
        Observables.combineLatest(
            phoneOb,
            codeOb,
            pwdOb,
            pwd2Ob,
        ) { t1, t2, t3, t4 ->
            t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty() && t4.isNotEmpty()
        }
            .subscribe {
                binding.tvFindPwdNow.isEnabled = it

            }
    }

    override fun bindView() {
        mViewModel.apply {
            // False leaves the dialog open in its error state, so the user can retry without
            // reopening it.
            isSendLiveData.observe(this@ForgetPwdActivity) {
                if (it) {
                    dialog?.dismiss()
                    changeView()
                } else {
                    dialog?.showError(true)
                }
            }
            isAlertLiveData.observe(this@ForgetPwdActivity) {
                if (it) {
                    finish()
                }
            }
        }
    }

    override fun getLayoutBinding(): ActivityFindPwdBinding {
        return ActivityFindPwdBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        // In change mode the field shows only a masked phone and is disabled. sendCode and
        // doFindPwd read the real number from LocalUserInfoUtil instead.
        if (isAlert) {
            titleBinding.title.text = "修改密码"
            PhoneNumUtils.getMiddleHidePhone()?.let {
                binding.etFindPwdPhone.setText(it)
            }
            binding.etFindPwdPhone.isEnabled = false
        } else {
            titleBinding.title.text = "忘记密码"
        }
        titleBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    private fun sendCode() {
        // 验证手机号的有效性
        val phone =
            if (isAlert) LocalUserInfoUtil.getUserPhone()
            else binding.etFindPwdPhone.text.toString()
        // Null covers a missing stored phone in change mode.
        if (phone.isNullOrEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
            return
        }
        // Only the first character and the length are checked. A 10-character value, or one
        // starting with 0, is rejected, but non-digit characters after the leading 1 are not.
        if (!(phone.startsWith("1") && phone.length == 11)) {
            ToastUtils.shortToast(R.string.please_input_correct_phone)
            return
        }

        KeyboardUtils.hideSoftInput(this)
        showPicDialog(phone)
    }

    /**
     * 显示图形验证码对话框
     */
    private fun showPicDialog(phone: String) {
        // One dialog is reused; its listener is set again on each call so it sends the current
        // phone.
        if (dialog == null) {
            dialog = AuthCodeDialog()
        }
        dialog!!.setOnCompleteClickListener { uuid, vcode ->
            mViewModel.smsSend(phone, uuid, vcode)
        }
        dialog!!.show(supportFragmentManager, "AuthCodeDialog")
    }

    private fun changeView() {

        // Disabled so no second request can start while the countdown runs.
        binding.tvFindPwdGetCode.isEnabled = false
        // intervalRange emits 0 to 59 one second apart, starting immediately, on a background
        // scheduler. That is why observeOn moves it to the main thread before the views are
        // touched. The label runs from 60s down to 1s, and completion follows the last tick at
        // once, which restores the button.
        timeDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvFindPwdGetCode.isEnabled = true
                binding.tvFindPwdGetCode.text = getString(R.string.again_get_code)
            }
            .doOnSubscribe {
                disposableList.add(it)
            }
            .subscribe {
                binding.tvFindPwdGetCode.text = "${60 - it}s "
            }
    }

    /**
     * The checks stop at the first failure with a toast, in this order: phone, code, new password,
     * confirmation, equality, then the password_regular pattern. The button state only guarantees
     * non-empty fields.
     */
    fun doFindPwd() {
        KeyboardUtils.hideSoftInput(this)
        val phone =
            if (isAlert) LocalUserInfoUtil.getUserPhone()
            else binding.etFindPwdPhone.text.toString()
        val code = binding.etFindPwdCode.text.toString()
        val pwd = binding.etFindPwd.text.toString()
        val pwd2 = binding.etFindConfirmPwd.text.toString()

        if (phone.isNullOrEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
            return
        }
        if (!(phone.startsWith("1") && phone.length == 11)) {
            ToastUtils.shortToast(R.string.please_input_correct_phone)
            return
        }
        if (code.isEmpty()) {
            ToastUtils.shortToast(R.string.code_input_tips)
            return
        }

        if (pwd.isEmpty()) {
            ToastUtils.shortToast("请输入新密码")
            return
        }
        if (pwd2.isEmpty()) {
            ToastUtils.shortToast("请输入确认新密码")
            return
        }
        // Equality is checked before the pattern, so a mismatch is reported even when both values
        // also break the rule.
        if (pwd != pwd2) {
            ToastUtils.shortToast("两次密码不一致")
            return
        }
        // Only pwd is matched, since pwd2 is already known to equal it.
        if (!RegexUtils.isMatch(getString(R.string.password_regular), pwd)) {
            ToastUtils.shortToast(R.string.register_hint)
            return
        }

        // The code sent here is the typed code field, not the image code from the dialog.
        mViewModel.forgetPwd(phone, code, pwd)
    }

    /**
     * The class returned here matches the type parameter that mViewModel has above.
     */
    override fun providerVMClass(): Class<ForgetPwdViewModel> = ForgetPwdViewModel::class.java

}
