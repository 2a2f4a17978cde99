/*
 * Backs the about page with a fixed three-row menu and two server calls. checkUpdate shows a
 * progress dialog, records a click statistic carrying the current version, and runs the app update
 * check; it hides the dialog on success or failure and shows the error message in a toast.
 * getLatestVersion fetches the newest version string and publishes either that string or a
 * latest-version label through versionLiveData for the page to show.
 */
package com.lansatec.intenligenceportal.page.aboutus

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.main.UpdateDataBean
import com.lansatec.intenligenceportal.util.AppUpdateUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.VersionUtil
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class AboutUsViewModel : BaseViewModel() {
    val versionLiveData = MutableLiveData<String>()

    /**
     * These titles must match the strings the activity compares against when routing clicks and
     * finding the update row.
     */
    val aboutusData = mutableListOf(AboutUsData("用户协议"), AboutUsData("隐私协议"), AboutUsData("版本更新"))

    val updateLiveData = MutableLiveData<UpdateDataBean>()

    /**
     * 检测版本更新
     */
    fun checkUpdate(activity: FragmentActivity) {
        // Progress is shown before the request and cleared in both the success and the failure
        // callback.
        dialogProgressLiveData.value = true
        //埋点数据
        val jsonObject = JSONObject()
        jsonObject["default"] = VersionUtil.getVersionName(activity)
        Statistics.onClick("", "", null, "clickUpdate", jsonObject.toJSONString())
        api({ AppUpdateUtil.checkUpdate(activity, true) }, { dialogProgressLiveData.value = false }, {
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }

    /**
     * 获取最新版本号
     */
    fun getLatestVersion(activity: FragmentActivity) {
        api({ ApiClient.api.getLatestVersion() }, {
            val body = it.message
            //判断待更新版本是否比当前版本高
            val latestIsCurrent = VersionUtil.compareVersion(VersionUtil.getVersionName(activity), body)
            if (latestIsCurrent < 0) {
                versionLiveData.value = "v${body}"
            } else {//已是最新版本
                versionLiveData.value = "最新版本"
            }
        }, {
            ToastUtils.shortToast(it.msg)
        })
    }

}
