/*
 * Fetches the tab titles for a code and publishes them through liveTitleListData, with
 * dialogLiveData marking the request in progress.
 */
package com.lansatec.intenligenceportal.page.main.news.students

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.areaguide.NewsTitleDataBean
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * 学子攻略 viewModel
 */
class StudentsGuideViewModel : BaseViewModel() {

    val liveTitleListData = MutableLiveData<List<NewsTitleDataBean>>()

    fun getTitleList(code: String){
        // Set before the request. Both callbacks clear it, so the dialog closes on success or
        // failure.
        dialogLiveData.value = true
        api({ ApiClient.api.getNewsTitle(code) },
            {
                dialogLiveData.value = false
                liveTitleListData.value = it.data
            },
            {
                // On failure liveTitleListData is not updated, so no tabs are built.
                dialogLiveData.value = false
            }
        )
    }
}
