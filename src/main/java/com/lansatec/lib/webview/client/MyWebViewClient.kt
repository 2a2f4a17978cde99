/*
 * Decides for each navigation whether the WebView loads an http link itself, reroutes it through
 * the manager's configured middle page, or hands a listed app scheme to the router. Every http
 * link it handles is written to the shared manager's lastLoadPage, which later calls compare
 * against.
 */
package com.lansatec.lib.webview.client

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.UrlUtils
import com.lansatec.lib.webview.WebViewManager
import com.velneza.lib_router_kt.RouterUtils

/**
 *
 * @desc webview加载页面相关业务
 *
 */
open class MyWebViewClient : WebViewClient() {
    private val webViewManager by lazy {  WebViewManager.instance }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        L.d(">>>>>>>shouldOverrideUrlLoading ", url)

        // Rerouting needs all of these: a middle page is set, the link isn't the middle page
        // itself, the last page wasn't under middlePageUrlPath, and the host differs from the last
        // page's. Links reached from the middle page therefore load directly instead of looping
        // back into it.
        if (url.startsWith("http")) {
            //加载中间页
            if(!webViewManager.middlePageUrl.isNullOrEmpty() && !url.startsWith(webViewManager.middlePageUrl!!)
                &&  !(webViewManager.lastLoadPage?.startsWith(webViewManager.middlePageUrlPath!!)?:false)
                &&UrlUtils.getUrlHost(webViewManager.lastLoadPage) != UrlUtils.getUrlHost(url)) {
                // Uri.encode percent-escapes the target, so its own ? and & stay inside the middle
                // page address.
                val middleUrl = webViewManager.middlePageUrl + Uri.encode(url)
                webViewManager.lastLoadPage = middleUrl
                view.loadUrl(middleUrl)
                L.d(">>>>>>>override, load url " , middleUrl)
                return true
            } else {
                // Returning false lets the WebView load the link itself.
                webViewManager.lastLoadPage = url
                return false
            }
        } else if (isWhiteListScheme(url)) {
            // Listed schemes are consumed here; any other non-http link falls through to false.
            RouterUtils.go(url, view.context)
            return true
        }
        return false
    }

    private fun isWhiteListScheme(url: String): Boolean {
        return url.startsWith("lansatec")
                || url.startsWith("alipay")
                || url.startsWith("wechat")
                || url.startsWith("tel:")
                || url.startsWith("mailto:")
                || url.startsWith("baidumap:")
                || url.startsWith("amap")
    }
}
