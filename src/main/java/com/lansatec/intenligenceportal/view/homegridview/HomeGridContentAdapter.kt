/*
 * Binds one grid cell for a component resource, showing its logo, its title and an optional corner
 * mark image taken from topUrl.
 */
package com.lansatec.intenligenceportal.view.homegridview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.lib.basekit.utils.ImageLoad

class HomeGridContentAdapter : BaseQuickAdapter<HomeDataBean.Component.Resource, BaseViewHolder>(R.layout.item_home_grid_view) {

    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component.Resource) {

        val imgLogo = holder.getView<ImageView>(R.id.logo)
        val imgWorking = holder.getView<ImageView>(R.id.imgMark)
        ImageLoad.loadImage(item.logoUrl, imgLogo)
        holder.setText(R.id.tvName, item.title)
        // Holders are recycled, so an empty topUrl must clear the mark; otherwise an earlier
        // item's mark would stay visible.
        if (!item.topUrl.isNullOrEmpty()) {
            ImageLoad.loadImage(item.topUrl, imgWorking)
        } else {
            imgWorking.setImageDrawable(null)
        }

    }
}
