/*
 * Fetches one collection's news page by page and publishes first pages and later pages on separate
 * LiveData, plus a flag telling whether more pages remain. page holds the next page to request;
 * freshNewsData resets it to 1, and each success sets it from the server's current page.
 */
package com.lansatec.intenligenceportal.page.sciencecity

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class ScienceCityContentViewModel : BaseViewModel() {
    val newsFreshLiveData = MutableLiveData<NewsContentDataBean>()
    val newsLoadLiveData = MutableLiveData<NewsContentDataBean>()

    val newsPageHasMore = MutableLiveData<Boolean>()

    var page = 1
    val pageSize = 10

    fun freshNewsData(collectionId: String){
        page = 1
        getNewsContent(collectionId)
    }

    fun loadMoreData(collectionId: String){
        getNewsContent(collectionId)
    }

    /**
     * On error only a toast is shown and page stays unchanged, so the next load-more requests the
     * same page again.
     */
    fun getNewsContent(collectionId: String) {
        api(
            block = {
                ApiClient.api.getNewsByTitle("kxcjj", collectionId, page, pageSize)
            },
            onSuccess = {
                newsPageHasMore.value = page < it.data.newsPage.pages
                if (page>1){
                    newsLoadLiveData.value = it.data
                } else {
                    newsFreshLiveData.value = it.data
                }
                page = it.data.newsPage.current + 1
            },
            onError = {
                ToastUtils.shortToast(it.msg)
            }
        )
    }
}
