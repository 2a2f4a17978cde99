/*
 * Hosts a web page in a fragment under a native title bar whose contents are set by query
 * parameters on the launching Intent's data URI. initView reads the URI, configures the title bar,
 * then attaches a WebViewFragment for that URL. Through the IWebViewInitCallback methods the
 * WebView is handed back (onWebViewInitComplete) and page titles are reported (onInitTitle). Back
 * handling, the more button and orientation changes all act on that stored WebView and do nothing
 * with it until it arrives.
 */
package com.lansatec.lib.webview

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.lansatec.lib.basekit.utils.StatusBarUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.UrlUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.webview.databinding.ActivityWebviewBinding
import com.lansatec.lib.webview.interfaces.IWebViewInitCallback
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern

class WebViewActivity : BaseActivity<WebViewViewModel, ActivityWebviewBinding>(), IWebViewInitCallback {


    /**
     * Null until onWebViewInitComplete runs, so every use first checks it for null.
     */
    private var mWebView: WebView? = null

    private var initialTitle: String? = null

    /**
     * When non-empty, page titles reported through onInitTitle never replace the text shown in the
     * title bar.
     */
    private var fixedTitle: String? = null

    private val webViewManager: WebViewManager by lazy {
        WebViewManager.instance
    }

    private lateinit var mH5WebFragment: WebViewFragment


    override fun getLayoutBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }


    override fun bindView() {
    }

    override fun initData() {
    }

    override fun initView() {
        // On a missing URI the activity is finishing but this still returns "", so the fragment is
        // created with an empty URL.
        val url = checkIntentData()
        initTitleBar(url)
        mH5WebFragment = WebViewFragment.newInstance(url)
        showFragment(R.id.webArea, mH5WebFragment, "WebViewFragment")

        binding.ivBack.setOnClickListener {
            handleBack()
        }

        // Runs after initTitleBar, so when showRightMenu is on the more button is shown even if
        // the showShare parameter hid it.
        if (webViewManager.showRightMenu) {
            binding.ivRight.visibility = View.VISIBLE
            binding.ivRight.setImageResource(R.drawable.ic_webview_more)
            binding.ivRight.setOnClickListener {
                onClickMore()
            }
        }

    }

    override fun bindClick() {
    }


    /**
     * 点击右侧更多按钮
     */
    private fun onClickMore() {
        if (mWebView == null) {
            return
        }
        val payload = JSONObject()
        // URL of the current history entry, which reflects redirects and in-page navigation rather
        // than the launch URL.
        payload["url"] = mWebView?.copyBackForwardList()?.currentItem?.url
        payload["title"] = binding.title.text
        webViewManager.js2NativeEventDispatcher.onH5dispatchEvent(this, "onClickMore", payload.toJSONString(), mWebView!!)
    }


    override fun onBackPressed() {
        this.handleBack()
    }

    /**
     * 检查Intent数据
     */
    private fun checkIntentData(): String {
        val uri = intent.data
        // A null URI and an empty URI are handled the same way: a toast, then finish.
        return if (uri == null || TextUtils.isEmpty(uri.toString())) {
            ToastUtils.shortToast(R.string.null_uri)
            finish()
            ""
        } else {
            uri.toString()
        }
    }


    private fun initTitleBar(url: String?) {

        // With showNativeTitle=0 the title fields stay null, so later page titles are still
        // written into the hidden title view.
        val isNativeBarHidden = UrlUtils.getUriParameter(url, "showNativeTitle") == "0"
        if (isNativeBarHidden) {
            binding.titleLayout.visibility = View.GONE
            return
        } else {
            fixedTitle = UrlUtils.getUriParameter(url, "fixedTitle")
            initialTitle = UrlUtils.getUriParameter(url, "title")
            val isShowShare = UrlUtils.getUriParameter(url, "showShare") == "1"
            // For example, fixedTitle=Help and title=Home shows Help; with no fixedTitle it shows
            // Home.
            binding.title.text = if (fixedTitle.isNullOrEmpty()) initialTitle else fixedTitle
            binding.ivRight.visibility = if (isShowShare) View.VISIBLE else View.GONE
            binding.tvBackHint.apply {
                visibility = View.VISIBLE
                // Closes the whole page at once, unlike ivBack, which steps back through the
                // history first.
                setOnClickListener {
                    finish()
                }
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this@WebViewActivity,
                        R.drawable.ic_close
                    ), null, null, null
                )
            }
        }
    }


    /**
     * 点击返回
     */
    private fun handleBack() {
        // Steps back in the page history only when it has more than one entry; otherwise the
        // default back action closes the activity.
        if (mWebView != null && mWebView!!.copyBackForwardList().size > 1 && mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun showFragment(containerViewId: Int, fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        var ft = fragmentManager.beginTransaction()
        // If a fragment with this tag already exists, it is shown and the newly created fragment
        // is never attached.
        val fragmentByTag = fragmentManager.findFragmentByTag(tag)
        if (null == fragmentByTag) {
            ft.add(containerViewId, fragment, tag);
        } else {
            ft.show(fragmentByTag)
        }
        ft.commit()
    }


    /**
     * 标题是否像 URL
     */
    private fun isUrlLike(s: String?): Boolean {
        // Matches text made only of URL characters, such as example.com/a. It rejects text with a
        // space, such as My Page.
        return Pattern.compile(
            "^[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
        ).matcher(s).matches()
    }

    override fun onWebViewInitComplete(webView: WebView) {
        mWebView = webView
    }


    override fun onInitTitle(title: String?, color: Int?) {
        val view = binding.title
        // Posts to the UI thread so the view is updated there whichever thread reports the title.
        runOnUiThread(Runnable {
            // A title that looks like a URL is ignored, so the bar keeps its current text instead
            // of showing a raw address.
            if (fixedTitle.isNullOrEmpty() && !title.isNullOrEmpty() && !UrlUtils.isURL(title) && !isUrlLike(title)) {
                view.text = title;
            }
            if (color != null) {
                view.setTextColor(color.toInt());
            }
        });
    }

    override fun providerVMClass(): Class<WebViewViewModel>? {
        return WebViewViewModel::class.java
    }


    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Landscape hides the title bar and the status bar for full screen, and portrait brings
        // both back.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.titleLayout.visibility = View.GONE
            ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true)
                .fitsSystemWindows(false).init()
            if (mWebView != null) {
                //全屏
                StatusBarUtil.showStatusBar(mWebView!!, false);
            }
        } else {
            binding.titleLayout.visibility = View.VISIBLE
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true)
                .keyboardEnable(true).init()
            if (mWebView != null) {
                StatusBarUtil.showStatusBar(mWebView!!, true);
            }
        }
    }



    /**
     * Only delegates to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }



}
