/*
 * Loads the home screen's data. It publishes any cached copy first, then fetches from the network,
 * caches the result and reports success or failure through a refresh flag. The endpoint depends on
 * whether a latitude was given and on a stored gray flag. Each fetch also loads the user's groups
 * and sets their ids as push tags.
 */
package com.lansatec.intenligenceportal.page.main.home.new_

import androidx.lifecycle.MutableLiveData
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataListBean
import com.lansatec.intenligenceportal.util.CacheUtil
import com.lansatec.intenligenceportal.util.JPushHelper
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ErrorData
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class MainHome2ViewModel : BaseViewModel() {
    /**
     * Holds the latest home data, whether it came from the cache or the network.
     */
    val homeDataLiveData = MutableLiveData<HomeDataListBean>()

    /**
     * Set to true after data is published and to false after a failed fetch.
     */
    val refreshLiveData = MutableLiveData<Boolean>()

    fun firstGetData(
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ) {
        // A cache hit shows data at once, but the fetch below still runs and replaces it on
        // success.
        CacheUtil.getHomeData()?.let {
            homeDataLiveData.value = it
            refreshLiveData.value = true
        }
        getDataList(latitude, longitude)
    }

    fun getDataList(
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ) {
        val isGray = SpSysHelp.getBoolean("key_is_gray")

        api({
            // 无定位需要走无定位接口，定位后需要走带定位的接口
            if (latitude == 0.0) {
                ApiClient.api.getHomeListWithoutLocation(isGray)
            } else {
                ApiClient.api.getHomeList(isGray, latitude, longitude)
            }
        }, {
            homeDataLiveData.value = it
            refreshLiveData.value = true
            // Lets the next firstGetData call show this data before the network answers.
            CacheUtil.saveHomeData(it)
        }, { error: ErrorData ->
            refreshLiveData.value = false
            ToastUtils.shortToast(error.msg)
        })

        // 每次刷新都更新当前用户的标签
        getUserGroup()
    }

    /**
     * 获取用户标签组，用于极光推送，给定向推送提供数据
     * 如果是登出状态，那么就不要获取了，也不需要设置标签了
     */
    private fun getUserGroup() {
        if (!LocalUserInfoUtil.isLogin()) return
        api({
            ApiClient.api.getUserGroup()
        }, {
            // An empty list leaves the existing tags unchanged. The LinkedHashSet drops duplicate
            // group ids and keeps first-seen order.
            if (it.data.isNotEmpty()) {
                val tagSet = LinkedHashSet<String>()
                it.data.forEach { userTagBean ->
                    tagSet.add(userTagBean.groupId)
                }
                JPushHelper.setTags(BaseApp.appContext, tagSet)
            }
        })
    }

}
