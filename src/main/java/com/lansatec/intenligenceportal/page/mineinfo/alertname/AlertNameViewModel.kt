package com.lansatec.intenligenceportal.page.mineinfo.alertname

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 * Sends the new nickname to the server and keeps the stored one in step with it.
 */
class AlertNameViewModel : BaseViewModel() {

    /**
     * Becomes true only after the server accepted the name; nothing here sets it back to false.
     */
    val alertLiveData = MutableLiveData<Boolean>()

    fun editNickName(name: String) {
        dialogProgressLiveData.value = true
        api({ ApiClient.api.editNickName(name) }, {
            dialogProgressLiveData.value = false
            // Saved only on success, so a failed request leaves the stored nickname as it was.
            LocalUserInfoUtil.saveUserNickName(name)
            // The login event makes the profile screen and the mine tab read the new name.
            LocalUserInfoUtil.onDataChanged()
            ToastUtils.shortToast("修改成功")
            alertLiveData.value = true
        }, {
            // The progress dialog is closed on failure as well, and the server's message is shown.
            dialogProgressLiveData.value = false
            ToastUtils.shortToast(it.msg)
        })
    }
}
