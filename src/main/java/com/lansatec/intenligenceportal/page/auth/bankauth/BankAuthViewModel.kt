/*
 * Supplies the fixed rows of the bank-card form through bankLiveData. Each loadData call builds a
 * new list, so the observer gets a replacement rather than an update.
 */
package com.lansatec.intenligenceportal.page.auth.bankauth

import androidx.lifecycle.MutableLiveData
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class BankAuthViewModel : BaseViewModel() {

    val bankLiveData = MutableLiveData<MutableList<BankAuthData>>()

    fun loadData() {
        val data = mutableListOf<BankAuthData>()
        data.add(BankAuthData("姓名", false, "**敏"))
        data.add(BankAuthData("居民身份证", false, "**************1234"))
        data.add(BankAuthData("银行卡号", true, hint = "请输入银行卡号"))
        data.add(BankAuthData("预留手机号", true, hint = "请输入预留手机号"))
        // Setting value directly is synchronous and must run on the main thread.
        bankLiveData.value = data
    }
}
