/*
 * Runs the search screen's queries and publishes the results through LiveData. A keyword search
 * builds one section per category that has hits, and a date search re-queries news for one day and
 * swaps it into the sections already shown. A third call loads the hot-word list. selectDateStr is
 * shared: doSearch resets it, and doDateSearch uses it both as the section label and as the day to
 * query. Each request sets dialogProgressLiveData to true before it starts and back to false on
 * success or error.
 */
package com.lansatec.intenligenceportal.page.search

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.search.adapter.HotSearchBean
import com.lansatec.intenligenceportal.page.search.adapter.InnerSearchBean
import com.lansatec.lib.basekit.utils.ErrorData
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics

class SearchViewModel : BaseViewModel() {

    /**
     * Holds the sections currently shown, in display order; doDateSearch reads its current value
     * as the base it merges into.
     */
    val searchLiveData = MutableLiveData<MutableList<InnerSearchBean>>()
    /**
     * Receives the error message when any of the three requests fails.
     */
    val searchFailLiveData = MutableLiveData<String>()
    /**
     * Receives the searched keyword when a search yields nothing to show.
     */
    val searchNullLiveData = MutableLiveData<String>()

    val hotListLiveData = MutableLiveData<MutableList<HotSearchBean.HotWord>>()

    /**
     * Used as the header label of every section and, in doDateSearch, as the day prefix of the
     * time range; it holds placeholder text until a date is assigned.
     */
    var selectDateStr = "按发布日期筛选"
        set(value) {
            field = value
        }

    /**
     * isHot only changes the statistics event name, not the request.
     */
    fun doSearch(keyword: String, isHot: Boolean = false) {
        dialogProgressLiveData.value = true

        val jsonObject = JSONObject()
        jsonObject.put("default", keyword)
        Statistics.onClick(
            "",
            "",
            null,
            if (isHot) "clickHotSearch" else "clickSearch",
            jsonObject.toJSONString()
        )

        api({ ApiClient.api.searchByKeyWord(keyword) },
            { it: SearchBean ->
                dialogProgressLiveData.value = false
                // Reset before the sections are built, so each new keyword search shows the
                // placeholder label and drops any date chosen earlier.
                selectDateStr = "按发布日期筛选"
                val resultList = mutableListOf<InnerSearchBean>()
                // Sum of the four category counts; for example, 0 news, 2 schedule, 0 activity and
                // 1 service gives 3, and only the service and schedule sections are added.
                val totalHits =
                    it.data.news.totalHits + it.data.schedule.totalHits + it.data.activity.totalHits + it.data.service.totalHits
                // Sections are appended in a fixed order: service, schedule, activity, news. A
                // category with zero hits gets no section.
                if (it.data.service.totalHits > 0) {
                    resultList.add(
                        InnerSearchBean(
                            R.drawable.ic_search_fun,
                            "服务",
                            SearchType.FUNC,
                            selectDateStr,
                            it.data.service.searchHits.map { it.toInnerSearchDataBean() }
                                .toMutableList()
                        )
                    )
                }
                if (it.data.schedule.totalHits > 0) {
                    resultList.add(
                        InnerSearchBean(
                            R.drawable.ic_search_date,
                            "日程",
                            SearchType.DATE,
                            selectDateStr,
                            it.data.schedule.searchHits.map { it.toInnerSearchDataBean() }
                                .toMutableList()
                        )
                    )
                }
                // Activities reuse the DATE type, the same type as schedules.
                if (it.data.activity.totalHits > 0) {
                    resultList.add(
                        InnerSearchBean(
                            R.drawable.ic_search_activity,
                            "活动",
                            SearchType.DATE,
                            selectDateStr,
                            it.data.activity.searchHits.map { it.toInnerSearchDataBean() }
                                .toMutableList()
                        )
                    )
                }
                if (it.data.news.totalHits > 0) {
                    resultList.add(
                        InnerSearchBean(
                            R.drawable.ic_search_news,
                            "资讯",
                            SearchType.NEWS,
                            selectDateStr,
                            it.data.news.searchHits.map { it.toInnerSearchDataBean() }
                                .toMutableList()
                        )
                    )
                }
                // When every count is zero, the keyword goes to searchNullLiveData and the shown
                // list is left unchanged.
                if (totalHits > 0) {
                    searchLiveData.value = resultList
                } else {
                    searchNullLiveData.value = keyword
                }
            },
            { it: ErrorData ->
                dialogProgressLiveData.value = false
                searchFailLiveData.value = it.msg
            }
        )
    }

    /**
     * Queries news for the whole day named by selectDateStr, so a date must be assigned first; for
     * day D, the range sent is "D 00:00:00" to "D 23:59:59".
     */
    fun doDateSearch(keyword: String) {
        dialogProgressLiveData.value = true

        val jsonObject = JSONObject()
        jsonObject.put("default", keyword)
        Statistics.onClick("", "", null, "clickSearch", jsonObject.toJSONString())

        api({
            val startTime = "$selectDateStr 00:00:00"
            val endTime = "$selectDateStr 23:59:59"
            ApiClient.api.searchByDate(keyword, startTime, endTime)
        },
            { it: SearchBean ->
                dialogProgressLiveData.value = false
                val resultList = mutableListOf<InnerSearchBean>()
                // Only the news count matters here; the other categories are not rebuilt.
                val totalHits = it.data.news.totalHits
                if (totalHits > 0) {
                    resultList.add(
                        InnerSearchBean(
                            R.drawable.ic_search_news,
                            "资讯",
                            SearchType.NEWS,
                            selectDateStr,
                            it.data.news.searchHits.map { it.toInnerSearchDataBean() }
                                .toMutableList()
                        )
                    )
                } else {
                    // With no news hits, a news section is still added, with true as the extra
                    // argument, so the news area stays in the list.
                    resultList.add(
                        InnerSearchBean(
                            R.drawable.ic_search_news,
                            "资讯",
                            SearchType.NEWS,
                            selectDateStr,
                            it.data.news.searchHits.map { it.toInnerSearchDataBean() }
                                .toMutableList(),
                            true
                        )
                    )
                }
                // Replace the existing news section with the date-filtered one
                val allData = mutableListOf<InnerSearchBean>()
                // Starts from the current sections; before any keyword search this is null, and
                // the result is just the news section.
                searchLiveData.value?.let {
                    allData.addAll(it)
                }
                // NEWS sections are collected first and removed afterwards, because removing them
                // inside forEach would modify the list during iteration and throw
                // ConcurrentModificationException.
                val needRemovedList = mutableListOf<InnerSearchBean>()
                allData.forEach {
                    if (it.type == SearchType.NEWS) {
                        needRemovedList.add(it)
                    }
                }
                needRemovedList.forEach {
                    allData.remove(it)
                }
                // The new news section goes last, matching the position news has in doSearch's
                // order.
                allData.addAll(resultList)
                if (allData.size > 0) {
                    searchLiveData.value = allData
                } else {
                    searchNullLiveData.value = keyword
                }
            },
            { it: ErrorData ->
                dialogProgressLiveData.value = false
                searchFailLiveData.value = it.msg
            }
        )
    }

    /**
     * Loads the hot-word list and reports failures through the same searchFailLiveData as the
     * searches.
     */
    fun hotContentList() {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.hotContentList() },
            { it: HotSearchBean ->
                dialogProgressLiveData.value = false
                hotListLiveData.value = it.data.toMutableList()
            },
            { it: ErrorData ->
                dialogProgressLiveData.value = false
                searchFailLiveData.value = it.msg
            }
        )
    }

}
