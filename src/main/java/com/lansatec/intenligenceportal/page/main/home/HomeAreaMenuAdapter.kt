/*
 * List adapter that shows each area menu Resource in an item_home_area_menu row as its title text
 * plus a logo fetched from logoUrl.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.lib.basekit.utils.ImageLoad

class HomeAreaMenuAdapter : BaseQuickAdapter<HomeDataBean.Component.Resource, BaseViewHolder>(R.layout.item_home_area_menu, null) {
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component.Resource) {
        holder.setText(R.id.tvAreaMenu, item.title)
        val imageView = holder.getView<ImageView>(R.id.imgAreaMenu)
        // The logo is requested again on every bind, so a recycled row gets the current item's
        // image rather than the previous one's.
        ImageLoad.loadImage(item.logoUrl, imageView)
    }
}
