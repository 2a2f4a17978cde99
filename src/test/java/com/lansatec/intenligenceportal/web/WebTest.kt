package com.lansatec.intenligenceportal.web

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.webview.BaseJavascriptInterface
import com.lansatec.lib.webview.WebViewActivity
import com.lansatec.lib.webview.WebViewFragment
import org.robolectric.Shadows.shadowOf

/** Web pages as the app opens them, and the page's side of the JS bridge. */
abstract class WebTest : PortalTest() {

    /** Starts the app and opens [url] from the main screen the way a home tile's target does. */
    fun openWeb(url: String): WebViewActivity {
        val main = launchAndAgree<Activity>()
        // The URL is routed as the app routes it, then the activity that routing started is
        // opened.
        AppRouteUtil.route(url, main)
        return openNext(main)
    }

    /**
     * This builds an absolute URL on the test server; the path may include a query.
     */
    fun page(path: String) = server.baseUrl() + path

    /**
     * The fragment is found by the tag "WebViewFragment"; a missing WebView fails the test here.
     */
    fun webView(page: WebViewActivity): WebView =
        (page.supportFragmentManager.findFragmentByTag("WebViewFragment") as WebViewFragment).getWebView()!!

    /** What the page's script does: window.CDYCKJ.H5ToNative(json). */
    fun h5(page: WebViewActivity, action: String, params: String = "{}"): String =
        (shadowOf(webView(page)).getJavascriptInterface("CDYCKJ") as BaseJavascriptInterface)
            .H5ToNative("""{"action":"$action","params":$params}""")

    /** The last script the app ran in the page (its answers to the bridge). */
    fun sentToPage(page: WebViewActivity): String? = shadowOf(webView(page)).lastEvaluatedJavascript

    /** A main-frame request as the WebView hands it to its client. */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        // A main-frame GET with a gesture, no redirect and no headers, so only the URL varies.
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
