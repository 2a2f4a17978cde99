package com.lansatec.intenligenceportal.page.main.mine

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.login.UserDataBean
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil.isLogin
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil.saveUserInfo
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class MainMineViewModel : BaseViewModel(){

    /**
     * Holds the menu for the adapter; the fragment observes it and replaces the adapter data on
     * each emission.
     */
    val liveMenuDatas = MutableLiveData<MutableList<MineMenuData>>()
    val userLiveData = MutableLiveData<UserDataBean>()

    /**
     * Order here is the on-screen order; item clicks look up entries here by position.
     */
    val menuDatas = mutableListOf(
        MineMenuData(R.drawable.ic_mine_set,"设置"),
        MineMenuData(R.drawable.ic_mine_callback,"用户反馈"),
        MineMenuData(R.drawable.ic_mine_declare,"我的服务"),
        MineMenuData(R.drawable.ic_mine_about,"关于我们")
    )

    fun loadMenu(){
        liveMenuDatas.value = menuDatas
    }

    fun getUserInfo(){
        // Skips the request when logged out, so userLiveData never emits then.
        if (!isLogin()){
            return
        }
        api({ApiClient.api.getUserInfo()},{
            // Saves locally before emitting, because initUser reads the stored values, not the
            // emitted bean.
            saveUserInfo(it.data)
             userLiveData.value = it.data
        },{
            ToastUtils.shortToast(it.msg)
        })
    }
}
