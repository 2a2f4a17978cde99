/*
 * Fetches science city news titles: getTitle requests them with the key "kxcjj" and sets the
 * returned data on titleLiveData.
 */
package com.lansatec.intenligenceportal.page.sciencecity

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.areaguide.NewsTitleDataBean
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * 科学城
 */
class ScienceCityViewModel : BaseViewModel() {
    val titleLiveData = MutableLiveData<List<NewsTitleDataBean>>()

    fun getTitle() {
        api(
            { ApiClient.api.getNewsTitle("kxcjj") },
            { titleLiveData.value = it.data },
            {
                // In the error lambda the message is only toasted, so titleLiveData keeps its
                // previous value.
                ToastUtils.shortToast(it.msg)
            }
        )
    }
}
