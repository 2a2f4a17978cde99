package com.lansatec.lib.webview.interfaces

import android.webkit.WebView

/**
 * Receives a page title with an optional colour, and the WebView after setup.
 */
interface IWebViewInitCallback {
    fun onInitTitle(title: String?, color: Int?)
    fun onWebViewInitComplete(webView: WebView)
}
