/*
 * Covers WebViewActivity as it wraps every target in WebViewManager's middle page URL. The encoded
 * target is appended, the token is added only while signed in, and the title bar follows the
 * title, fixedTitle and showNativeTitle query parameters. The shadow WebView exposes the last
 * loaded URL and the WebViewClient and WebChromeClient the activity installed. The tests call
 * link, title and error callbacks on those clients directly, as a real WebView would. HTTP error
 * codes choose between a message in the error view, a dialog that leaves the page, and a logout
 * that opens the login screen.
 */
package com.lansatec.intenligenceportal.web

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import android.widget.TextView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.search.SearchActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.webview.WebViewActivity
import com.lansatec.lib.webview.WebViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page opened through the middle page, its title bar, link interception and load errors. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : WebTest() {

    private fun loaded(page: WebViewActivity) = shadowOf(webView(page)).lastLoadedUrl
    private fun shown(page: WebViewActivity, id: Int) = page.findViewById<View>(id).isShown
    private fun title(page: WebViewActivity) = page.findViewById<TextView>(R.id.title).text.toString()
    /**
     * Gives null while the error view is hidden, so a test can assert that a later page load
     * cleared it.
     */
    private fun errorText(page: WebViewActivity) =
        page.findViewById<View>(R.id.errorView).takeIf { it.isShown }?.findViewById<TextView>(R.id.message)?.text

    @Test
    fun opensTheTargetThroughTheMiddlePageWhichCarriesTheTokenWhileSignedIn() {
        val target = page("/pages/banner-1.html?title=标题&fixedTitle=固定标题")
        var page = openWeb(target)
        // The whole target, query included, is Uri-encoded after the middle page prefix, so its
        // own ? and & stay inside one parameter. The next assert shows the prefix is the goto API
        // with channel=1 and a deviceId.
        assertEquals(WebViewManager.instance.middlePageUrl + Uri.encode(target), loaded(page))
        assertTrue(loaded(page)!!.startsWith(page("/api/app/v1/h5/goto?channel=1&deviceId=")))
        assertFalse(loaded(page)!!.contains("Authorization"))
        // When both title and fixedTitle are given, fixedTitle is shown.
        assertEquals("固定标题", title(page))

        signIn()
        page = openWeb(page("/pages/a.html?title=标题"))
        // Signed in, the token goes out as Authorization=Bearer followed by the token,
        // Uri-encoded, so the space becomes %20.
        assertTrue(loaded(page)!!.contains("&Authorization=" + Uri.encode("Bearer " + LocalUserInfoUtil.getUserToken())))
        assertEquals("标题", title(page))
        val chrome = shadowOf(webView(page)).webChromeClient
        chrome.onReceivedTitle(webView(page), "页面标题")
        chrome.onReceivedTitle(webView(page), "127.0.0.1/pages/a.html")
        // A received title that is just the page's host and path is ignored, so the earlier 页面标题
        // stays.
        assertEquals("页面标题", title(page))

        LocalUserInfoUtil.logout()
        page = openWeb(page("/pages/a.html?showNativeTitle=0"))
        assertFalse(loaded(page)!!.contains("Authorization"))
        // showNativeTitle=0 hides the whole title layout, not just the text.
        assertFalse(shown(page, R.id.titleLayout))
    }

    @Test
    fun schemesGoToTheRouterAndLinksToOtherHostsThroughTheMiddlePage() {
        val page = openWeb(page("/pages/a.html"))
        val client = shadowOf(webView(page)).webViewClient
        // the middle page's redirect to the target, then a link on the same host: loaded as they are
        assertFalse(client.shouldOverrideUrlLoading(webView(page), request(page("/pages/a.html"))))
        assertFalse(client.shouldOverrideUrlLoading(webView(page), request(page("/pages/b.html"))))

        val other = "http://example.org/x.html"
        // Returning true means the client takes the navigation over; the other host's link is then
        // loaded again wrapped in the middle page.
        assertTrue(client.shouldOverrideUrlLoading(webView(page), request(other)))
        assertEquals(WebViewManager.instance.middlePageUrl + Uri.encode(other), loaded(page))

        assertTrue(client.shouldOverrideUrlLoading(webView(page), request("lansatec://search?keyword=公积金")))
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("公积金", next.getStringExtra("keyword"))
    }

    @Test
    fun loadErrorsShowTheirMessageUntilAPageLoads() {
        val page = openWeb(page("/pages/a.html"))
        val wv = webView(page)
        val client = shadowOf(wv).webViewClient
        // WebResourceError is abstract, so an anonymous subclass supplies the error code and
        // description.
        client.onReceivedError(wv, request(page("/pages/a.html")), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        assertEquals("网络无连接", errorText(page))
        // A later onPageFinished, even for another URL, hides the error view again.
        client.onPageFinished(wv, page("/pages/b.html"))
        assertEquals(null, errorText(page))

        // Both 444 and 613 put their own message in the error view and set the title to 出错了.
        for ((code, text) in listOf(444 to "无法打开非白名单地址", 613 to "登录已过期，请重新登录")) {
            client.onReceivedHttpError(wv, request(page("/pages/a.html")), response(code))
            settle()
            assertEquals(text, errorText(page))
            assertEquals("出错了", title(page))
        }
        // 613 also ends the session and asks for a new login
        assertEquals("登录已过期，请重新登录", latestToast())
        // The login screen is started from the application, not from the page, so the
        // application's shadow is read.
        assertEquals(CodeLoginActivity::class.java.name, shadowOf(page.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun pagesNeedingALoginOrRealNameAskForItAndLeave() {
        // 611 asks the user to log in and 499 asks for real-name verification. Confirming either
        // one finishes the web page and starts the matching screen. Each round opens a fresh page
        // because the previous one is finishing.
        for ((code, answer, next) in listOf(
            Triple(611, "立即登录", CodeLoginActivity::class.java),
            Triple(499, "立即认证", VerifiedActivity::class.java))) {
            val page = openWeb(page("/pages/a.html"))
            shadowOf(webView(page)).webViewClient.onReceivedHttpError(webView(page), request(page("/pages/a.html")), response(code))
            settle()
            // The assert message prints every text in the dialog, so a failure shows what was
            // actually asked.
            val dialog = latestDialog()!!
            assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView)
                .contains(if (code == 611) "未登录授权访问，是否登录？" else "需要实名认证后才能访问，是否立即进行实名认证？"))
            tapText(dialog.window!!.decorView, answer)
            assertTrue(page.isFinishing)
            assertEquals(next.name, shadowOf(page.application).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Only the status code varies between responses; the body stream is null.
     */
    private fun response(code: Int) = WebResourceResponse(false, "text/html", "utf-8", code, "error", emptyMap(), null)
}
