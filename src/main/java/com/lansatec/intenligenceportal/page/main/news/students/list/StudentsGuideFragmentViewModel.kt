/*
 * Loads pages of news records, together with banners, for a code and id pair, and publishes each
 * outcome through LiveData. A refresh restarts at page 1 and also publishes banners. A load-more
 * asks for the next page and publishes only its records. On success or error, each path signals
 * that its refresh or load-more has finished.
 */
package com.lansatec.intenligenceportal.page.main.news.students.list

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class StudentsGuideFragmentViewModel : BaseViewModel() {
    val freshLiveData = MutableLiveData<List<NewsContentDataBean.NewsPage.Record>>()
    val moreLiveData = MutableLiveData<List<NewsContentDataBean.NewsPage.Record>>()
    val loadMoreFinnishLiveData = MutableLiveData<Boolean>()
    val freshFinnishLiveData = MutableLiveData<Boolean>()
    val hasMoreLiveData = MutableLiveData<Boolean>()
    val bannerLiveData = MutableLiveData<List<NewsContentDataBean.Banner>>()
    private var page = 1
    private val pageSize = 10
    fun loadNewData(code: String, id: String) {
        page = 1
        loadData(code, id, false)
        hasMoreLiveData.value = true
    }

    fun loadMoreData(code: String, id: String) {
        page++
        loadData(code, id, true)
    }

    private fun loadData(code: String, id: String, isLoad: Boolean) {
        // A further page is assumed only after a full page, so 10 records give true and 7 give
        // false.
        api({
            ApiClient.api.getNewsByTitle(code,id, page,pageSize )
        }, onSuccess = {
            if (isLoad) {
                moreLiveData.value = it.data.newsPage.records.toMutableList()
                loadMoreFinnishLiveData.value = true
            } else {
                bannerLiveData.value = it.data.bannerList.toMutableList()
                freshLiveData.value = it.data.newsPage.records.toMutableList()
                freshFinnishLiveData.value = true
            }
            hasMoreLiveData.value = it.data.newsPage.records.size >= pageSize
        }, onError = {
            if (isLoad) {
                // Undoes the increment so the failed page is asked for again: if page 3 fails,
                // page goes back to 2 and the next load-more retries 3.
                page--
                loadMoreFinnishLiveData.value = true
            } else {
                freshFinnishLiveData.value = true
            }
            ToastUtils.shortToast(it.msg)
        })

    }
}
