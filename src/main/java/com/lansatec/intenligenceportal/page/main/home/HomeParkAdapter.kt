/*
 * Binds each park Resource into an item_main_park row with a logo, title, subtitle and optional
 * mark. onBindViewHolder wraps the normal binding so that it can also choose a left or right
 * bordered background from the row position.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.lib.basekit.utils.ImageLoad

class HomeParkAdapter : BaseQuickAdapter<HomeDataBean.Component.Resource, BaseViewHolder>(R.layout.item_main_park, null) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // super runs first, so convert has filled the row before the background is replaced.
        super.onBindViewHolder(holder, position)
        // Even positions take the left-border drawable and odd positions the right one; for
        // example, position 3 gives 3 % 2 = 1, so the right drawable is used.
        val bg = if ((position % 2) == 0) R.drawable.white_bg_border_gray_left else R.drawable.white_bg_border_gray_right
        holder.itemView.background = ContextCompat.getDrawable(context,bg)
    }

    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component.Resource) {
        val imgPark = holder.getView<ImageView>(R.id.imgPark)
        ImageLoad.loadImage(item.logoUrl, imgPark)
        holder.setText(R.id.tvParkTitle, item.title)
        holder.setText(R.id.tvParkHint, item.resSubTitle)
        // The mark is loaded only when topUrl has text; otherwise the view is cleared.
        val imgMark = holder.getView<ImageView>(R.id.imgMark)
        if (!item.topUrl.isNullOrEmpty()) {
            ImageLoad.loadImage(item.topUrl, imgMark)
        } else {
            imgMark.setImageDrawable(null)
        }

    }
}
