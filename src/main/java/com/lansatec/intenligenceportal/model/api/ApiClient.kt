/*
 * Configures the app's main Retrofit client around one service instance. Each response body goes
 * through the converter lambda, which reads a code and a message. The lambda sends special codes
 * to codeBackDo, which shows dialogs or forces a new login, and it throws CodeException for every
 * code other than 0. getHeader adds an Authorization bearer token whenever one is stored, and
 * AppHttpInterceptor, added in otherHandleBuilder, later removes it for login and registration
 * URLs.
 */
package com.lansatec.intenligenceportal.model.api

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.register.RegisterActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.CodeException
import com.lansatec.lib.basekit.utils.DeviceInfoUtils
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.VersionUtil
import com.lansatec.lib.http.kt.BaseRetrofitClient
import com.lansatec.lib.http.kt.ConverterFactory
import com.lansatec.lib.mvvm.kt.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Converter

object ApiClient : BaseRetrofitClient() {
    fun rebuild() {
        api = getService(Service::class.java, Service.BASE_URL)
    }

    /**
     * This is a var so rebuild can swap in a new service. Callers that kept the previous reference
     * keep using the old instance.
     */
    var api = getService(Service::class.java, Service.BASE_URL)

    override fun getConverterFactory(): Converter.Factory {
        return ConverterFactory {
            val code = it.getInt("code")
            // The message is taken from "message", then from "msg", and otherwise falls back to a
            // fixed parse-failure text, so either server key works.
            val message = when {
                it.has("message") -> it.getString("message")
                it.has("msg") -> it.getString("msg")
                else -> "解析失败，请稍候重试"
            }
            val success = code == 0
            // codeBackDo runs before the success check, so its dialogs and redirects fire for
            // every handled code. For example, code 611 shows the login prompt, backFinish is
            // true, and CodeException(611, "") is thrown. For code 0 it returns false and has no
            // effect.
            val backFinish = codeBackDo(code, message)
            // Handled codes throw with an empty message, because the user has already been shown a
            // dialog or toast for them.
            val finalMessage = if (backFinish) "" else message
            if (!success) {
                throw CodeException(code, finalMessage)
            }
            true
        }
    }

    override fun otherHandleBuilder(builder: OkHttpClient.Builder) {
        // OkHttp runs application interceptors in the order they are added, so AppHttpInterceptor
        // sees the request before DynamicTimeoutInterceptor.
        builder.addInterceptor(AppHttpInterceptor())
            .addInterceptor(DynamicTimeoutInterceptor())
    }

    /**
     * Returns true only for 602, 603, 611, 613 and 419. The message is used only by 613 and 419.
     */
    fun codeBackDo(code: Int, message: String = ""): Boolean {
        when (code) {
            602 -> {
                code602()
                return true
            }
            603 -> {
                code603()
                return true
            }
            611 -> {
                code611()
                return true
            }
            613, 419 -> {
                code613419(code, message)
                return true
            }
        }
        return false
    }

    /**
     * 602=用户不存在,要跳转到注册界面
     */
    private fun code602() {
        val code602Dialog = WarnFragmentDialog()
            .setContent("用户不存在，请先完成注册")
            .setLeftBtn("取消")
            .setRightBtn("前往注册")
            .setOnRightClickListener {
                RegisterActivity.launch()
            }
        // The dialog is shown only when the top activity is a FragmentActivity. Otherwise nothing
        // appears, but codeBackDo still reports the code as handled.
        if (ActivityUtils.getTopActivity() is FragmentActivity) {
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            code602Dialog.show(
                activity.supportFragmentManager,
                "CodeLoginActivity_Dialog"
            )
        }
    }

    /**
     * 603=手机号已经注册，跳转到直接登录界面
     */
    private fun code603() {
        val code603Dialog = WarnFragmentDialog()
            .setContent("手机号已注册，请直接登录")
            .setLeftBtn("取消")
            .setRightBtn("去登录")
            .setOnRightClickListener {
                CodeLoginActivity.launch()
            }
        if (ActivityUtils.getTopActivity() is FragmentActivity) {
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            code603Dialog.show(activity.supportFragmentManager, "CodeLoginActivity_Dialog")
        }
    }

    /**
     * 611=未登录授权访问 弹框提示是否要登录
     */
    private fun code611() {
        // The stored session is cleared before the prompt appears, whichever button the user then
        // picks.
        LocalUserInfoUtil.clearAndRebuild()
        //直接提示用户是否要登录
        WarnFragmentDialog()
            .setContent("未登录授权访问，是否登录？")
            .setLeftBtn("暂不登录")
            .setRightBtn("立即登录")
            .setOnRightClickListener {
                CodeLoginActivity.launch()
            }
            .apply {
                if (ActivityUtils.getTopActivity() is FragmentActivity) {
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    show(activity.supportFragmentManager, "WarnFragmentDialog")
                }
            }
    }

    /**
     * 让用户重新登录
     */
    private fun code613419(code: Int, message: String = "") {
        // A non-empty server message wins. For example, 613 with an empty message gives the
        // expired-login text, and 419 gives the logged-in-elsewhere text.
        val content = if (message.isNotEmpty()) message else if (code == 613) "登录已过期，请重新登录" else "您的账号已在另一台设备上登录！请重新登录"
        // The work is posted to the main dispatcher because the converter may run off the main
        // thread. Since launch returns at once, the CodeException is thrown before this block
        // runs.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                ToastUtils.shortToast(content)
                LocalUserInfoUtil.clearAndRebuild()
                CodeLoginActivity.launch()
                // Finishing every other activity after launching login leaves only
                // CodeLoginActivity on the stack.
                ActivityUtils.finishOtherActivities(CodeLoginActivity::class.java)
            }
        }
    }

    override fun getHeader(): MutableMap<String, String> {
        val header = mutableMapOf(
            "ChannelType" to "1",
            "AppId" to "tfgycs",
            "DeviceId" to DeviceInfoUtils.getDeviceId(BaseApp.appContext),
            "Version" to VersionUtil.getVersionName(BaseApp.appContext),
        )
        val userToken = LocalUserInfoUtil.getUserToken()
        // The header is skipped only when the token is null. An empty token still produces "Bearer
        // ".
        if (userToken != null) {
            header["Authorization"] = "Bearer $userToken"
        }
        return header
    }

    override fun getTimeOut(): Int {
        return 10
    }

}
