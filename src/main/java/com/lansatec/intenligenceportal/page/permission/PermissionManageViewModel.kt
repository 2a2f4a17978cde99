/*
 * Loads the service-authorization list into permissionLiveData and revokes the given app ids. Both
 * requests set dialogProgressLiveData to true before the call and back to false in the last
 * callback.
 */
package com.lansatec.intenligenceportal.page.permission

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class PermissionManageViewModel : BaseViewModel() {
    val permissionLiveData = MutableLiveData<MutableList<PermissionBean>>()

    /**
     * 获取服务授权列表
     */
    fun permissionList() {
        dialogProgressLiveData.value = true
        api(
            { ApiClient.api.permissionList() },
            { permissionLiveData.value = it.data },
            { ToastUtils.shortToast(it.msg) },
            { dialogProgressLiveData.value = false }
        )
    }

    fun permissionDel(appIds: List<Long>) {
        dialogProgressLiveData.value = true
        api(
            { ApiClient.api.permissionDel(appIds) },
            {
                // On success the list is fetched again. This raises the progress flag once more
                // and updates permissionLiveData so the activity redraws.
                ToastUtils.shortToast("解除授权成功")
                permissionList()
            },
            { ToastUtils.shortToast(it.msg) },
            { dialogProgressLiveData.value = false }
        )
    }

}
