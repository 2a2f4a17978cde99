/*
 * Binds each hot component to a single BannerView row. Its resources are converted with
 * toBannerData and handed to setNewData, so a recycled row is refilled with the current item's
 * data on every bind.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.view.banner.BannerView

class HotBannerAdapter: BaseQuickAdapter<HomeDataBean.Component,BaseViewHolder>(R.layout.item_hot_banner) {

    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component) {
        holder.getView<BannerView>(R.id.bannerView).setNewData(item.resources.toBannerData())

    }
}
