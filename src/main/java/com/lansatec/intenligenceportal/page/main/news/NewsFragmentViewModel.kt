/*
 * Requests the news channel list through the base api helper and publishes either the result or a
 * failure flag for NewsFragment to observe.
 */
package com.lansatec.intenligenceportal.page.main.news

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.areaguide.NewsTitleBean
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class NewsFragmentViewModel : BaseViewModel() {
    var liveDataChannelResponse = MutableLiveData<NewsTitleBean>()
    var liveDataIsError = MutableLiveData<Boolean>()

    fun getData() {
        api(
            { ApiClient.api.getNewsTitle("zxzx") },
            {
                // Cleared before the data is posted, so the offline view hides as the tabs are
                // rebuilt.
                liveDataIsError.value = false
                liveDataChannelResponse.value = it
            },
            {
                // Only the flag is set, so any earlier channel list stays in place.
                liveDataIsError.value = true
            }
        )
    }
}
