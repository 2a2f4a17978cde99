/*
 * Binds each HomeTrafficData into an item_main_traffic row, passing its Int img to ImageLoad for
 * the icon and showing its title.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.lib.basekit.utils.ImageLoad

class HomeTrafficAdapter : BaseQuickAdapter<HomeTrafficData, BaseViewHolder>(R.layout.item_main_traffic, null) {
    override fun convert(holder: BaseViewHolder, item: HomeTrafficData) {
        val imgTraffic = holder.getView<ImageView>(R.id.imgTraffic)
        ImageLoad.loadImage(item.img,imgTraffic)
        holder.setText(R.id.tvTraffic, item.title)
    }
}
