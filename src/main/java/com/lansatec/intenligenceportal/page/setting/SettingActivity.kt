/*
 * Settings screen that shows the login-dependent account rows, the WeChat binding, cache size and
 * push switch, and sends each tap to logout, WeChat bind or unbind, phone change, password reset
 * or cache clearing. initView seeds the UI and isBind from locally stored user data, and onResume
 * repeats the login-dependent refresh. The view model's LiveData later overwrites isBind and
 * alertStatus. WeChat binding is two-step: a tap sends a SendAuth request through the api created
 * in initData, and a WxResp posted on EventBus while the screen is started hands its code to
 * weChatBind.
 */
package com.lansatec.intenligenceportal.page.setting

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySettingBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.forgetpwd.ForgetPwdActivity
import com.lansatec.intenligenceportal.page.logout.FaceLogoutActivity
import com.lansatec.intenligenceportal.page.setting.alertphone.SettingSelectActivity
import com.lansatec.intenligenceportal.util.JPushHelper
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.util.PhoneNumUtils
import com.lansatec.intenligenceportal.wxapi.WxResp
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.VersionUtil
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.statistics.Statistics
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    /**
     * Stays null until initData runs; the safe call in the WeChat click handler turns a tap before
     * that into a no-op.
     */
    private var api: IWXAPI? = null
    /**
     * Created lazily by showDialog and reused on every later logout tap.
     */
    private var dialog: WarnFragmentDialog? = null
    /**
     * Starts from whether a stored open id exists (initView), then follows isBindLive. It decides
     * whether a tap on the WeChat row asks to unbind or starts a new authorization.
     */
    private var isBind = false
    /**
     * -1 means the phone-change status has not arrived yet. 0 means the monthly limit is used up.
     * Any other value allows opening the phone selection screen.
     */
    private var alertStatus = -1

    companion object {

        fun launch() {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }
    }

    override fun providerVMClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        initUserInfo()
    }

    override fun bindClick() {
        binding.ctLogOut.setOnClickListener {
            FaceLogoutActivity.launch()
        }
        binding.ctWx.setOnClickListener {
            if (isBind) {
                WarnFragmentDialog().setTitle("确认解绑？")
                    .setContent("解绑微信后将无法继续使用它登录该账号。")
                    .setLeftBtnColor(R.color.black).setOnRightClickListener {
                        mViewModel.weChatUnbind()
                    }.show(
                        supportFragmentManager,
                        "wx_unbind"
                    )
            } else {
                val authReq: SendAuth.Req = SendAuth.Req()
                authReq.scope = "snsapi_userinfo"
                authReq.state = "gycs"
                api?.sendReq(authReq)
            }
        }

        binding.ctAlertPhone.setOnClickListener {
            // While the status is unknown, a tap only requests it; the user has to tap again once
            // alertStatusLive delivers a value.
            if (alertStatus != -1) {
                when (alertStatus) {
                    0 -> {
                        ToastUtils.shortToast("手机号码每月仅限修改1次")
                    }
                    else -> {
                        val phone = LocalUserInfoUtil.getUserPhone()
                        // With no stored phone number the tap does nothing.
                        if (!phone.isNullOrEmpty()) {
                            SettingSelectActivity.launch(0)
                        }
                    }
                }
            } else {
                mViewModel.checkAlertPhone()
            }
        }

        binding.tvSignOutNow.setOnClickListener {
            val tk = LocalUserInfoUtil.getUserToken()
            // When logged out, this button acts as a login entry instead of logout.
            if (tk.isNullOrEmpty()) {
                ActivityUtils.startActivity(CodeLoginActivity::class.java)
            } else {
                showDialog()
            }
        }
        binding.ctCache.setOnClickListener {
            WarnFragmentDialog().setTitle("清除缓存")
                .setContent("是否清除缓存")
                .setLeftBtn("取消").setRightBtn("确定")
                .setOnRightClickListener {
                    // The size is read again after deleting, so the label shows whatever remains
                    // in the cache directory.
                    FileUtils.deleteAllInDir(cacheDir)
                    binding.tvCacheRight.text = FileUtils.getSize(cacheDir)
                }.show(supportFragmentManager, "cache")
        }
        binding.ctPwdChange.setOnClickListener {
            ForgetPwdActivity.launch(true)
        }
        binding.sbMsgPushMenu.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                JPushHelper.resumePush(this)
            } else {
                JPushHelper.stopPush(this)
            }
        }
    }

    override fun bindView() {
        // When bound, the label shows the stored WeChat nickname; when unbound, it is cleared.
        mViewModel.isBindLive.observe(this) {
            isBind = it
            binding.tvWxAccount.text = if (isBind) LocalUserInfoUtil.getWxNickName() else ""
        }
    }

    override fun getLayoutBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WX_APP_ID"
        )
        // The phone-change status is only fetched for a logged-in user; otherwise alertStatus
        // stays -1 until the row is tapped.
        if (LocalUserInfoUtil.isLogin()) {
            mViewModel.checkAlertPhone()
        }
    }

    private fun showDialog() {
        // The dialog and its listener are built once; repeated taps show the same instance.
        if (dialog == null) {
            dialog = WarnFragmentDialog().setContent("是否退出登录？")
                .setOnRightClickListener {
                    val params = JSONObject()
                    // The statistics payload carries the app version name under the key "default".
                    params["default"] = VersionUtil.getVersionName(this)
                    Statistics.onClick(
                        "",
                        "",
                        null,
                        "clickLoginOut",
                        params.toJSONString()
                    )
                    mViewModel.logout()
                }
        }
        dialog?.show(supportFragmentManager, "exit_dialog")
    }

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.title.text = "设置"
        titleBinding.ivBack.setOnClickListener { finish() }
        binding.tvCacheRight.text = FileUtils.getSize(cacheDir)
        // The switch starts from the current push state, so it reads on unless push has been
        // stopped.
        binding.sbMsgPushMenu.isChecked = !JPushHelper.isPushStopped(this)
        initUserInfo()

        mViewModel.alertStatusLive.observe(this) {
            alertStatus = it
        }
        val openId = LocalUserInfoUtil.getOpenId()
        // This gives an initial bind state before the view model reports one.
        isBind = !openId.isNullOrEmpty()
        if (isBind) {
            binding.tvWxAccount.text = LocalUserInfoUtil.getWxNickName()
        }

    }

    private fun initUserInfo() {
        // Shared by initView and onResume, so coming back from login or logout screens refreshes
        // the rows and button text.
        val token = LocalUserInfoUtil.getUserToken()
        if (token.isNullOrEmpty()) {
            binding.group.visibility = View.GONE
            binding.tvSignOutNow.text = getString(R.string.str_login)
        } else {
            binding.group.visibility = View.VISIBLE
            val hidePhone = PhoneNumUtils.getMiddleHidePhone()
            if (hidePhone != null) {
                binding.tvPhone.text = hidePhone
            }
            binding.tvSignOutNow.text = getString(R.string.sign_out_now)
        }

    }

    /**
     * The value is truncated toward negative infinity to at most two decimals, with trailing zeros
     * dropped: 1.239 gives "1.23", and 2.0 gives "2".
     */
    private fun getNoMoreThanTwoDigits(number: Double): String {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number)
    }

    override fun onStart() {
        super.onStart()
        // Subscription lasts only from onStart to onStop, so WxResp events posted while the screen
        // is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onWxLogin(resp: WxResp) {
        mViewModel.weChatBind(resp.code)
    }
}
