/*
 * Pages through one channel's news for NewsListFragment, ten records per request, and publishes
 * the list, the banner, the loading state and whether more pages exist as LiveData.
 */
package com.lansatec.intenligenceportal.page.main.news.list

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class NewsListFragmentViewModel : BaseViewModel() {
    private var page = 1
    private val pageSize = 10
    private var channel = "0"

    val newsListLiveData = MutableLiveData<List<NewsContentDataBean.NewsPage.Record>>()
    val newsBannerLiveData = MutableLiveData<List<NewsContentDataBean.Banner>>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val hasMoreLiveData = MutableLiveData<Boolean>()


    fun setChanel(channel: String) {
        this.channel = channel
    }

    fun loadData() {
        // Page 1 replaces both the list and the banner. Later pages are appended in place to the
        // same MutableList, which is then re-posted so observers fire.
        api({ ApiClient.api.getNewsByTitle("zxzx",channel, page,pageSize) }, {
            if (page == 1) {
                newsListLiveData.value = it.data.newsPage.records.toMutableList()
                newsBannerLiveData.value = it.data.bannerList.toMutableList()
            } else {
                (newsListLiveData.value as? MutableList)?.addAll(it.data.newsPage.records)
                newsListLiveData.postValue(newsListLiveData.value)
            }
            // For example, with a total of 25, page 2 gives 25 > 20, so load-more stays on; page 3
            // gives 25 > 30, which turns it off. page then points at the next request.
            hasMoreLiveData.value = it.data.newsPage.total > pageSize * page
            page++
            refreshLiveData.value = false
        }, { ToastUtils.shortToast(it.msg);refreshLiveData.value = false })
    }

    fun refresh() {
        refreshLiveData.value = true
        page = 1
        loadData()
    }


}
