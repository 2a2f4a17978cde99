/*
 * Uploads a new avatar. upload sends the files through HuaWeiObsUtil and reports the first
 * returned path to the API. On success the path is made absolute, saved locally and pushed to
 * uploadAvatarLiveData. On failure the error is shown and the stored avatar is pushed instead.
 */
package com.lansatec.intenligenceportal.page.mineinfo

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.model.api.Service
import com.lansatec.intenligenceportal.util.HuaWeiObsUtil
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class MineInfoViewModel : BaseViewModel() {

    val uploadAvatarLiveData = MutableLiveData<String>()

    fun uploadAvatar(files: MutableList<String>) {
        api({
            upload(files)
        }, {
            // A path such as "/a.png" becomes Service.baseUrl + "/a.png"; anything that starts
            // with "http" is kept as is.
            var path = if (it.startsWith("http")) it else Service.baseUrl + it
            LocalUserInfoUtil.saveUserAvatar(path)
            uploadAvatarLiveData.value = path
            ToastUtils.shortToast("修改成功")
            LocalUserInfoUtil.onDataChanged()
        }, {
            ToastUtils.shortToast(it.msg)
            // Gives the activity the stored avatar back so it can replace its preview.
            uploadAvatarLiveData.value = LocalUserInfoUtil.getUserAvatar()
        })
    }

    private suspend fun upload(files: MutableList<String>): String {
        var path = HuaWeiObsUtil.uploadPic(files, HuaWeiObsUtil.TYPE.AVATAR).first()
        // The server gets the path as returned by the upload, before baseUrl is added.
        ApiClient.api.uploadAvatar(path)
        return path
    }

}
