/*
 * Loads a paged message list for one category and publishes the results through LiveData.
 * loadNewData resets to page 1 and replaces the list, while loadMoreData advances the page and
 * appends to the list already held. A refresh should therefore come before any load-more.
 * markAllRead and doReadMsg work on the same shared Record objects.
 */
package com.lansatec.intenligenceportal.page.msg

import androidx.lifecycle.MutableLiveData

import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * <pre>
 * desc   : 消息中心 消息列表VM
 * </pre>
 */
class MsgCenterFragmentViewModel : BaseViewModel() {
    /**
     * Holds the shown list; load-more changes this same instance in place and then reassigns it to
     * notify observers.
     */
    val msgFreshLiveData = MutableLiveData<MutableList<Record>>()
    val loadMoreFinnishLiveData = MutableLiveData<Boolean>()
    val hasMoreLiveData = MutableLiveData<Boolean>()
    val finishLiveData = MutableLiveData<Boolean>()
    val readMsgLiveData = MutableLiveData<Record>()
    private var page = 1
    val pageSize = 10

    fun loadNewData(data: MsgCenterTitleDataBean) {
        page = 1
        loadData(data, false)
        hasMoreLiveData.value = true
    }

    fun loadMoreData(data: MsgCenterTitleDataBean) {
        page++
        loadData(data, true)
    }

    private fun loadData(data: MsgCenterTitleDataBean, isLoadMore: Boolean) {
        api(
            {
                ApiClient.api.getMsgByTitle(page, data.dictValue, pageSize)
            },
            {
                if (isLoadMore) {
                    msgFreshLiveData.value?.addAll(it.data.records)
                    // Reassigning the same list makes observers fire after the in-place addAll.
                    msgFreshLiveData.value = msgFreshLiveData.value
                    loadMoreFinnishLiveData.value = true
                } else {
                    msgFreshLiveData.value = it.data.records.toMutableList()
                }
                // A full page means more pages may follow
                hasMoreLiveData.value = it.data.records.size >= pageSize
            },
            {
                ToastUtils.shortToast(it.msg)
            },
            {
                finishLiveData.value = true
            }
        )
    }


    fun doReadMsg(item: Record) {
        // Already-read items skip the request, so readMsgLiveData only reports items unread at
        // call time.
        if (item.read) {
            return
        }
        api(
            {
                ApiClient.api.doReadMsg(MsgReadBody(item.id))
            },
            {
                // The item's read flag is not changed here; observers receive the item.
                readMsgLiveData.value = item
            },
            {
                ToastUtils.shortToast(it.msg)
            }
        )
    }

    fun markAllRead() {
        msgFreshLiveData.value?.forEach {
            it.read = true
        }
        msgFreshLiveData.value?.let {
            // The same list is reassigned so observers see the changed flags; no request is sent.
            msgFreshLiveData.value = it
        }
    }
}
