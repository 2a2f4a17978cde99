/*
 * Binds a phone number for the account described by the WxInfo passed in the launch extras.
 * sendCode validates the number and opens a captcha dialog, whose completion calls smsSend.
 * isSendLiveData then either closes the dialog and starts a 60-second countdown, or marks the
 * dialog as failed. doLogin validates the form and sends the bind request. userLiveData delivers
 * the resulting user, which is saved locally before the login screens close.
 */
package com.lansatec.intenligenceportal.page.auth.bindphone

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityBindPhoneBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.login.LoginActivity
import com.lansatec.intenligenceportal.page.auth.login.WxInfo
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

/**
 * des  绑定手机号
 */
class BindPhoneActivity : BaseActivity<BindPhoneViewModel, ActivityBindPhoneBinding>() {

    companion object {
        /**
         * Hands the WeChat info on as an extra, so a screen restored after the process was killed
         * still has it.
         */
        fun launch(wxInfo:WxInfo) {
            ActivityUtils.startActivity(Bundle().apply { putSerializable("wxInfo", wxInfo) }, BindPhoneActivity::class.java)
        }
    }

    /**
     * Read on first use in doLogin. The extra must have been supplied by launch, since the
     * non-null cast throws if it is missing.
     */
    private val wxInfo by lazy { intent.getSerializableExtra("wxInfo") as WxInfo }

    /**
     * A single captcha dialog is reused across sendCode calls. bindView dismisses it after a
     * successful send or puts it in an error state on failure.
     */
    private var dialog: AuthCodeDialog? = null
    private var timeDisposable: Disposable? = null
    override fun bindClick() {
        binding.tvFindPwdGetCode.setOnClickListener {
            sendCode()
        }
        binding.tvLoginNow.setOnClickListener {
            doLogin()
        }
        // Enables the login button only while both the phone and code fields are non-empty.
        // textChanges emits the current text on subscribe, so an empty form starts with the button
        // disabled.
        val combineLatest =
            Observables.combineLatest(
                RxTextView.textChanges(binding.etLoginUserPhone),
                RxTextView.textChanges(binding.etLoginPwd)
            ) { phone: CharSequence, code: CharSequence ->
                phone.isNotEmpty() && code.isNotEmpty()
            }

        combineLatest.subscribe {
            binding.tvLoginNow.isEnabled = it
        }

    }

    override fun bindView() {
        mViewModel.isSendLiveData.observe(this) {
            // true means the code was sent: close the dialog and start the countdown. false keeps
            // the dialog open and shows its error.
            if (it) {
                dialog?.dismiss()
                changeView()
            } else {
                dialog?.showError(true)
            }
        }
        // Runs after a successful bind. The returned user is stored locally, and both login
        // screens are closed so that back navigation no longer leads to them.
        mViewModel.userLiveData.observe(this) {
            // 保存账号信息到本地
            LocalUserInfoUtil.login(it)
            ActivityUtils.finishActivity(LoginActivity::class.java)
            ActivityUtils.finishActivity(CodeLoginActivity::class.java)
            // MainActivity is started with index "0" only when firstLogin is non-zero. Otherwise
            // this screen just finishes, revealing whatever lies beneath it.
            if (it.firstLogin != 0) {
                //清除以后，跳转到首页
                val intent = Intent(this@BindPhoneActivity, MainActivity::class.java)
                intent.putExtra("index", "0")
                ActivityUtils.startActivity(intent)
            }
            finish()
        }
    }

    override fun getLayoutBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        val btitle = LayoutTitlebarBinding.bind(binding.icTitle)
        btitle.ivBack.setOnClickListener { finish() }
        btitle.title.text = "手机号绑定"

    }

    fun sendCode() {
        val phone = binding.etLoginUserPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
        } else {
            // Only the first character and the length are checked. An 11-character string starting
            // with 1 opens the dialog. A string of 10 or 12 characters, or one starting with 2,
            // shows the error toast.
            if (phone.startsWith("1") && phone.length == 11) {
                showPicDialog(phone)
            } else {
                ToastUtils.shortToast(R.string.please_input_correct_phone)
            }
        }
    }

    private fun showPicDialog(phone: String) {
        // The dialog is built once and reused; its listener is set again on each call so it
        // sends the current phone.
        if (dialog == null) {
            dialog = AuthCodeDialog()
        }
        dialog!!.setOnCompleteClickListener { uuid, vcode ->
            mViewModel.smsSend(phone, uuid, vcode)
        }
        dialog!!.show(supportFragmentManager, "AuthCodeDialog")
    }


    /**
     * 点击获取验证码后，执行倒计时操作
     */
    private fun changeView() {
        // Stays disabled for the whole countdown, so another code cannot be requested until it
        // ends.
        binding.tvFindPwdGetCode.isEnabled = false
        // intervalRange emits n = 0 to 59, one per second starting immediately, and the subscriber
        // shows 60 − n. The label reads 60s, 59s and so on down to 1s. Completion follows the n =
        // 59 tick straight away, so doOnComplete re-enables the button about 59 seconds after the
        // send.
        timeDisposable =
            Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).doOnComplete {
                binding.tvFindPwdGetCode.isEnabled = true
                binding.tvFindPwdGetCode.text = getString(R.string.again_get_code)
            }.subscribe { n ->
                val time = 60 - n
                binding.tvFindPwdGetCode.text = "${time}s "
            }

        timeDisposable?.apply {
            disposableList.add(this)
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure: phone present, phone format as in
     * sendCode, code present, agreement checked. Only then is the bind request sent with wxInfo.
     */
    private fun doLogin() {
        KeyboardUtils.hideSoftInput(this)
        val phone = binding.etLoginUserPhone.text.toString()
        val pwd = binding.etLoginPwd.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
        } else {
            if (phone.startsWith("1") && phone.length == 11) {
                if (pwd.isEmpty()) {
                    ToastUtils.shortToast("请输入验证码")
                } else {
                    if (!binding.cbAgreement.isChecked) {
                        ToastUtils.shortToast("请勾选用户协议和隐私政策")
                        binding.cbAgreement.showShakeAnimation(3)
                    } else {
                        // The result arrives through userLiveData, which is observed in bindView.
                        mViewModel.weChatBindPhone(phone, pwd,wxInfo)
                    }
                }
            } else {
                ToastUtils.shortToast(R.string.please_input_correct_phone)
            }
        }
    }

    override fun providerVMClass(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }


}
