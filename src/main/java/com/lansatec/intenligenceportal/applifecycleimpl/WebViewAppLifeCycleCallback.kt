/*
 * Sets up the app's WebView layer when the application starts and routes calls from H5 pages to
 * native features. On create, it gives each non-default process its own WebView data directory on
 * Android 9+ and installs AppJs2NativeEventDispatcher with WebViewManager. It then builds the
 * middle-page URL, either at once or after the agreement flag turns true through DataBusManager.
 * The dispatcher switches on the action string and reads fields from the JSON parameter, handing
 * each action to a private helper. Results reach the page through WebViewUtils.sendJS callbacks,
 * except getUserInfo, whose JSON is returned directly.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.model.api.Service
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.share.result.EasyShareResult
import com.lansatec.intenligenceportal.pay.AlipayHelper
import com.lansatec.intenligenceportal.pay.PayResultCallback
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.basekit.utils.ApplicationUtil
import com.lansatec.lib.basekit.utils.DeviceInfoUtils
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.lansatec.lib.qrcode.EasyQrCode
import com.lansatec.lib.statistics.Statistics
import com.lansatec.lib.webview.WebViewManager
import com.lansatec.lib.webview.WebViewUtils
import com.lansatec.lib.webview.interfaces.Js2NativeEventDispatcher
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewAppLifeCycleCallback : BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        super.onCreate(context)
        // Android 9.0 以上，WebView 需要区分进程

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The process name is looked up from the current pid and compared with the package
            // name, which is the default process name.
            val processName: String = ApplicationUtil.getProcessName(
                context,
                Process.myPid()
            )
            if (context.packageName != processName) { //判断不等于默认进程名称
                // Android 9+ does not let two processes share one WebView data directory, and this
                // suffix must be set before the process first uses a WebView, so it has to run
                // here in onCreate.
                WebView.setDataDirectorySuffix(processName)
            }
        }

        WebViewManager.instance.setUp(AppJs2NativeEventDispatcher())
        // The middle page, which carries the device id and any user token, is built only once the
        // agreement flag is true; until then a listener waits for that key.
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            setMiddlePage()
        } else {
            // The listener is not removed after it fires, so every later true value for the key
            // rebuilds the middle page again.
            DataBusManager.register(object : DataChangeListener {
                override fun <T> onDataChange(key: String, value: T) {
                    // Only a value equal to Boolean true matches here; a string "true" would not
                    // trigger setMiddlePage.
                    if (key == "has_agree_agreement" && value == true) {
                        setMiddlePage()
                    }
                }
            })
        }
    }


    /**
     * Receives every H5-to-native call, with the action name and an optional JSON string
     * parameter, and returns a string to the page.
     */
    class AppJs2NativeEventDispatcher : Js2NativeEventDispatcher {

        override fun onH5dispatchEvent(
            context: Context,
            action: String,
            parameter: String?,
            webView: WebView?
        ): String {
            L.d("XP.C", "$action, $parameter")

            // Actions not listed here do nothing and get the empty string below; getUserInfo is
            // the only branch that returns data.
            when (action) {
                //发起支付宝支付，parameter 订单信息
                "alipay" -> doAlipay(context, parameter, webView)
                //网络错误
                "onReceivedHttpError" -> handleHttpError(context, parameter)
                //扫码
                "scanCode" -> scanCode(context, webView)

                //跳转分享页，url 分享的url，title 分享的标题
                "onClickMore" -> (context as AppCompatActivity).runOnUiThread { onClickMore(context, parameter, webView) }
                //获取用户信息
                "getUserInfo" -> return getUserInfo()
                //统计上报
                "statisticsReport" -> statisticsReport(parameter)
            }

            return ""
        }

        /**
         * 网络异常
         */
        private fun handleHttpError(context: Context, parameter: String?) {
            if (TextUtils.isEmpty(parameter)) return
            val errorCode = JsonUtils.getInt(parameter, "errorCode")
            // An errorCode of 499 asks for identity verification and 611 asks for login; any other
            // code is passed on to ApiClient.codeBackDo.
            when (errorCode) {
                499 -> {
                    code499(context)
                }
                611 -> {
                    code611(context)
                }
                else -> {
                    ApiClient.codeBackDo(errorCode)
                }
            }
        }

        /**
         * 扫码
         */
        private fun scanCode(context: Context, webView: WebView?) {
            // Contexts that are not a FragmentActivity are ignored without any callback to the
            // page; otherwise the scanner is started on the UI thread.
            if (context is FragmentActivity) {
                context.runOnUiThread {
                    // The scan is limited to QR codes, and the decoded text is sent to the page as
                    // onScanCodeResult.
                    EasyQrCode
                        .with(context)
                        .setScanType(arrayListOf(BarcodeFormat.QR_CODE.name))
                        .scanQrCode({ result ->
                            WebViewUtils.sendJS(webView, "onScanCodeResult", result)
                        }, null)
                }
            }
        }

        private fun doAlipay(context: Context, parameter: String?, webView: WebView?) {
            // An empty parameter is reported to the page as a failed payment, so the H5 side
            // always gets an onAlipayResult.
            if (parameter.isNullOrEmpty()) {
                ToastUtils.shortToast("支付参数为空")
                WebViewUtils.sendJS(webView, "onAlipayResult", false.toString())
                return
            }
            val orderInfo = JsonUtils.getString(parameter, "orderInfo")
            // The page receives "true" or "false" as onAlipayResult; on failure the error text is
            // also shown as a toast.
            AlipayHelper.pay(context, orderInfo, object : PayResultCallback {
                override fun onSuccess(resultInfo: String) {
                    WebViewUtils.sendJS(webView, "onAlipayResult", true.toString())
                }

                override fun onFailed(error: String) {
                    ToastUtils.shortToast(error)
                    WebViewUtils.sendJS(webView, "onAlipayResult", false.toString())
                }
            })
        }


        private fun onClickMore(context: Context, parameter: String?, webView: WebView?) {
            if (parameter.isNullOrEmpty()) return
            val url = JsonUtils.getString(parameter, "url")
            val title = JsonUtils.getString(parameter, "title")
            val holderFragment =
                EasyShareResult.getHolderFragment((context as AppCompatActivity).supportFragmentManager)

            // After sharing finishes, the page is reloaded with a fresh timestamp and its history
            // is then cleared.
            holderFragment.startShare(url, title) {
                (context as LifecycleOwner).lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        webView?.apply {
                            // delay sits inside this block, so a null webView skips both the
                            // reload and the 2 second wait.
                            loadUrl(createNewUrl(url))
                            // The 2 second pause gives the new load time to become the current
                            // entry before clearHistory runs, so the back stack is left holding
                            // only the reloaded page.
                            delay(2000L)
                        }
                        // The history is not touched if the activity began finishing during the
                        // wait.
                        if (!context.isFinishing) {
                            webView?.clearHistory()
                        }
                    }
                }
            }
        }

        /**
         * 给 url 追加时间戳参数 updateTimePortal，返回新的 url
         */
        fun createNewUrl(url: String): String {
            val params = "updateTimePortal=${System.currentTimeMillis()}"
            return if (url.indexOf("?") > -1) "$url&$params" else "$url?$params"
        }

        /**
         * 获取个人信息
         */
        private fun getUserInfo(): String {
            // Returns a JSON object string with avatar and nickName taken from the locally stored
            // user info.
            val jObj = JSONObject()
            jObj["avatar"] = LocalUserInfoUtil.getUserAvatar()
            jObj["nickName"] = LocalUserInfoUtil.getUserNickName()
            return jObj.toString()
        }

        /**
         * 统计上报
         * "mn":"模块名称",
         * "pn":"页面名称",
         * "pp": "页面参数",
         * "en":"事件名称",
         * "et":"事件类型",
         * "ep":"事件参数"
         */
        private fun statisticsReport(parameter: String?) {
            if (parameter.isNullOrEmpty()) return
            val mn = JsonUtils.getString(parameter, "mn")
            val pn = JsonUtils.getString(parameter, "pn")
            val pp = JsonUtils.getString(parameter, "pp")
            val en = JsonUtils.getString(parameter, "en")
            val ep = JsonUtils.getString(parameter, "ep")
            val et = JsonUtils.getString(parameter, "et")

            // The values go to Statistics.report in the order mn, pn, pp, en, ep, et, with ep
            // ahead of et.
            Statistics.report(mn, pn, pp, en, ep, et)
        }

        /**
         * Both buttons finish the current activity; only the right button then opens the code
         * login page. Touching outside the dialog does not close it.
         */
        private fun code611(context: Context) {
            if (context !is FragmentActivity) return
            val dialog = WarnFragmentDialog()
            dialog.setContent("未登录授权访问，是否登录？")
            dialog.setLeftBtn("暂不登录")
            dialog.setOnLeftClickListener {
                context.finish()
            }
            dialog.setRightBtn("立即登录")
            dialog.setOnRightClickListener {
                context.finish()
                CodeLoginActivity.launch()
            }
            dialog.cancelOnTouchOutSide = false
            dialog.show(context.supportFragmentManager, "WarnFragmentDialog")
        }

        /**
         * Both buttons finish the current activity, and the right button then opens the
         * verification page; the left button is shown in gray.
         */
        private fun code499(context: Context) {
            if (context !is FragmentActivity) return
            val dialog = WarnFragmentDialog()
            dialog.setContent("需要实名认证后才能访问，是否立即进行实名认证？")
            dialog.setLeftBtn("暂不需要")
            dialog.setOnLeftClickListener {
                context.finish()
            }
            dialog.setLeftBtnColor(R.color.colorGray)
            dialog.setRightBtn("立即认证")
            dialog.setOnRightClickListener {
                context.finish()
                VerifiedActivity.launch()
            }
            dialog.cancelOnTouchOutSide = false
            dialog.show(context.supportFragmentManager, "WarnFragmentDialog")
        }
    }

    companion object {
        /**
         * 添加中间页
         */
        fun setMiddlePage() {
            // Service.BASE_URL must end with a slash for the path to join correctly; the bare goto
            // URL, without a query, is kept as the error URL.
            val baseUrl = StringBuilder(Service.BASE_URL)
            baseUrl.append("app/v1/h5/goto")

            val errorBaseUrl = baseUrl.toString()

            baseUrl.append("?channel=1")
            baseUrl.append("&deviceId=")
                .append(DeviceInfoUtils.getDeviceId(BaseApp.appContext))

            // When no token is stored, the Authorization parameter is left out; otherwise "Bearer
            // <token>" is URI-encoded, so the space becomes %20.
            LocalUserInfoUtil.getUserToken()?.apply {
                baseUrl.append("&Authorization=")
                    .append(Uri.encode("Bearer $this"))
            }

            // The URL ends with an empty gotoTarget value.
            baseUrl.append("&gotoTarget=")

            WebViewManager.instance.setMiddlePage(baseUrl.toString(), errorBaseUrl)
        }
    }
}
