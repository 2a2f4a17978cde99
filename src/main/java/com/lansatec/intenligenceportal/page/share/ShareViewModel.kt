/*
 * Loads share info for a given link into shareInfoLiveData, and reports a finished share for the
 * URL held in the companion object, showing a toast on success and logging failures through L.
 */
package com.lansatec.intenligenceportal.page.share

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class ShareViewModel : BaseViewModel() {

    val shareInfoLiveData = MutableLiveData<H5ShareBean>()

    companion object {
        // Shared by every instance; reportShareSuccess reads this field, so set it before calling
        // that method.
        var url: String = ""
    }

    fun getShareInfo(shareUrl: String) {
        api(
            { ApiClient.api.h5Share(shareUrl) },
            { shareInfoLiveData.value = it },
            { L.e(">>>>>>>getShareInfo Failed", it.msg) })
    }

    fun reportShareSuccess(onComplete: () -> Unit = {}) {
        api(
            { ApiClient.api.reportShareSuccess(url) },
            { ToastUtils.shortToast("分享成功") },
            { L.e(">>>>>>>reportShareSuccess Failed", it.msg) },
            onComplete)
    }
}
