/*
 * Runs identity checks by turning a picture at a file path into a base64 string and sending it to
 * the verification API. sendVerified sends that string with a name and ID number. handleFace
 * either moves to the unregister screen or passes the string to sendFaceVerified. Results go out
 * through two Boolean LiveData fields. All three flows share dialogProgressLiveData, which each
 * api call's fourth block clears.
 */
package com.lansatec.intenligenceportal.page.auth.liveauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedBody
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedType
import com.lansatec.intenligenceportal.page.logout.FaceLogoutActivity
import com.lansatec.intenligenceportal.page.logout.UnRegisterActivity
import com.lansatec.lib.basekit.utils.PickPicUtils
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch

class LiveAuthViewModel : BaseViewModel() {
    /**
     * Set true when the name, ID number and picture check succeeds, and false when it fails.
     */
    val suggestLiveData = MutableLiveData<Boolean>()
    val faceSuggestLiveData = MutableLiveData<Boolean>()
    fun sendVerified(path: String, name: String, idNum: String) {
        // Raised before launching, because compression runs first inside the coroutine and can
        // take time before the request starts.
        dialogProgressLiveData.value = true
        viewModelScope.launch {
            val pic = compress(path)
            api({
                ApiClient.api.doVerified(
                    VerifiedBody(
                        name,
                        idNum,
                        pic
                    )
                )
            }, {
                suggestLiveData.value = true
            }, {
                suggestLiveData.value = false
                ToastUtils.shortToast(it.msg)
            }, {
                dialogProgressLiveData.value = false
            })
        }
    }

    fun sendFaceVerified(
        pic: String,
    ) {
        // Only written when not already true, so a call from handleFace, which already raised it,
        // sends observers no repeat update.
        if (dialogProgressLiveData.value != true) {
            dialogProgressLiveData.value = true
        }
        api({
            ApiClient.api.doVerifiedImage(
                LiveAuthBody(
                    pic
                )
            )
        }, {
            faceSuggestLiveData.value = true
            dialogProgressLiveData.value = false
        }, {
            dialogProgressLiveData.value = false
            faceSuggestLiveData.value = false
            ToastUtils.shortToast(it.msg)
        }, {
            dialogProgressLiveData.value = false
        })
    }

    /**
     * Compresses one path and keeps the first result, then reads that file's bytes and
     * base64-encodes them. If the compression list is empty, first() throws.
     */
    suspend fun compress(path: String): String {
        val file = PickPicUtils().composePicPath(BaseApp.appContext, listOf(path)).first()
        return EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(File(file)))
    }

    fun handleFace(path: String, type: VerifiedType) {
        if (dialogProgressLiveData.value != true) {
            dialogProgressLiveData.value = true
        }
        // The success and failure blocks here are empty; for other types the outcome comes from
        // the nested sendFaceVerified call.
        api({
            val pic = compress(path)
            when (type) {
                VerifiedType.Unregister -> {
                    //finish掉人脸页面，跳转下一页
                    ActivityUtils.finishActivity(FaceLogoutActivity::class.java)
                    // The face screens are closed before UnRegisterActivity opens with the encoded
                    // picture.
                    ActivityUtils.finishActivity(LiveAuthActivity::class.java)
                    UnRegisterActivity.launch(pic)
                    finnishLiveData.value = true
                }
                else -> {
                    sendFaceVerified(pic)
                }

            }
        }, {

        }, {

        }

        )
    }
}
