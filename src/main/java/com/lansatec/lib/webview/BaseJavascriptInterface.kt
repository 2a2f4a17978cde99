/*
 * Exposes a JavaScript bridge through which a page in a WebView asks the app for native actions:
 * system info, navigation, clipboard, SMS, dialing, title and status bar changes, image download,
 * location and a map-choice dialog. Each call arrives as a JSON string in H5ToNative, whose method
 * name selects a private handler and whose parameters are passed on re-serialized as a JSON
 * string. Results go back to the page by calling named JavaScript functions on webView, so that
 * field must be set before any asynchronous reply can arrive. Bridge calls run off the UI thread,
 * which is why handlers that touch views or dialogs post to an Activity or the WebView.
 */
package com.lansatec.lib.webview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.lansatec.lib.basekit.filedownloader.FileDownloaderHelper
import com.lansatec.lib.basekit.location.LocationHelper
import com.lansatec.lib.basekit.provider.BaseContextProvider
import com.lansatec.lib.basekit.utils.DeviceInfoUtils
import com.lansatec.lib.basekit.utils.IntentUtils
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.NetworkUtils
import com.lansatec.lib.basekit.utils.StatusBarUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.VersionUtil
import com.lansatec.lib.webview.bean.H5Data
import com.lansatec.lib.webview.dialog.DialogChooseMap
import com.lansatec.lib.webview.interfaces.IGetResponseListener
import com.lansatec.lib.webview.interfaces.IWebViewInitCallback
import com.velneza.lib_router_kt.RouterUtils
import com.google.gson.Gson

/**
 * Context is read from the fragment once, at construction; if the fragment is not attached then,
 * context stays null and most handlers return early.
 */
open class BaseJavascriptInterface(private val fragment: Fragment?) {
    val context: Context?
    val webViewManager: WebViewManager
    /**
     * Target for every JavaScript reply; while null, replies sent through callbackMethod are
     * dropped.
     */
    var webView: WebView? = null
    private var onGetResponseListener: IGetResponseListener? = null

    fun setOnGetResponseListener(onGetResponseListener: IGetResponseListener?) {
        this.onGetResponseListener = onGetResponseListener
    }

    @JavascriptInterface
    fun H5ToNative(callJson: String): String {
        if (TextUtils.isEmpty(callJson)) {
            L.e(TAG, "H5ToNative call error! callJson is empty")
            return ""
        }
        val (method, h5param) = GsonUtils.fromJson(callJson, H5Data::class.java)
        // The parameter object is turned back into a JSON string so each handler can read its own
        // keys with JsonUtils.
        val params = Gson().toJson(h5param)
        when (method) {
            "getSysInfo" -> {
                return sysInfo
            }

            "openPage" -> route(params)
            "backToHome" -> backToHome()
            "closePage" -> closePage()
            "moveToLocation" -> moveToLocation(params)
            "getLocation" -> getLocation(params)
            "copy" -> copy(params)
            "saveImages" -> saveImages(params)
            "makePhoneCall" -> makePhoneCall(params)
            "setTitle" -> setTitle(params)
            "sendSMS" -> sendSms(params)
            "setStatusBarColor" -> modifyStatusColor(params)
            else -> {
                if (context == null) return ""
                // Methods not handled here go to the shared dispatcher, whose return value is
                // handed back to the page unchanged.
                return webViewManager.js2NativeEventDispatcher.onH5dispatchEvent(context, method, params, webView)
            }
        }
        return ""
    }

    private var callGetResponseMethod: String? = null
    /**
     * Must run before callGetResponseMethod: it stores the page's callback name, and without it
     * the later reply has no name and is not sent.
     */
    fun JD_GetResponse(callback: String) {
        callGetResponseMethod = WebViewUtils.getCallBackMethod(callback)
        if (TextUtils.isEmpty(callGetResponseMethod)) {
            return
        }
        if (onGetResponseListener != null) {
            // The listener is notified on the main thread because this call comes from the bridge.
            callOnMainThread(Runnable { onGetResponseListener!!.onGetResponse() })
        }
    }

    fun onReload() {
        val webView = this.webView
        if (webView != null) {
            WebViewUtils.callReload(webView)
        }
    }

    /**
     * Does nothing when there is no WebView or no method name.
     */
    protected fun callbackMethod(methodName: String?, data: String?) {
        val webView = this.webView
        if (webView != null && !TextUtils.isEmpty(methodName)) {
            WebViewUtils.sendJS(webView, methodName!!, data)
        }
    }

    /**
     * Prefers the WebView's queue and falls back to the Activity; with neither, the runnable never
     * runs.
     */
    protected fun callOnMainThread(runnable: Runnable) {
        val webView = this.webView
        if (webView != null) {
            webView.post(runnable)
        } else if (context is Activity) {
            (context as Activity).runOnUiThread(runnable)
        }
    }

    fun callGetResponseMethod(data: String?) {
        callbackMethod(callGetResponseMethod, data)
    }

    private fun route(params: String) {
        if (context == null) return
        val url = JsonUtils.getString(params, "url")
        // Any URL starting with "http", which covers "https", opens in a new WebViewActivity;
        // other non-empty strings go to the app router, for example a route path.
        if (url.startsWith("http")) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
            return
        } else if (!TextUtils.isEmpty(url)) {
            RouterUtils.go(url, context)
        } else {
            L.e(TAG, "Can't navigate, url is empty")
        }
    }

    private fun closePage() {
        if (context == null) return
        // Only an Activity context can be finished; any other context is left alone.
        if (context is Activity) {
            (context as Activity).finish()
        }
    }

    private fun backToHome() {
        if (context == null) return
        IntentUtils.makeHomeActivity(context)
    }

    private fun modifyStatusColor(params: String) {
        val color = JsonUtils.getString(params, "color")
        if (TextUtils.isEmpty(color) || context == null) {
            L.e(TAG, "Can't modify status bar color, color is empty")
            return
        }
        if (context is Activity) {
            val activity = context
            // Status bar changes touch views, so they are posted to the UI thread.
            activity.runOnUiThread {
                StatusBarUtil.changeStatusColor(color, activity, webView)
            }
        }
    }

    private fun copy(params: String) {
        if (context == null) return
        val content = JsonUtils.getString(params, "content")
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is stored as plain text before the confirmation toast is shown.
        cmb.setPrimaryClip(ClipData.newPlainText("copy", content))
        toast("复制成功")
    }

    private fun sendSms(params: String) {
        if (context == null) return
        if (TextUtils.isEmpty(params)) {
            return
        }
        val phone = JsonUtils.getString(params, "phone")
        val content = JsonUtils.getString(params, "content")
        // Opens the SMS app with the number and body filled in; the user still has to send.
        // Example: phone "123" gives the URI "smsto:123".
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
        intent.putExtra("sms_body", content)
        context.startActivity(intent)
    }

    /**
     * Despite its name, phone holds the whole parameter JSON; the number is read from its "phone"
     * key.
     */
    private fun makePhoneCall(phone: String) {
        if (context == null) return
        if (TextUtils.isEmpty(phone)) {
            return
        }
        val phoneValue = JsonUtils.getString(phone, "phone")
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneValue")
        context.startActivity(intent)
    }

    private fun setTitle(params: String) {
        if (context == null) return
        if (TextUtils.isEmpty(params)) {
            return
        }
        val title = JsonUtils.getString(params, "title")
        val color = JsonUtils.getString(params, "color")
        var colorValue: Int? = null
        // An empty color leaves colorValue null, so only the title is passed on; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        if (color.isNotEmpty()) {
            colorValue = Color.parseColor(color)
        }
        // The title is applied only when the hosting context implements IWebViewInitCallback.
        if (context is IWebViewInitCallback) {
            (context as IWebViewInitCallback).onInitTitle(title, colorValue)
        }
    }

    private val sysInfo: String
        get() {
            val jObj = JSONObject()
            jObj["appVersion"] = VersionUtil.getVersionName(context)
            jObj["phoneOs"] = "android"
            jObj["networkType"] = NetworkUtils.getNetworkType(context)
            jObj["deviceId"] = DeviceInfoUtils.getDeviceId(context ?: BaseContextProvider.getApplication())
            return jObj.toString()
        }

    private fun saveImages(params: String) {
        if (TextUtils.isEmpty(params)) {
            toast("保存图片失败：参数为空")
            return
        }
        val urls = JsonUtils.getString(params, "urls")
        if (TextUtils.isEmpty(urls)) {
            toast("保存图片失败：参数为空")
            return
        }
        // "urls" must hold a JSON array of strings, for example ["a.jpg","b.jpg"], which becomes a
        // two-item list for the downloader.
        val list = JSONArray.parseArray(urls).toJavaList(String::class.java)
        FileDownloaderHelper.getInstance().downloadFiles(context, list, null, "image")
    }

    private fun getLocation(params: String) {
        // Both flags default to false when the parameters are empty or lack the key.
        var altitude = false
        var geoCode = false
        if (!TextUtils.isEmpty(params)) {
            altitude = JsonUtils.getBoolean(params, "altitude", false)
            geoCode = JsonUtils.getBoolean(params, "geoCode", false)
        }
        val activity: Activity? =
            if (context is Activity) context else if ((context as Any?) is Fragment) ((context as Any?) as Fragment).requireActivity() else null
        // No request is made without a live Activity to run on.
        if (activity == null || activity.isFinishing) return
        activity.runOnUiThread {
            LocationHelper.requestGPSLocation(context, altitude, geoCode, object : LocationHelper.LocationCallback {
                override fun onGetLocation(latitude: Double, longitude: Double, altitude: Double, address: String, accuracy: Float) {
                    val jObj = JSONObject()
                    jObj["success"] = true
                    jObj["latitude"] = latitude
                    jObj["longitude"] = longitude
                    jObj["altitude"] = altitude
                    jObj["address"] = address
                    jObj["accuracy"] = accuracy
                    // On success the page's onGetLocation receives success true plus coordinates,
                    // altitude, address and accuracy.
                    WebViewUtils.sendJsObj(webView, "onGetLocation", jObj)
                }

                override fun onGetLocationFailed() {
                    val jObj = JSONObject()
                    jObj["success"] = false
                    // On failure the same JavaScript function gets only success false, so the page
                    // must check that flag first.
                    WebViewUtils.sendJsObj(webView, "onGetLocation", jObj)
                }

                override fun onLocationChanged() {
                    // ignore
                }

            })
        }
    }

    private fun toast(content: String) {
        val activity: Activity? =
            if (context is Activity) context else if ((context as Any?) is Fragment) ((context as Any?) as Fragment).requireActivity() else null
        // Toasts are posted to the UI thread; with no Activity, nothing is shown.
        activity?.runOnUiThread { ToastUtils.shortToast(content) }
    }

    private fun moveToLocation(params: String) {
        if (TextUtils.isEmpty(params)) {
            toast("导航失败：参数为空")
            return
        }
        val lat = JsonUtils.getDouble(params, "latitude")
        val lng = JsonUtils.getDouble(params, "longitude")
        val name = JsonUtils.getString(params, "name")
        // The coordinate type defaults to "wgs84" when the page leaves it out.
        val coordType = JsonUtils.getString(params, "coordType", "wgs84")
        val dialogChooseMap = DialogChooseMap()
        // The dialog reads its target from these four argument keys.
        val bundle = Bundle()
        bundle.putDouble("lat", lat)
        bundle.putDouble("lng", lng)
        bundle.putString("name", name)
        bundle.putString("coordType", coordType)
        dialogChooseMap.arguments = bundle
        val activity: FragmentActivity? =
            if (context is FragmentActivity) context else if ((context as Any?) is Fragment) ((context as Any?) as Fragment).requireActivity() else null
        // Showing needs a FragmentActivity's supportFragmentManager; for any other context the
        // dialog is built but never shown.
        activity?.let {
            it.runOnUiThread {
                dialogChooseMap.show(it.supportFragmentManager, "DialogChooseMap")
            }
        }
    }

    companion object {
        private const val TAG = "BaseJavascriptInterface"
        const val NATIVE_METHOD_TAG = "CDYCKJ"
    }

    init {
        context = fragment?.context
        webViewManager = WebViewManager.instance
    }
}
