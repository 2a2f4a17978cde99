/*
 * Runs the account sign-up screen: it checks the phone, SMS code and two password fields, gets an
 * SMS code through a captcha dialog, and submits through RegisterViewModel. bindClick wires the
 * buttons and field listeners, and bindView reacts to the view model's LiveData results. The send
 * path is sendCode, then showPicDialog, then smsSend, then isSendLiveData, which either starts a
 * 60-second resend countdown or marks the captcha as failed. Typing an 11-character phone calls
 * checkPhone, and hasRegisterLiveData then offers a jump to code login. The dialog and warn fields
 * are built lazily on first use and reused after that.
 */
package com.lansatec.intenligenceportal.page.auth.register

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityRegisterBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Built in guideLogin the first time it is needed and shown again on later calls instead of
     * being rebuilt.
     */
    private var warn: WarnFragmentDialog? = null
    private var dialog: AuthCodeDialog? = null
    /**
     * Holds the countdown subscription from changeView, which is also added to disposableList.
     */
    private var timeDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun bindClick() {
        binding.tvRegisterGetCode.setOnClickListener { sendCode() }
        binding.tvRegisterNow.setOnClickListener { doRegister() }
        binding.etRegisterPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // checkPhone runs only when the field holds exactly 11 characters, for example
                    // on typing or pasting the 11th digit. It runs again on every edit that leaves
                    // the length at 11, and not at 10 or 12.
                    if (it.length == 11) {
                        mViewModel.checkPhone(it.toString())
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // The register button is enabled only when every field has input
        Observables.combineLatest(
            RxTextView.textChanges(binding.etRegisterPhone),
            RxTextView.textChanges(binding.etRegisterCode),
            RxTextView.textChanges(binding.etRegisterPwd),
            RxTextView.textChanges(binding.etRegisterPwd2)
        ) { phone, code, pwd, pwd2 ->
            phone.isNotEmpty() && code.isNotEmpty() && pwd.isNotEmpty() && pwd2.isNotEmpty()
        }.subscribe {
            // combineLatest emits only once all four sources have emitted. RxTextView.textChanges
            // emits the current text on subscribe, so the button starts disabled while any field
            // is empty and is re-evaluated on every keystroke.
            binding.tvRegisterNow.isEnabled = it
        }
    }

    override fun bindView() {
        val viewModel = mViewModel
        viewModel.isSendLiveData.observe(this) {
            // true means the SMS was sent, so the captcha closes and the countdown starts. false
            // keeps the captcha open and shows its error state so the user can retry.
            if (it) {
                dialog?.dismiss()
                changeView()
            } else {
                dialog?.showError(true)
            }
        }

        viewModel.isRegisterLiveData.observe(this) {
            // The emitted value is ignored, so any emission opens code login without a phone and
            // closes this screen.
            CodeLoginActivity.launch()
            finish()
        }
        viewModel.hasRegisterLiveData.observe(this) {
            guideLogin(it)
        }
    }

    private fun guideLogin(phone: String) {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        // The dialog is posted 100 ms later on the calling thread's looper, after the keyboard is
        // hidden. The `!!` requires a looper on that thread; LiveData observers run on the main
        // thread, which has one.
        Handler(Looper.myLooper()!!).postDelayed({
            if (warn == null) {
                warn = WarnFragmentDialog().setContent("手机号已注册，请直接登录")
                    .setLeftBtn("取消")
                    .setRightBtn("去登录")
                    .setOnRightClickListener {
                        CodeLoginActivity.launch(phone)
                        finish()
                    }
            }
            warn?.show(supportFragmentManager, "CodeLoginActivity_Dialog")
        }, 100)
    }

    override fun getLayoutBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        binding.icTitle.apply {
            // The title bar is an included layout, so it is bound separately to reach its title
            // and back button.
            LayoutTitlebarBinding.bind(this).apply {
                title.text = "欢迎注册"
                ivBack.setOnClickListener { finish() }
            }
        }
    }

    private fun sendCode() {
        val phone = binding.etRegisterPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
            return
        }
        // The number must start with "1" and be exactly 11 characters. A 10-digit number, or one
        // that starts with "2", gets the format toast instead.
        if (phone.startsWith("1") && phone.length == 11) {
            showPicDialog(phone)
        } else {
            ToastUtils.shortToast(R.string.please_input_correct_phone)
            return
        }
    }

    private fun showPicDialog(phone: String) {
        // The dialog and its listener are created once; the listener reads the phone field when
        // the captcha is completed, so later sends use the number currently entered.
        if (dialog == null) {
            dialog = AuthCodeDialog().setOnCompleteClickListener { uuid, vcode ->
                mViewModel.smsSend(binding.etRegisterPhone.text.toString(), uuid, vcode)
            }
        }
        dialog!!.show(supportFragmentManager, "AuthCodeDialog")
    }

    private fun changeView() {
        binding.tvRegisterGetCode.isEnabled = false
        // Emits 0 through 59, the first one immediately and then once per second, so the label
        // runs from "60s" down to "1s". onComplete re-enables the button about 59 seconds after
        // the send. observeOn moves these view updates onto the main thread.
        timeDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                binding.tvRegisterGetCode.isEnabled = true
                binding.tvRegisterGetCode.text = getString(R.string.again_get_code)
            }.subscribe {
                binding.tvRegisterGetCode.text = "${60 - it}s "
            }
        timeDisposable?.let { disposableList.add(it) }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The order is:
     * phone empty, phone format, code, password, repeat, mismatch, pattern, agreement. Only input
     * that passes all of them reaches register.
     */
    private fun doRegister() {
        KeyboardUtils.hideSoftInput(this)
        val phone = binding.etRegisterPhone.text.toString()
        val code = binding.etRegisterCode.text.toString()
        val pwd = binding.etRegisterPwd.text.toString()
        val pwd2 = binding.etRegisterPwd2.text.toString()
        if (phone.isEmpty()) {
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
            ToastUtils.shortToast("请输入密码")
            return
        }
        if (pwd2.isEmpty()) {
            ToastUtils.shortToast("请再次输入密码")
            return
        }
        if (pwd != pwd2) {
            ToastUtils.shortToast("两次输入的密码不相同")
            return
        }
        // The pattern comes from a string resource and must match the whole password. Only pwd is
        // tested, because the step before already made pwd2 equal to it.
        if (!RegexUtils.isMatch(
                getString(R.string.password_regular),
                pwd
            )
        ) {
            ToastUtils.shortToast(R.string.register_hint)
            return
        }

        if (!binding.cbAgreement.isChecked) {
            ToastUtils.shortToast("请勾选用户协议和隐私政策")
            binding.cbAgreement.showShakeAnimation(3)
            return
        }

        // The arguments are passed in the order phone, password, code.
        mViewModel.register(phone, pwd, code)
    }

    override fun providerVMClass(): Class<RegisterViewModel>? {
        return RegisterViewModel::class.java
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(RegisterActivity::class.java)
        }
    }

}
