/*
 * Builds the home page as one multi-type list in which each HomeDataBean becomes a row drawn by
 * the provider whose item type matches it. The whole provider set is registered once in init.
 * After that, getItemType is the only link between data and provider, so rows are dispatched by
 * the type getType derives from each bean.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lansatec.intenligenceportal.page.main.home.adapter.item.BusinessServicesProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.EliteServicesProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.HomeBannerProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.HomeCommunityProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.HomeGridViewServicesProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.HotServiceProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.MainHomeAreaStyleProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.MainHomeNoticeProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.NormalImageProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.ParkServicesProvider
import com.lansatec.intenligenceportal.page.main.home.adapter.item.UnSupportedProvider
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.getType

class MainHomeAdapter : BaseProviderMultiAdapter<HomeDataBean>() {

    /**
     * A new kind of component needs both a value that getType can return and a provider added here
     * whose item type equals that value.
     */
    init {
        addItemProvider(HomeBannerProvider())//轮播banner
        addItemProvider(MainHomeNoticeProvider())//公告banner
        addItemProvider(MainHomeAreaStyleProvider())//区域列表
        addItemProvider(HotServiceProvider())
        addItemProvider(BusinessServicesProvider())//企业服务
        addItemProvider(EliteServicesProvider())//精英服务
        addItemProvider(ParkServicesProvider())//园区服务
        addItemProvider(HomeCommunityProvider())//互动社区
        addItemProvider(UnSupportedProvider())//不支持组件
        addItemProvider(NormalImageProvider())
        addItemProvider(HomeGridViewServicesProvider()) // 九宫格
    }

    /**
     * The type is computed from the bean at position on each call rather than stored, so it always
     * follows what getType returns for the current list.
     */
    override fun getItemType(data: List<HomeDataBean>, position: Int): Int {
        return data[position].getType().type
    }

    fun changeBannerSize(offset: Int) {

    }
}
