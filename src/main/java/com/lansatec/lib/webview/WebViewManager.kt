/*
 * Keeps process-wide WebView settings in one lazily created singleton. setUp must run before
 * js2NativeEventDispatcher is read, because reading that lateinit field earlier throws.
 * setMiddlePage stores the middle page URL and path together.
 */
package com.lansatec.lib.webview

import com.lansatec.lib.webview.interfaces.Js2NativeEventDispatcher
import kotlin.LazyThreadSafetyMode

class WebViewManager private constructor() {

    lateinit var js2NativeEventDispatcher: Js2NativeEventDispatcher

    var middlePageUrl: String? = null

    var middlePageUrlPath: String? = null

    var lastLoadPage: String? = null

    var showRightMenu: Boolean = true


    companion object {
        /**
         * SYNCHRONIZED mode means threads racing on first access still share one instance.
         */
        val instance: WebViewManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewManager()
        }
    }


    /**
     * 初始化事件处理类
     */
    fun setUp(js2NativeEventDispatcher: Js2NativeEventDispatcher, showRightMenu: Boolean? = true) {
        this.js2NativeEventDispatcher = js2NativeEventDispatcher
        // A null argument keeps the current value, which starts as true.
        if (showRightMenu != null) {
            this.showRightMenu = showRightMenu
        }
    }


    /**
     * 设置全局中间页url
     */
    fun setMiddlePage(middlePageUrl: String?, middlePageUrlPath: String?) {
        this.middlePageUrl = middlePageUrl
        this.middlePageUrlPath = middlePageUrlPath
    }

}
