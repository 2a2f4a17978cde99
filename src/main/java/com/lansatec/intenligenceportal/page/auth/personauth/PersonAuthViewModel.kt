/*
 * Holds the list of authentication rows that PersonAuthActivity observes.
 */
package com.lansatec.intenligenceportal.page.auth.personauth

import androidx.lifecycle.MutableLiveData
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class PersonAuthViewModel() : BaseViewModel() {

    val personLiveData = MutableLiveData<MutableList<PersonAuthData>>()

    /**
     * Each call builds a new list of three fixed rows and assigns it through value, which must
     * happen on the main thread and notifies active observers at once.
     */
    fun getData() {
        personLiveData.value = mutableListOf(
            PersonAuthData("姓名", "*某"),
            PersonAuthData("居民身份证号", "********************0000"),
            PersonAuthData("认证状态", "已认证")
        )
    }
}
