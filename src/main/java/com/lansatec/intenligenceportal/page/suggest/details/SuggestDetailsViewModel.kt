/*
 * Fetches one suggestion's detail by id through the shared API client and publishes the result via
 * a LiveData for observers.
 */
package com.lansatec.intenligenceportal.page.suggest.details

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class SuggestDetailsViewModel : BaseViewModel() {

    val detailsLiveData = MutableLiveData<SuggestDetail>()

    fun getDetails(id: String) {
        api({ ApiClient.api.getSuggestDetails(id) },
            {
                // Each successful load replaces the previous detail, so observers always see the
                // latest response.
                detailsLiveData.value = it
            }, {

            })
    }
}
