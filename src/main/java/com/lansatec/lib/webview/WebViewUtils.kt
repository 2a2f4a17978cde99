/*
 * Runs calls to page JavaScript functions on a WebView as "javascript:" URLs. sendJS passes its
 * argument as a quoted JSON string. sendJsObj and sendJsJsonString insert JSON text unquoted, so
 * the page receives an object. When the view has a Handler, the call is posted to it; otherwise it
 * runs at once. A null WebView makes every send do nothing.
 */
package com.lansatec.lib.webview

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.lansatec.lib.basekit.utils.L

object WebViewUtils {

    private const val JS_METHOD_HEADER = "javascript:"

    private const val JS_METHOD_RELOAD = "reload"

    private const val TAG = "WebViewUtils"

    private fun log(s: String?) {
        L.d(TAG, "$TAG --> $s")
    }

    /**
     * 调用h5的js
     * @param methodName js方法名
     * @param params 参数
     */
    fun sendJS(webView: WebView?, methodName: String, params: String?) {
        webView?.also {
            log("sendJS() --> methodName: $methodName  params: $params")
            // For example, abc becomes "abc" with escapes, and a null params becomes the quoted
            // text "null" because toString runs first.
            val quotedParams = JSON.toJSONString(params.toString())
            // A View's handler is null until it is attached to a window.
            val handler = it.handler
            if (handler == null) {
                it.evaluateJavascript("$JS_METHOD_HEADER$methodName($quotedParams)", null)
            } else {
                handler.post {
                    it.evaluateJavascript("$JS_METHOD_HEADER$methodName($quotedParams)", null)
                }
            }
        }
    }


    /**
     * Serializes the object and reuses the unquoted JSON path.
     */
    fun sendJsObj(webView: WebView?, methodName: String, paramsObj: JSONObject) {
        val params = paramsObj.toJSONString()
        sendJsJsonString(webView, methodName, params)
    }

    fun sendJsJsonString(webView: WebView?, methodName: String, jsonStringParams: String) {
        webView?.also {
            log("sendJS() --> methodName: $methodName  params: $jsonStringParams")
            val handler = it.handler
            if (handler == null) {
                it.evaluateJavascript("$JS_METHOD_HEADER$methodName($jsonStringParams)", null)
            } else {
                handler.post {
                    it.evaluateJavascript("$JS_METHOD_HEADER$methodName($jsonStringParams)", null)
                }
            }
        }
    }

    /**
     * Reads the "block" field from the callback JSON text.
     */
    fun getCallBackMethod(callback: String?): String {
        return JsonUtils.getString(callback, "block")
    }


    fun callReload(webView: WebView?) {
        sendJS(webView, JS_METHOD_RELOAD, "")
    }

}
