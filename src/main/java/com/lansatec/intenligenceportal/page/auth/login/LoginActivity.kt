/*
 * Password login screen that collects a username, a password and a four-character picture captcha,
 * and can also start WeChat authorization. bindClick wires the clicks and the enable state of the
 * login button, while bindView reacts to the view model's LiveData. A new captcha arrives through
 * codeBeanLive and is kept in codeBean, whose uuid doLogin later submits with the typed code. A
 * successful user result saves the session and closes the screen, and a WeChat result opens phone
 * binding. WeChat's reply comes back as a WxResp on the EventBus, which is received only between
 * onStart and onStop and is then passed to weChatLogin.
 */
package com.lansatec.intenligenceportal.page.auth.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityLoginBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeBean
import com.lansatec.intenligenceportal.environment.SwitchEnvDialog
import com.lansatec.intenligenceportal.page.auth.bindphone.BindPhoneActivity
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.forgetpwd.ForgetPwdActivity
import com.lansatec.intenligenceportal.page.auth.register.RegisterActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.wxapi.WxResp
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxkotlin.Observables

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Suppresses the lint warning for the Rx subscription in bindClick, whose returned Disposable is
 * not kept.
 */
@SuppressLint("CheckResult")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    companion object {
        /**
         * Starts the screen through ActivityUtils with no extras, so a caller cannot hand it any
         * state.
         */
        fun launch() {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Created in onCreate, so it is null before then; wxLogin calls it with a safe call, so
     * nothing is sent while it is null.
     */
    private var api: IWXAPI? = null
    /**
     * Latest captcha from codeBeanLive, null until the first one arrives; doLogin stops early
     * while it is null.
     */
    private var codeBean: AuthCodeBean? = null

    override fun bindClick() {

        // The image, the refresh icon and the refresh text all ask for a new captcha.
        binding.imgRefresh.setOnClickListener { mViewModel.getPicCode() }
        binding.imgCode.setOnClickListener { mViewModel.getPicCode() }
        binding.tvRefresh.setOnClickListener { mViewModel.getPicCode() }

        //微信登录
        binding.imgWechatLogin.setOnClickListener { wxLogin() }
        binding.tvWechatLogin.setOnClickListener { wxLogin() }

        //注册
        binding.tvLoginRegister.setOnClickListener { RegisterActivity.launch() }
        //忘记密码
        binding.tvLoginForget.setOnClickListener { ForgetPwdActivity.launch(false) }
        //登录
        binding.tvLoginNow.setOnClickListener { doLogin() }

        //按钮的动态样式
        Observables.combineLatest(RxTextView.textChanges(binding.etLoginUserName), RxTextView.textChanges(binding.etLoginPwd)) { phone: CharSequence, pwd: CharSequence ->
            phone.isNotEmpty() && pwd.isNotEmpty()
        }.subscribe {
            // combineLatest emits only after both fields have emitted, and textChanges emits the
            // current text on subscription, so the button starts disabled while either field is
            // empty.
            binding.tvLoginNow.isEnabled = it
        }
    }

    override fun bindView() {
        mViewModel.run {
            // A failed login clears the typed captcha and fetches a new image, so the next attempt
            // sends the new uuid.
            loginFailedLiveData.observe(this@LoginActivity) {
                binding.etPicCode.setText("")
                mViewModel.getPicCode()
            }
            codeBeanLive.observe(this@LoginActivity) {
                codeBean = it
                // The Base64 image text is wrapped in a GIF data URI before loading.
                ImageLoad.loadImage(
                    "data:image/gif;base64,${codeBean!!.img}",
                    binding.imgCode
                )
            }
            userLiveData.observe(this@LoginActivity) {
                LocalUserInfoUtil.login(it)
                // Closes a CodeLoginActivity left in the back stack when this screen was opened
                // from it.
                ActivityUtils.finishActivity(CodeLoginActivity::class.java)
                // A firstLogin of 0 skips MainActivity, and the screen simply finishes; any other
                // value opens it with "index" set to the string "0".
                if (it.firstLogin != 0) {
                    val intent = Intent(
                        this@LoginActivity,
                        MainActivity::class.java
                    )
                    intent.putExtra("index", "0")
                    ActivityUtils.startActivity(intent)
                }
                finish()
            }
            wxLoginLiveData.observe(this@LoginActivity) {
                // The WeChat login result is handed to the phone-binding screen.
                BindPhoneActivity.launch(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window pans rather than resizes when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    override fun getLayoutBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.getPicCode()
    }

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)

        titleBinding.ivBack.setOnClickListener { finish() }
        titleBinding.run {
            title.text = ""
            tvRight.text = "验证码登录"
            tvRight.visibility = View.VISIBLE
            // If a login later succeeds on this screen, userLiveData finishes that
            // CodeLoginActivity.
            tvRight.setOnClickListener { CodeLoginActivity.launch() }
        }
    }

    /**
     * 微信登录
     */
    private fun wxLogin() {
        // The agreement check runs before the install check, so an unchecked box is reported
        // first.
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.shortToast("请勾选用户协议和隐私政策")
            binding.cbAgreement.showShakeAnimation(cycleTimes = 3)
            return
        }

        // 判断是否安装微信
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            // WeChat is checked by its package name; without it no request is sent.
            ToastUtils.shortToast("您还未安装该应用")
            return
        }

        // WeChat returns state unchanged with its reply; that reply reaches onWxLogin as a WxResp
        // event.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "gycs"
        api?.sendReq(req)
    }

    /**
     * 登录,处理参数
     */
    private fun doLogin() {
        // Spaces are removed before the length check, so "ab 12" becomes "ab12" and passes.
        val vcode = binding.etPicCode.text.toString().replace(" ", "")
        KeyboardUtils.hideSoftInput(this)

        val userName = binding.etLoginUserName.text.toString()//用户名
        val userPwd = binding.etLoginPwd.text.toString()//密码
        if (userName.isEmpty()) {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
            return
        }
        if (userPwd.isEmpty()) {
            ToastUtils.shortToast("请输入密码")
            return
        }
        // Without a captcha, a new one is requested and nothing is shown; the user has to tap
        // login again.
        if (codeBean == null) {
            mViewModel.getPicCode()
            return
        }
        if (vcode.length != 4) {
            ToastUtils.shortToast("请输入4位图形验证码")
            return
        }
        // Runs before the agreement check, so this pair opens the dialog even when the box is
        // unchecked.
        if (handleSwitchEnvInject(userName, userPwd)) {
            return
        }
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.shortToast("请勾选用户协议和隐私政策")
            binding.cbAgreement.showShakeAnimation(cycleTimes = 3)
            return
        }

        // The uuid sent is the one from the captcha currently shown, matching the typed code.
        mViewModel.login(userName, userPwd, codeBean!!.uuid, vcode)
    }

    /**
     * 输入特定的账号和密码时打开切换环境对话框
     */
    private fun handleSwitchEnvInject(userName: String, userPwd: String): Boolean {
        val switchEnvUser = "18888888888"
        val switchEnvPwd = "*#*#7445#*#*"

        // Only this exact pair opens the dialog and returns true, so no login request is made.
        if(userName == switchEnvUser && userPwd == switchEnvPwd) {
            SwitchEnvDialog().show(supportFragmentManager, "SwitchEnvDialog")
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so WeChat events reach this screen only while it is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 收到微信登录事件的回调
     */
    @Subscribe
    fun onWxLogin(resp: WxResp) {
        // Passes the code from WeChat's reply to the view model.
        mViewModel.weChatLogin(resp.code)
    }

    override fun providerVMClass(): Class<LoginViewModel> = LoginViewModel::class.java

}
