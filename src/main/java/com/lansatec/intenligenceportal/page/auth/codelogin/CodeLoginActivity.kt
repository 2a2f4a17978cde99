/*
 * Drives a phone-number login by SMS code, with WeChat login as an alternative. User input goes to
 * CodeLoginViewModel, and its LiveData results come back through observers set in bindView: a sent
 * code starts a 60-second resend countdown, a logged-in user is saved before the screen closes,
 * and a WeChat result opens phone binding. WeChat login runs in two halves: wxLogin sends an
 * authorization request, and the WxResp that later arrives over EventBus carries the code to the
 * view model. The phone number sits in the companion object, so every instance shares it.
 */
package com.lansatec.intenligenceportal.page.auth.codelogin

import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityCodeLoginBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.page.auth.bindphone.BindPhoneActivity
import com.lansatec.intenligenceportal.page.auth.forgetpwd.ForgetPwdActivity
import com.lansatec.intenligenceportal.page.auth.login.LoginActivity
import com.lansatec.intenligenceportal.page.auth.register.RegisterActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.wxapi.WxResp
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CodeLoginActivity : BaseActivity<CodeLoginViewModel, ActivityCodeLoginBinding>() {

    private var api: IWXAPI? = null

    companion object {

        /**
         * Written by launch and sendCode, and read by onResume and the captcha callback; the last
         * value stays after the screen finishes.
         */
        private var phone = ""

        fun launch(phone: String = "") {
            this.phone = phone
            ActivityUtils.startActivity(CodeLoginActivity::class.java)
        }
    }

    private var dialog: AuthCodeDialog? = null

    override fun getLayoutBinding() = ActivityCodeLoginBinding.inflate(layoutInflater)

    override fun bindClick() {
        binding.imgWechatLogin.setOnClickListener { wxLogin() }
        binding.tvWechatLogin.setOnClickListener { wxLogin() }
        binding.tvLoginRegister.setOnClickListener { RegisterActivity.launch() }
        binding.tvLoginForget.setOnClickListener { ForgetPwdActivity.launch(false) }
        binding.tvFindPwdGetCode.setOnClickListener { sendCode() }
        binding.tvLoginNow.setOnClickListener { doLogin() }

        // textChanges emits the current text on subscribe, so the login button starts disabled
        // while either field is empty; only emptiness is checked here, and doLogin checks the
        // format.
        val phone = RxTextView.textChanges(binding.etLoginUserPhone)
        val code = RxTextView.textChanges(binding.etLoginPwd)
        val validate = Observable.combineLatest(
            phone, code,
            BiFunction<CharSequence, CharSequence, Boolean>
            { phoneStr, codeStr ->
                phoneStr.isNotEmpty() && codeStr.isNotEmpty()
            }
        )
        validate.subscribe {
            binding.tvLoginNow.isEnabled = it
        }
    }

    private fun wxLogin() {
        // The agreement check comes before the install check, so an unchecked box is reported even
        // when the WeChat package is missing.
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.shortToast("请勾选用户协议和隐私政策")
            binding.cbAgreement.showShakeAnimation(3)
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.shortToast("您还未安装该应用")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "gycs"
        api?.sendReq(req)
    }

    override fun bindView() {

        // True means the SMS was sent, so the captcha dialog closes and the countdown starts;
        // false leaves the dialog open and marks its input as wrong.
        mViewModel.isSendLiveData.observe(this) {
            if (it) {
                dialog?.dismiss()
                changeView()
            } else {
                dialog?.showError(true)
            }
        }
        mViewModel.userLiveData.observe(this) {
            LocalUserInfoUtil.login(it)
            ActivityUtils.finishActivity(LoginActivity::class.java)

            // MainActivity is started with index "0" only when firstLogin is non-zero; in every
            // case this screen then finishes.
            if (it.firstLogin != 0) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("index", "0")
                ActivityUtils.startActivity(intent)
            }

            finish()
        }

        mViewModel.wxLoginLiveData.observe(this) {
            runOnUiThread {
                BindPhoneActivity.launch(it)
            }
        }

    }

    override fun initData() {
    }

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val titleBinding: LayoutTitlebarBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.ivBack.setOnClickListener { finish() }
        titleBinding.title.text = ""
        titleBinding.tvRight.text = "密码登录"
        titleBinding.tvRight.visibility = View.VISIBLE
        titleBinding.tvRight.setOnClickListener { LoginActivity.launch() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a non-empty stored number overwrites the field, including edits
        // made after sendCode last stored it.
        if (phone.isNotEmpty()) {
            binding.etLoginUserPhone.setText(phone)
        }
    }

    private fun showPicDialog() {
        if (dialog == null) {
            // The listener reads the companion phone when the captcha is completed, so it sends
            // the number stored by the latest sendCode.
            dialog = AuthCodeDialog().setOnCompleteClickListener { uuid, code ->
                mViewModel.smsSend(phone, uuid, code)
            }
        }
        dialog!!.show(supportFragmentManager, "AuthCodeDialog")
    }

    fun sendCode() {
        phone = binding.etLoginUserPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
        } else if (phone.startsWith("1") && phone.length == 11) {
            showPicDialog()
        } else {
            ToastUtils.shortToast(R.string.please_input_correct_phone)
        }
    }

    private var timeDisposable: Disposable? = null
    private fun changeView() {
        binding.tvFindPwdGetCode.isEnabled = false
        // intervalRange emits 0 through 59, one per second with no initial delay, so the label
        // reads "60s " first and "1s " last; on completion the button is re-enabled with the retry
        // text.
        timeDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvFindPwdGetCode.isEnabled = true
                binding.tvFindPwdGetCode.text = getString(R.string.again_get_code)
            }.subscribe {
                binding.tvFindPwdGetCode.text = (60 - it).toString() + "s "
            }
        timeDisposable?.let {
            disposableList.add(it)
        }
    }

    private fun doLogin() {
        KeyboardUtils.hideSoftInput(this)
        // This local phone shadows the companion field, so logging in does not change the stored
        // number.
        val phone = binding.etLoginUserPhone.text.toString()
        val pwd = binding.etLoginPwd.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
        } else if (phone.startsWith("1") && phone.length == 11) {
            if (pwd.isEmpty()) {
                ToastUtils.shortToast("请输入验证码")
            } else if (!binding.cbAgreement.isChecked) {
                ToastUtils.shortToast("请勾选用户协议和隐私政策")
                binding.cbAgreement.showShakeAnimation(3)
            } else {
                mViewModel.login(phone, pwd)
            }
        } else {
            ToastUtils.shortToast(R.string.please_input_correct_phone)
        }
    }

    override fun providerVMClass() = CodeLoginViewModel::class.java

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so a WxResp posted while the screen is
        // stopped is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Uses EventBus's default thread mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    fun onWxLogin(resp: WxResp) {
        mViewModel.weChatLogin(resp.code)
    }

}
