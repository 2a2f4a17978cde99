/*
 * Presents a four-column grid of six share actions and routes each tap by the tile's title text.
 * initData reads the link from the fragment arguments into url and fills the adapter. initView
 * wires up the cancel button, the grid and the click listener. App tiles send url as plain text to
 * one named package through an explicit intent, and copy puts url on the clipboard. Refresh hands
 * control to the optional callback, feedback opens another screen, and share and copy taps are
 * logged with url under a tile-specific key.
 */
package com.lansatec.intenligenceportal.page.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.DialogShareBinding
import com.lansatec.intenligenceportal.page.suggest.SuggestActivity
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseDialogFragment
import com.lansatec.lib.statistics.Statistics

/**
 * actionCallback may be null, in which case the refresh tile only closes the dialog.
 */
class ShareDialog(private val actionCallback: ActionCallback? = null):
    BaseDialogFragment<ShareViewModel, DialogShareBinding>() {

    //分享链接
    private lateinit var url:String
    private val topAdapter by lazy { ShareAdapter() }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareBinding {
        return DialogShareBinding.inflate(inflater, container,false)
    }

    override fun initData() {
        // A missing argument or a null bundle leaves url as an empty string, so later reads of the
        // lateinit field do not fail.
        url = arguments?.getString("url", "") ?:""
        // The click handler matches these exact title strings, so a title changed here without its
        // when branch falls to else and does nothing.
        topAdapter.setNewInstance(mutableListOf(
            ShareData(R.drawable.ic_share_wechat, "微信"),
            ShareData(R.drawable.ic_share_qq, "QQ"),
            ShareData(R.drawable.ic_share_weibo, "微博"),
            ShareData(R.drawable.ic_share_link, "复制链接"),
            ShareData(R.drawable.ic_share_feedback, "反馈"),
            ShareData(R.mipmap.ic_reload, "刷新")))
    }

    override fun initView() {
        binding.tvShareCancel.setOnClickListener {
            dismiss()
        }
        // Four columns put the six tiles into a row of four and a row of two.
        binding.rvShare.layoutManager = GridLayoutManager(requireContext(),4)
        binding.rvShare.adapter = topAdapter
        topAdapter.setOnItemClickListener { adapter, view, position ->
           val jsonObject = JSONObject()
           // Only share and copy taps keep this true, so refresh, feedback and unknown titles are
           // not logged.
           var isHandle = true
            when(topAdapter.data[position].title){
                "微信" ->{
                    share("com.tencent.mm")
                    // The key is set even when share() found the app missing, so such taps are
                    // still logged.
                    jsonObject["wechat"] = url
                }
                "QQ" ->{
                    share("com.tencent.mobileqq")
                    jsonObject["QQ"] =  url
                }
                "微博" ->{
                    share("com.sina.weibo")
                    jsonObject["weibo"] =  url
                }
                "复制链接" ->{
                    copy()
                    jsonObject["copyLink"] =  url
                    // App share tiles leave the dialog open, while copy, refresh and feedback
                    // close it.
                    dismissAllowingStateLoss()
                }
                "刷新"-> {
                    actionCallback?.onRefresh()
                    dismissAllowingStateLoss()
                    isHandle = false
                }
                "反馈"->{
                    SuggestActivity.launch()
                    dismissAllowingStateLoss()
                    isHandle = false
                }
                else -> isHandle = false
            }
            if (isHandle){
                Statistics.onClick("","",null, "clickShare", jsonObject.toJSONString())
            }
        }
    }

    /**
     * 获取应用的运行界面
     * @param packageName 要分享的应用的包名
     */
    private fun share(packageName: String) {
        if (AppUtils.isAppInstalled(packageName)) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Lists every activity accepting plain-text ACTION_SEND; the first one in the requested
            // package is launched.
            val pi = requireActivity().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // When there are no plain-text share targets at all, nothing happens and no toast is
            // shown; the same holds when none of them belongs to the package.
            if (pi.isEmpty()) return
            for (info in pi) {
                val ai: ActivityInfo = info.activityInfo
                // If the app exposes several share activities, only the first one is started.
                if (ai.packageName == packageName) {
                    shareIntent(ai)
                    return
                }
            }
        } else {
            ToastUtils.shortToast("您还未安装该应用")
        }
    }

    /**
     * 打开应用
     * @param ainfo  ainfo 要分享应用的activityinfo，这个里面有packagename也有name
     */
    private fun shareIntent(ainfo: ActivityInfo) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.setPackage(ainfo.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Naming the class makes the intent explicit, so that exact activity is started directly.
        intent.setClassName(ainfo.packageName, ainfo.name)
        startActivity(intent)
    }

    /**
     * 复制文本到剪贴板并提示用户
     */
    private fun copy() {
        val cmb: ClipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries url under the label "copy", and an empty url still replaces the
        // clipboard contents.
        cmb.setPrimaryClip(ClipData.newPlainText("copy", url))
        ToastUtils.shortToast("复制成功")
    }

    override fun providerVMClass(): Class<ShareViewModel> {
        return ShareViewModel::class.java
    }

    /**
     * Left empty, so this dialog adds no behaviour of its own to the back-button hook.
     */
    override fun onBackBtnClick() {
    }

}
