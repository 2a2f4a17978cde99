/*
 * Binds each job Resource into an item_main_job row with a logo from logoUrl, the title text and
 * an optional mark image from topUrl.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.lib.basekit.utils.ImageLoad

class HomeJobAdapter : BaseQuickAdapter<HomeDataBean.Component.Resource, BaseViewHolder>(R.layout.item_main_job, null) {
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component.Resource) {
        val imgJob = holder.getView<ImageView>(R.id.imgJob)
        ImageLoad.loadImage(item.logoUrl, imgJob)
        holder.setText(R.id.tvJob, item.title)
        val imgMark = holder.getView<ImageView>(R.id.imgMark)
        // Clearing the mark for a null or empty topUrl keeps a recycled row from showing the
        // previous item's mark.
        if (item.topUrl.isNullOrEmpty()) {
            imgMark.setImageDrawable(null)
        } else {
            ImageLoad.loadImage(item.topUrl, imgMark)
            ImageLoad.loadImage(item.topUrl, imgMark)
        }
    }
}
