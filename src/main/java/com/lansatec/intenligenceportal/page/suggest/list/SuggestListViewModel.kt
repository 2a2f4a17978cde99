/*
 * Loads the paged history list for type 0 or 1, with a separate page counter and record list for
 * each type. getDataList resets a type on refresh and requests its current page. On success it
 * appends the records, publishes the whole list, reports whether that was the last page and moves
 * the counter on. Refresh and load-more results go to separate LiveData, so the screen can end the
 * matching spinner.
 */
package com.lansatec.intenligenceportal.page.suggest.list

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class SuggestListViewModel : BaseViewModel() {

    val historyData0: MutableLiveData<List<HistoryListBean.Record>> = MutableLiveData()
    val historyData1: MutableLiveData<List<HistoryListBean.Record>> = MutableLiveData()
    val refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val noMoreLiveData0: MutableLiveData<Boolean> = MutableLiveData()
    val noMoreLiveData1: MutableLiveData<Boolean> = MutableLiveData()
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each counter holds the next page to request, not the last one loaded, and starts at 1.
     */
    private var current1: Int = 1  //建议列表页数
    private var current0: Int = 1  //问题列表页数

    private val listData0 = ArrayList<HistoryListBean.Record>()  //问题列表
    private val listData1 = ArrayList<HistoryListBean.Record>()  //建议列表

    /**
     * type picks the request parameter and which counter and list are used; 0 uses the question
     * state, and any other value uses the type-1 state.
     */
    fun getDataList(isRefresh: Boolean, type: Int) {
        if (isRefresh) {
            if (type == 0) {
                current0 = 1
                listData0.clear()
            } else {
                current1 = 1
                listData1.clear()
            }
        }
        api({
            ApiClient.api.getSuggestList(if (type == 0) current0 else current1, type)
        }, {
            if (isRefresh) {
                refreshLiveData.value = true
            } else {
                loadLiveData.value = true
            }
            if (type == 0) {
                listData0.addAll(it.data.records)
                // The same ArrayList instance is published each time, and the screen copies it
                // before use.
                historyData0.value = listData0
                // Example: a response with current 3 and pages 3 marks this type as fully loaded.
                noMoreLiveData0.value = it.data.current == it.data.pages
                current0++
            } else {
                listData1.addAll(it.data.records)
                historyData1.value = listData1
                noMoreLiveData1.value = it.data.current == it.data.pages
                current1++
            }
        }, {
            if (isRefresh) {
                refreshLiveData.value = false
            } else {
                loadLiveData.value = false
            }
            // The counter only moves on success, so it is still 1 when no page of this type has
            // loaded since the last refresh. Only then is the error view shown; a failed later
            // page just shows the toast.
            if ((if (type == 0) current0 else current1) == 1) errorLiveData.value = true
            ToastUtils.shortToast(it.msg)
        })
    }
}
