/*
 * Loads paged news for the area guide screen and publishes results through LiveData. A fresh load
 * first fetches the title list and takes the first entry's collectionId, then requests the current
 * page. Load-more reuses the stored collectionId. Each success computes hasMore from the requested
 * page, then moves page to the server's current page plus one. Failures are shown as a toast.
 */
package com.lansatec.intenligenceportal.page.areaguide

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.CodeException
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class AreaGuideViewModel : BaseViewModel() {

    val newsFreshLiveData = MutableLiveData<NewsContentDataBean>()
    val newsLoadLiveData = MutableLiveData<NewsContentDataBean>()

    val newsPageHasMore = MutableLiveData<Boolean>()

    private var page = 1
    private val pageSize = 10
    private var collectionId: String = ""

    private suspend fun getDataApi(): NewsContentDataBean {
        val api = ApiClient.api
        val titleData = api.getNewsTitle("tfzl")
        val datas = titleData.data
        // An empty title list stops the load with a CodeException, since no collectionId exists to
        // query.
        if (datas.isNullOrEmpty()) {
            throw CodeException(500, "获取标题失败")
        }
        collectionId = datas.first().collectionId
        val data = ApiClient.api.getNewsByTitle("tfzl", collectionId, page, pageSize).data
        return data
    }


    fun freshNewsData() {
        // Resetting to page 1 before getNewsContent makes a refresh re-query the titles and fetch
        // the first page again.
        page = 1
        getNewsContent()
    }

    fun loadMoreData() {
        // Load-more does nothing until a fresh load has stored a collectionId.
        if (collectionId.isNotEmpty()) {
            api({
                val data = ApiClient.api
                    .getNewsByTitle("tfzl", collectionId, page, pageSize).data
                data
            }, {
                // Compared before page advances. Example: with 3 pages, requesting page 3 yields
                // false and disables load-more.
                newsPageHasMore.value = page < it.newsPage.pages
                newsLoadLiveData.value = it
                // Uses the server's reported current page rather than incrementing locally.
                page = it.newsPage.current + 1
            }, {
                ToastUtils.shortToast(it.msg)
            })
        }
    }


    fun getNewsContent() {
        api({
            getDataApi()
        }, {
            newsPageHasMore.value = page < it.newsPage.pages
            newsFreshLiveData.value = it
            page = it.newsPage.current + 1
        }, {
            ToastUtils.shortToast(it.msg)
        })

    }


}
