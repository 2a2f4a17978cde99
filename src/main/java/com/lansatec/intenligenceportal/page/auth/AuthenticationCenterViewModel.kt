package com.lansatec.intenligenceportal.page.auth

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class AuthenticationCenterViewModel : BaseViewModel() {
    val liveAuthDatas = MutableLiveData<MutableList<AuthMenuData>>()

    /**
     * Built once per view model; the real-name isAuth is read at construction and re-read by
     * each loadMenu call. Order here is display order.
     */
    val menuDatas = mutableListOf(
            AuthMenuData(
                R.drawable.ic_certification,
                "实名认证",
                "填写真实姓名，选择证件类型和填写证 件号码，系统自动进行对比验证。",
                LocalUserInfoUtil.isAuth(),
            ),
            AuthMenuData(
                R.drawable.ic_face_recognition,
                "人脸识别",
                "通过人脸识别、活体检测，系统自动进 行对比验证。",
                false
            ),
            AuthMenuData(
                R.drawable.ic_bank_card,
                "银行卡认证",
                "填写姓名、居民身份证号码、银行卡、 系统自动进行对比验证。",
                false
            ),
            AuthMenuData(
                R.drawable.ic_social_security,
                "社保认证",
                "填写居民身份证号码、姓名，系统自动 进行对比验证。",
                false
            ),
            AuthMenuData(
                R.drawable.ic_provident_fund,
                "公积金认证",
                "填写姓名、居民身份证号码、公积金账 号，系统自动进行对比验证。",
                false
            ),
        )

    /**
     * Refreshes the real-name entry from the current auth state and republishes the same list
     * instance, so observers rebind it.
     */
    fun loadMenu() {
        menuDatas[0] = menuDatas[0].copy(isAuth = LocalUserInfoUtil.isAuth())
        liveAuthDatas.value = menuDatas
    }
}
