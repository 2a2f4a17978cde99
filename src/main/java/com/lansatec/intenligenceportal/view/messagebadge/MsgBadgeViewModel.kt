package com.lansatec.intenligenceportal.view.messagebadge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.BadgeUtil
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * Unread message count shared by the fragments of one activity: loaded from the server while the
 * user is logged in, again each time an observed fragment resumes, and mirrored on the launcher
 * icon.
 */
class MsgBadgeViewModel : BaseViewModel(), DefaultLifecycleObserver {

    val msgUnReadCount = MutableLiveData<Int>()

    fun loadData() {
        if (!LocalUserInfoUtil.isLogin()) {
            // When logged out, the count becomes 0 without a request, which hides the badge.
            msgUnReadCount.value = 0
            return
        }
        api({
            ApiClient.api.getUnReadMsgCount()
        }, {
            // The count is posted to the observers and also mirrored on the launcher icon.
            msgUnReadCount.value = it.data
            BadgeUtil.setBadge(BaseApp.appContext, it.data)
        })
    }

    /**
     * Every observed owner reloads on resume, so two owners resuming together make two requests.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadData()
    }
}
