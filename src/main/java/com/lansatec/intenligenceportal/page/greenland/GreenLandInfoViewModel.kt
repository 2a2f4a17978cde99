/*
 * Fetches the clock list through ApiClient and passes its data list to the activity.
 */
package com.lansatec.intenligenceportal.page.greenland

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class GreenLandInfoViewModel : BaseViewModel() {
    val infoLiveData = MutableLiveData<List<GreenLandInfoDataBean>>()

    fun getInfoData() {
        // Success sets infoLiveData to the list; failure only shows the message as a toast.
        api({ ApiClient.api.getClockList() }, {
            infoLiveData.value = it.data
        }, {
            ToastUtils.shortToast(it.msg)
        })
    }
}
