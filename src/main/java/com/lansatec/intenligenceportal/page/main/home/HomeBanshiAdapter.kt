/*
 * Binds each Resource into an item_main_banshi row with a logo from logoUrl, the title text and an
 * optional corner mark from topUrl.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.lib.basekit.utils.ImageLoad

/**
 * 办事中心的Adapter
 */
class HomeBanshiAdapter : BaseQuickAdapter<HomeDataBean.Component.Resource, BaseViewHolder>(R.layout.item_main_banshi, null) {
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component.Resource) {
        val imgBanshi = holder.getView<ImageView>(R.id.imgBanshi)
        val imgMark = holder.getView<ImageView>(R.id.imgMark)
        ImageLoad.loadImage(item.logoUrl, imgBanshi)

        holder.setText(R.id.tvBnashi, item.title)
        // Clearing the mark when topUrl is null or empty stops a recycled row from keeping the
        // previous item's mark.
        if (item.topUrl.isNullOrEmpty()) {
            imgMark.setImageDrawable(null)
        } else {
            ImageLoad.loadImage(item.topUrl, imgMark)
        }
    }
}
