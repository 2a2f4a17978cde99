/*
 * Adapter where each row is one Component shown as a banner. On every bind, convert turns the
 * component's resources into banner data with toBannerData and passes it to the row's BannerView
 * through setNewData.
 */
package com.lansatec.intenligenceportal.page.main.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.view.banner.BannerView

class HomeAreaPicAdapter : BaseQuickAdapter<HomeDataBean.Component, BaseViewHolder>(R.layout.item_home_area_pic, null) {
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component) {
        holder.getView<BannerView>(R.id.bannerAreaPic).setNewData(item.resources.toBannerData())
    }
}
