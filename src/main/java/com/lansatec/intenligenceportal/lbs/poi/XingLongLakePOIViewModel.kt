/*
 * Loads the history pictures for a type and publishes them through liveData. The shared progress
 * flag is raised before the request and cleared in the last callback.
 */
package com.lansatec.intenligenceportal.lbs.poi

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.lbs.poi.history.HistoryPicBean
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class XingLongLakePOIViewModel : BaseViewModel() {
    val liveData = MutableLiveData<HistoryPicBean?>()

    fun getHistoryPic(type: Int) {
        dialogProgressLiveData.value = true
        api(
            { ApiClient.api.getHistoryPic(type) },
            {
                // A null or empty list leaves liveData unchanged, so observers get no update for
                // it.
                if (it.datas.list != null && it.datas.list!!.isNotEmpty()) {
                    liveData.value = it
                }
            },
            {
                ToastUtils.shortToast(it.msg)
            }, {
                dialogProgressLiveData.value = false
            }
        )
    }
}
