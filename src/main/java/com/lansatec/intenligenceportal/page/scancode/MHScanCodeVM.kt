/*
 * Sends scanned content to ApiClient and sorts the reply into routing, plain display or an error,
 * each on its own LiveData for the activity. Statistics logs a "clickScan" event for every reply
 * that reaches the success branch.
 */
package com.lansatec.intenligenceportal.page.scancode

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.NetworkUtils
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class MHScanCodeVM : BaseViewModel() {
    val gotoTargetUriLiveData = MutableLiveData<String>()
    val displayMsgLiveData = MutableLiveData<String>()
    val errorInfoLiveData = MutableLiveData<ScanCodeErrorInfo>()

    fun verifyResult(scanContent: String) {
        api({ ApiClient.api.getScanResult(scanContent) }, {
            val url = it.data.targetUrl
            // A null or empty target produces the "not accessible" error with the not-whitelisted
            // image.
            if (url.isNullOrEmpty()) {
                errorInfoLiveData.value = ScanCodeErrorInfo("暂时无法访问", R.mipmap.ic_not_white_list)
            } else if (url.startsWith("http") || url.startsWith("lansatec")) {
                gotoTargetUriLiveData.value = url
            } else {
                // Any other non-empty value, such as "ABC123", is shown as text rather than
                // opened.
                displayMsgLiveData.value = url
            }
            val ext = JSONObject()
            // A null target is logged as "", the same as an empty one.
            ext.put("default", url ?: "")
            Statistics.onClick("", "", "", "clickScan", ext.toJSONString())
        }, {
            // The failure lambda checks the connection again so that offline and other errors get
            // different messages and images.
            if (!NetworkUtils.isNetworkAvailable(BaseApp.appContext)) {
                errorInfoLiveData.value = ScanCodeErrorInfo("网络连接异常", R.mipmap.ic_net_abnormal)
            } else {
                errorInfoLiveData.value = ScanCodeErrorInfo("出错啦！", R.mipmap.ic_scan_error)
            }
        })
    }
}
