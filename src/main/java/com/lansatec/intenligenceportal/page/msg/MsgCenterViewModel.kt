package com.lansatec.intenligenceportal.page.msg

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * <pre>
 * desc   : 消息中心 VM：消息类别（含各类未读数）与全部已读
 * </pre>
 */
class MsgCenterViewModel : BaseViewModel() {
    /**
     * Carries it.data as the server sent it; the activity skips a null or empty list.
     */
    val titleLiveData = MutableLiveData<MutableList<MsgCenterTitleDataBean>>()
    val readAllLiveData = MutableLiveData<Boolean>()

    fun getMsgTitle() {
        api(
            {
                ApiClient.api.getMsgCenterTitle()
            },
            {
                titleLiveData.value = it.data
            },
            {
                ToastUtils.shortToast(it.msg)
            }
        )
    }

    /**
     * Marks every message read on the server; the activity then clears the shown lists and counts.
     */
    fun doReadAll() {
        api(
            {
                ApiClient.api.doReadAll()
            },
            {
                // Only a signal: the value carries nothing, and each success posts it again.
                readAllLiveData.value = true
            },
            {
                ToastUtils.shortToast(it.msg)
            }
        )
    }
}
