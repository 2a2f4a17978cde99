/*
 * Hosts a WebView inflated from a binding layout and hides two parts of the layout's error view.
 * mIsWebViewAvailable is true only between onCreateView and onDestroyView, so getWebView returns
 * null while no view exists. The WebView object itself lives until onDestroy, where it is
 * destroyed and released.
 */
package com.lansatec.lib.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansatec.lib.basekit.view.NetworkAbsentView
import com.lansatec.lib.webview.databinding.LayoutWebViewContainerBinding

open class BaseWebFragment : Fragment() {
    lateinit var binding: LayoutWebViewContainerBinding
    private var mWebView: WebView? = null
    private var mIsWebViewAvailable = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutWebViewContainerBinding.inflate(inflater)
        val errorView: NetworkAbsentView = binding.errorView
        errorView.findViewById<TextView>(R.id.subMessage).visibility = View.GONE
        errorView.findViewById<Button>(R.id.btnRefresh).visibility = View.GONE
        // When the view is recreated, the WebView from the earlier view is destroyed before the
        // new one replaces it.
        if (mWebView != null) {
            mWebView!!.destroy()
        }
        mWebView = binding.webView
        mIsWebViewAvailable = true
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The flag is cleared before super so getWebView returns null as soon as the view is torn
        // down, while the WebView waits for onDestroy.
        mIsWebViewAvailable = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (mWebView != null) {
            mWebView!!.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

    fun getWebView(): WebView? {
        return if (mIsWebViewAvailable) mWebView else null
    }
}
