/*
 * Binds a notice item as a vertically scrolling Banner. Each bind gives it a new
 * HomeNoticeBannerAdapter holding resources from every component whose displayType is not 3 and
 * whose content is non-empty, in component order and then resource order.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.adapter.HomeNoticeBannerAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.youth.banner.Banner

class MainHomeNoticeProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId: Int = R.layout.item_home_notice
    override val itemViewType: Int = HomeItemDataType.PUB_NOTICE.type
    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        val banner = helper.getView<Banner<HomeDataBean.Component.Resource, HomeNoticeBannerAdapter>>(R.id.bannerNotice)
        // collect the non-empty notices of all visible components
        val resources = mutableListOf<HomeDataBean.Component.Resource>().apply {
            item.components.forEach {
                if (it.displayType != 3) {
                    it.resources.forEach { resource ->
                        if (!resource.content.isNullOrEmpty()) {
                            add(resource)
                        }
                    }
                }
            }
        }
        // An adapter is set even when nothing was collected, so the banner is given an empty list
        // instead of being hidden.
        val noticeAdapter = HomeNoticeBannerAdapter(resources, context)
        banner.setAdapter(noticeAdapter)
        banner.setOrientation(Banner.VERTICAL)
    }
}
