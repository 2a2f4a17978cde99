/*
 * Fetches a captcha image through api and posts a successful result to codeBeanLive, which
 * AuthCodeDialog observes; a failure shows its msg as a toast.
 */
package com.lansatec.intenligenceportal.dialog

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class AuthCodeViewModel :BaseViewModel(){

    val codeBeanLive = MutableLiveData<AuthCodeBean>()

    fun getCode(){
        api({
            ApiClient.api.getPicCode()
        },{
            codeBeanLive.value = it
        },{
            ToastUtils.shortToast(it.msg)
        })
    }
}
