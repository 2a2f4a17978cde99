/*
 * Hosts a WebView in a fragment: it reads the target url from its arguments, sets up settings, a
 * script bridge and page and chrome clients, then loads the url. A configured middle page wraps
 * the url; otherwise channel=1 is added when the url lacks a channel. onViewCreated fixes the
 * order: configure, let the host adjust, then load. Page file inputs launch camera, gallery,
 * video-capture or document-picker screens, and onActivityResult answers the one pending
 * mFileChooserCallback and clears it. Main-frame errors show binding.errorView until a different
 * url finishes loading, and fullscreen video goes into binding.fullVideo in landscape.
 */
package com.lansatec.lib.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.PickPicUtils
import com.lansatec.lib.basekit.utils.UrlUtils
import com.lansatec.lib.webview.client.MyWebChromeClient
import com.lansatec.lib.webview.client.MyWebViewClient
import com.lansatec.lib.webview.interfaces.IWebViewInitCallback
import com.lansatec.lib.webview.interfaces.IWebViewJavaMethodInterface

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WebView Fragment
 */
class WebViewFragment: BaseWebFragment() {


    /**
     * Request code for chooseFile launches; onActivityResult treats this code as a chooser result
     * even when no data comes back.
     */
    private val REQUEST_CODE_PICK_FILE = 40
    /**
     * Request code for the camera video-capture intent launched by recordVideo.
     */
    private val REQUEST_CODE_CAPTURE_VIDEO = 41

    /**
     * Bridge object exposed to page scripts; other classes can read it but only initWebView
     * assigns it.
     */
    var javascriptInterface: BaseJavascriptInterface? = null
        private set

    private var mViewModel: WebViewViewModel? = null
    /**
     * Stays null only when the fragment has no arguments; a missing or null "url" entry yields the
     * empty-string default instead.
     */
    private var url: String? = null       // 进入时传递的链接地址

    /**
     * Must be set before onViewCreated to take effect; its javaMethodInterface then replaces the
     * default BaseJavascriptInterface.
     */
    var onWebViewJavaMethodInterface: IWebViewJavaMethodInterface? = null
    var onWebViewInitCallback: IWebViewInitCallback? = null

    /**
     * Holds at most one pending chooser answer; each onShowFileChooser replaces it, and every
     * result path nulls it after answering so the WebView is answered once.
     */
    internal var mFileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Non-null while fullscreen content is shown; onShowCustomView refuses a second view until
     * onHideCustomView clears this.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Shared manager supplying the middle-page settings, the lastLoadPage record and the event
     * dispatcher for HTTP errors.
     */
    private val webViewManager by lazy { WebViewManager.instance }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements the interface replaces any callback assigned before
        // attach.
        if (context is IWebViewInitCallback) {
            onWebViewInitCallback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url", "")
        }
        // Scoped to the activity, so this fragment shares the view model instance with the
        // activity and its other fragments.
        mViewModel = ViewModelProvider(requireActivity())[WebViewViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clients and settings must be in place before the host callback sees the WebView, and
        // both must come before loadUrl so the first page uses them.
        initWebView()
        webViewCallback()
        loadUrl()
    }

    /**
     * WebView 初始化的回调，提供前置修改WebView参数的方法
     */
    private fun webViewCallback() {
        // Without a host callback the default configuration is used unchanged.
        if (onWebViewInitCallback == null) return
        onWebViewInitCallback!!.onWebViewInitComplete(getWebView()!!)
    }

    /**
     * init web view
     */
    private fun initWebView() {

        // The default bridge gets this fragment; a supplied interface brings its own bridge
        // object.
        javascriptInterface = if (onWebViewJavaMethodInterface == null) {
            BaseJavascriptInterface(this@WebViewFragment)
        } else {
            onWebViewJavaMethodInterface!!.javaMethodInterface
        }
        // The bridge holds a reference to the same WebView that shows the page.
        javascriptInterface!!.webView = getWebView()
        getWebView()?.apply {

            // Colour 0 is fully transparent, so the fragment background shows behind the page.
            setBackgroundColor(0)
            // Page scripts reach the bridge as the global object named CDYCKJ.
            addJavascriptInterface(javascriptInterface!!, "CDYCKJ")
            val webSettings = settings
            // safeBrowsingEnabled exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webSettings.safeBrowsingEnabled = false
            }
            // Compatibility mode lets a secure page still load some insecure subresources.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            // Pages opened from file URLs may not read other files or cross-origin content.
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            // The suffix depends on the app package name and is appended, so the default user
            // agent stays at the front.
            val ua =
                if (AppUtils.getAppPackageName() == "com.lansatec.intenligenceportal") " mhsc/YOUR_PORTAL_APP_ID" else " mhsc/YOUR_APP_ID"
            webSettings.userAgentString = "${webSettings.userAgentString}$ua"
            // getDir creates the private "database" directory if needed; its path stores
            // geolocation permission data.
            var dir = context.getDir("database", Context.MODE_PRIVATE).path
            webSettings.setGeolocationDatabasePath(dir)
            webSettings.setGeolocationEnabled(true)


            overScrollMode = View.OVER_SCROLL_NEVER

            webChromeClient = object : MyWebChromeClient(this.context) {

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Passes each page title to the host, with null as the second argument.
                    onWebViewInitCallback?.onInitTitle(title, null)
                }

                // 选择文件
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams
                ): Boolean {
                    // Kept before launching any picker so onActivityResult can deliver the chosen
                    // files later.
                    mFileChooserCallback = filePathCallback
                    val acceptTypes = fileChooserParams.acceptTypes
                    // image/* image/jpeg image/png image/gif
                    when (acceptTypes.first()) {
                        "image/*" -> {
                            val capture = fileChooserParams.isCaptureEnabled
                            if (capture) { // 打开相机
                                // Camera capture always returns a single cropped picture.
                                pickPicUtils.chosePicFragmentByCamera(
                                    this@WebViewFragment,
                                    "${context.packageName}.fileprovider",
                                    1,
                                    config = PickPicUtils.PickPicConfig.PicCrop
                                )
                            } else if (!capture) { // 打开相册
                                // Multiple mode lets the gallery return up to 9 pictures; single
                                // mode returns 1.
                                val mode = if (fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) 9 else 1
                                pickPicUtils.chosePicFragment(
                                    this@WebViewFragment,
                                    "${context.packageName}.fileprovider",
                                    count = mode,
                                    config = PickPicUtils.PickPicConfig.PicCrop
                                )
                            }
                        }
                        "video/*" -> {
                            if(fileChooserParams.isCaptureEnabled){
                                // Capture requests try the camera; recordVideo itself falls back
                                // to the document picker when no capture app exists.
                                recordVideo(fileChooserParams)
                            }else{
                                chooseFile(fileChooserParams)
                            }
                        }
                        else -> {
                            chooseFile(fileChooserParams)
                        }
                    }
                    // Returning true tells the WebView the callback will be answered, here from
                    // onActivityResult.
                    return true
                }

                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?
                ) {
                    super.onShowCustomView(view, callback)
                    // A second fullscreen request while one is shown is ended at once through its
                    // own callback.
                    if (mCustomView != null) {
                        callback?.onCustomViewHidden()
                        return
                    }

                    mCustomView = view
                    mCustomView?.visibility = View.VISIBLE
                    mCustomViewCallback = callback
                    // The fullVideo container is brought in front of the WebView so the video
                    // covers the page.
                    val contentLayout = binding.fullVideo
                    contentLayout.addView(mCustomView)
                    contentLayout.visibility = View.VISIBLE
                    contentLayout.bringToFront()
                    // 设置横屏
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                override fun onHideCustomView() {
                    super.onHideCustomView()
                    // Guards against hiding twice, which would otherwise call the stored callback
                    // again.
                    if (mCustomView == null) return
                    mCustomView?.visibility = View.GONE
                    val contentLayout = binding.fullVideo
                    contentLayout.removeView(mCustomView)
                    contentLayout.visibility = View.GONE
                    // Cleared before notifying, so a following fullscreen request is accepted.
                    mCustomView = null
                    // Hide the custom view.
                    mCustomViewCallback?.onCustomViewHidden()
                    // 设置竖屏
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

            }

            webViewClient = object : MyWebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Example: a load of A fails, so errorUrl becomes A and A finishing leaves the
                    // error view up; loading B resets errorUrl here, then B finishing hides it.
                    errorUrl = ""
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Nothing to clear when no main-frame error is showing.
                    if (!isLoadError) return
                    if (url != errorUrl) { // 成功了
                        isLoadError = false
                        errorUrl = ""
                        binding.errorView.visibility = View.GONE
                    }
                }

                override fun onReceivedError(
                    v: WebView,
                    r: WebResourceRequest,
                    e: WebResourceError
                ) {
                    super.onReceivedError(v, r, e)
                    // Subresource failures such as a missing image are ignored; only the main
                    // document shows the error view.
                    if (r.isForMainFrame) {
                        isLoadError = true
                        errorUrl = r.url.toString()
                        // Known network error descriptions map to fixed messages; anything else
                        // shows the numeric error code.
                        val errorCode = when (e.description) {
                            "net::ERR_UNKNOWN_URL_SCHEME" -> "出错了：不支持的跳转"
                            "net::ERR_NAME_NOT_RESOLVED" -> "无法访问此网站"
                            "net::ERR_INTERNET_DISCONNECTED" -> "网络无连接"
                            "net::ERR_CONNECTION_ABORTED" -> "请打开网络连接"
                            "net::ERR_CONNECTION_REFUSED" -> "服务器拒绝了该访问"
                            else -> "出错了：${e.errorCode}"
                        }
                        binding.errorView.apply {
                            findViewById<TextView>(R.id.message).text = errorCode
                            visibility = View.VISIBLE
                        }
                    }
                }


                override fun onReceivedHttpError(
                    webView: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    // As with network errors, only main-document HTTP failures count.
                    if (request.isForMainFrame) {
                        isLoadError = true
                        errorUrl = request.url.toString()
                        // The title is replaced before any status handling, so status 412 changes
                        // the title too.
                        onWebViewInitCallback?.onInitTitle("出错了", null)
                        val jsonObject = JSONObject()
                        jsonObject["errorCode"] = errorResponse.statusCode
                        jsonObject["url"] = request.url
                        L.e(">>>>>>>onReceivedHttpError", jsonObject.toJSONString())
                        // The status code and url go to the dispatcher as an "onReceivedHttpError"
                        // event with a JSON payload, for every main-frame status.
                        webViewManager
                            .js2NativeEventDispatcher
                            .onH5dispatchEvent(
                                webView.context, "onReceivedHttpError",
                                jsonObject.toJSONString(), webView
                            )
                        val errorCode = when (errorResponse.statusCode) {
                            // Status 412 returns before the error view appears, but isLoadError
                            // and errorUrl stay set.
                            412 -> return
                            444 -> "无法打开非白名单地址"
                            611 -> "请登录后再试"
                            613 -> "登录已过期，请重新登录"
                            else -> "出错了"
                        }
                        // The status-based message is shown in the same error view used for
                        // network failures.
                        binding.errorView.apply {
                            visibility = View.VISIBLE
                            findViewById<TextView>(R.id.message).text = errorCode
                        }
                    }
                }

            }
        }

    }

    /**
     * 加载url
     */
    private fun loadUrl() {
        L.d(TAG, "WebViewFragment --> loadUrl: $url")

        // A null url means no arguments were given, and nothing loads.
        if (url != null) {
            val middlePageUrl = webViewManager.middlePageUrl
            if (!middlePageUrl.isNullOrEmpty()) {
                val fileUrlPath = webViewManager.middlePageUrlPath
                if (!url!!.startsWith(fileUrlPath!!)) {
                    val middleUrl = webViewManager.middlePageUrl.toString() + Uri.encode(url)
                    // On this path lastLoadPage records the wrapped url, and the channel step is
                    // skipped.
                    webViewManager.lastLoadPage = middleUrl
                    getWebView()?.loadUrl(middleUrl)
                    return
                }
            }
            val getUriParameter = UrlUtils.getUriParameter(url!!, "channel")
            if (getUriParameter == null || getUriParameter.isEmpty()) {
                if (url!!.indexOf("?") < 0) {
                    getWebView()?.loadUrl(url + "?channel=1")
                } else {
                    getWebView()?.loadUrl(url + "&channel=1")
                }
            } else {
                getWebView()?.loadUrl(url!!)
            }

            // Records the url as passed in, without any added channel parameter.
            webViewManager.lastLoadPage = url
        }
    }

    /**
     * Set by main-frame errors and cleared only when a different url finishes loading.
     */
    private var isLoadError = false
    private var errorUrl = ""    // 加载过程中有错误的url地址

    /**
     * One instance both launches the camera and gallery and decodes their results in
     * onActivityResult.
     */
    val pickPicUtils = PickPicUtils()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result with a pending chooser, or for the picker code, answers null so the page
        // sees a cancel and can open the chooser again.
        if (data == null && (mFileChooserCallback != null || requestCode == REQUEST_CODE_PICK_FILE)) {
            mFileChooserCallback?.onReceiveValue(null)
            mFileChooserCallback = null
            return
        }
        val listUri = ArrayList<Uri>()
        if (requestCode == REQUEST_CODE_PICK_FILE) {
            if (data != null) {
                // Multiple picks arrive in clipData and a single pick in data, so both are read.
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        listUri.add(clipData.getItemAt(i).uri)
                    }
                }
            }
            data?.data?.let { listUri.add(it) }
            mFileChooserCallback?.onReceiveValue(listUri.toTypedArray<Uri>())
            mFileChooserCallback = null
            return
        }

        // A video capture returns at most one Uri; without one the page receives an empty array.
        if (requestCode == REQUEST_CODE_CAPTURE_VIDEO) {
            data?.data?.let { listUri.add(it) }
            mFileChooserCallback?.onReceiveValue(listUri.toTypedArray())
            mFileChooserCallback = null
            return
        }

        // Any other request code is treated as a camera or gallery result; the file paths are
        // decoded on the IO dispatcher and sent as file Uris.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                pickPicUtils.handleResultFragmentLocal(
                    requireContext(),
                    this@WebViewFragment,
                    requestCode,
                    data
                ) { paths: List<String> ->
                    for (path in paths) {
                        listUri.add(Uri.fromFile(File(path)))
                    }
                    mFileChooserCallback?.onReceiveValue(listUri.toTypedArray())
                    mFileChooserCallback = null
                }
            }
        }
    }


    private fun pretreatmentFileUrl(url: String?): String? {
        return if (url != null &&
            !url.startsWith("http") && !url.startsWith("file://")
        ) "file://$url" else url
    }

    private fun chooseFile(fileChooserParams: WebChromeClient.FileChooserParams) {
        // The intent comes from the page's own accept types and mode; the multiple flag only
        // allows multi-select in the picker app.
        val contentSelectionIntent = fileChooserParams.createIntent()
        val multiple = fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        startActivityForResult(contentSelectionIntent, REQUEST_CODE_PICK_FILE)
    }

    private fun recordVideo(fileChooserParams: WebChromeClient.FileChooserParams) {
        val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // resolveActivity returns null when no installed app handles video capture, so the
        // document picker is used instead.
        if (captureIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_VIDEO)
        } else {
            chooseFile(fileChooserParams)
        }
    }


    companion object {

        private const val TAG = "WebViewFragment"

        /**
         * The url goes under the "url" key, which onCreate reads back.
         */
        fun newInstance(url: String?): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }

    }

}
