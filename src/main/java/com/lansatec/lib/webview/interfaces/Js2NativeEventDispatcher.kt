package com.lansatec.lib.webview.interfaces

import android.content.Context
import android.webkit.WebView

/**
 * Handles a named action from a page, with an optional parameter string, and returns a string
 * result.
 */
interface Js2NativeEventDispatcher {
    fun onH5dispatchEvent(context: Context, action: String, parameter: String?, webView: WebView?): String
}
