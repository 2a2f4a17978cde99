/*
 * Presents a bottom sheet with three share targets and three actions for one web page, whose url
 * and title come from the intent extras. When a url is given, the view model fetches share info,
 * and its non-empty title and cover replace the shown ones. Sharing to an installed app reports
 * the click, sets RESULT_OK and finishes once reportShareSuccess calls back. Refresh sets
 * RESULT_OK at once, while copying, feedback, cancel, tapping outside and back all end with
 * RESULT_CANCELED.
 */
package com.lansatec.intenligenceportal.page.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.DialogShareBinding
import com.lansatec.intenligenceportal.page.suggest.SuggestActivity
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.statistics.Statistics

/**
 * 网页分享页（半透明，底部弹出）：由 ShareHolderFragment 带 url、title 以 startActivityForResult 打开，
 * 展示 h5/share 返回的分享信息，分享到微信/QQ/微博、复制链接、反馈、刷新；
 * 分享后上报 reportShareSuccess 并返回 RESULT_OK（网页随之刷新），刷新直接返回 RESULT_OK。
 */
class ShareActivity : BaseActivity<ShareViewModel, DialogShareBinding>() {

    //分享链接
    private var url = ""
    private var title = ""

    /**
     * Both grids use the same adapter type: this one holds the share targets, and actionAdapter
     * holds the link, feedback and refresh actions.
     */
    private val shareAdapter by lazy { ShareAdapter() }
    private val actionAdapter by lazy { ShareAdapter() }

    override fun getLayoutBinding(): DialogShareBinding {
        return DialogShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Missing extras become empty strings; an empty url skips the share info request below and
        // is also what gets shared or copied.
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        ShareViewModel.url = url
        binding.tvShareTitle.text = title
        binding.rvShare.layoutManager = GridLayoutManager(this, 4)
        binding.rvShare.adapter = shareAdapter
        binding.rvShareBottom.layoutManager = GridLayoutManager(this, 4)
        binding.rvShareBottom.adapter = actionAdapter
    }

    override fun initData() {
        shareAdapter.setNewInstance(mutableListOf(
            ShareData(R.drawable.ic_share_wechat, "微信"),
            ShareData(R.drawable.ic_share_qq, "QQ"),
            ShareData(R.drawable.ic_share_weibo, "微博")))
        actionAdapter.setNewInstance(mutableListOf(
            ShareData(R.drawable.ic_share_link, "复制链接"),
            ShareData(R.drawable.ic_share_feedback, "反馈"),
            ShareData(R.mipmap.ic_reload, "刷新")))
        if (url.isNotEmpty()) {
            mViewModel.getShareInfo(url)
        }
    }

    override fun bindView() {
        mViewModel.shareInfoLiveData.observe(this) {
            val data = it.data
            // Empty fields keep what is already shown, so the intent title stays when the server
            // sends none.
            if (data.h5Title.isNotEmpty()) {
                title = data.h5Title
                binding.tvShareTitle.text = title
            }
            if (data.coverImageUrl.isNotEmpty()) {
                ImageLoad.loadImage(data.coverImageUrl, binding.rimgShareLogo)
            }
        }
    }

    override fun bindClick() {
        binding.tvShareCancel.setOnClickListener { cancel() }
        // 点击上方半透明区域关闭
        binding.root.setOnClickListener { cancel() }

        shareAdapter.setOnItemClickListener { _, _, position ->
            val jsonObject = JSONObject()
            // Items are matched by their label text, so these strings must stay identical to the
            // labels set in initData. Each branch records the url under its own key for the
            // statistics event.
            val shared = when (shareAdapter.data[position].title) {
                "微信" -> {
                    jsonObject["wechat"] = url
                    share("com.tencent.mm")
                }
                "QQ" -> {
                    jsonObject["QQ"] = url
                    share("com.tencent.mobileqq")
                }
                "微博" -> {
                    jsonObject["weibo"] = url
                    share("com.sina.weibo")
                }
                else -> false
            }
            // share returns false when the app is not installed; the sheet then stays open and
            // nothing is reported.
            if (shared) {
                Statistics.onClick("", "", null, "clickShare", jsonObject.toJSONString())
                // 上报完成后再关闭，关闭会取消 ViewModel 里的请求
                setResult(Activity.RESULT_OK)
                mViewModel.reportShareSuccess { finish() }
            }
        }

        actionAdapter.setOnItemClickListener { _, _, position ->
            when (actionAdapter.data[position].title) {
                "复制链接" -> {
                    copy()
                    val jsonObject = JSONObject()
                    jsonObject["copyLink"] = url
                    Statistics.onClick("", "", null, "clickShare", jsonObject.toJSONString())
                    cancel()
                }
                "反馈" -> {
                    SuggestActivity.launch()
                    cancel()
                }
                "刷新" -> {
                    // Refresh reports nothing and does not wait for any request.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        cancel()
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * 以 ACTION_SEND 打开要分享的应用的分享界面
     * @param packageName 要分享的应用的包名
     * @return 是否打开了分享界面
     */
    private fun share(packageName: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage(packageName)
        // Only activities of the given package that accept a plain-text ACTION_SEND are listed; an
        // empty list means the app is absent or has no such share screen.
        val pi = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (pi.isEmpty()) {
            ToastUtils.shortToast("您还未安装该应用")
            return false
        }
        // The first match is targeted explicitly, with the page title as subject and the url as
        // text; NEW_TASK starts it in its own task.
        val ai = pi.first().activityInfo
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.setClassName(ai.packageName, ai.name)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        return true
    }

    /**
     * 复制文本到剪贴板并提示用户
     */
    private fun copy() {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("copy", url))
        ToastUtils.shortToast("复制成功")
    }

    override fun providerVMClass(): Class<ShareViewModel> {
        return ShareViewModel::class.java
    }
}
