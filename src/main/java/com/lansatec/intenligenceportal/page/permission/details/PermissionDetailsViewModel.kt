/*
 * Sends the revoke request for a list of app ids and reports the result. Success shows a toast and
 * posts true to delLiveData; failure shows the error's msg.
 */
package com.lansatec.intenligenceportal.page.permission.details

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class PermissionDetailsViewModel : BaseViewModel() {
    val delLiveData = MutableLiveData<Boolean>()

    fun permissionDel(appIds:List<Long>) {
        // Progress is switched on before the request, and the last callback passed to api switches
        // it off.
        dialogProgressLiveData.value = true
        api({ ApiClient.api.permissionDel(appIds)
        }, { ToastUtils.shortToast("解除授权成功")
            delLiveData.value = true
        }, { ToastUtils.shortToast(it.msg)
        }, { dialogProgressLiveData.value = false
        })
    }
}
