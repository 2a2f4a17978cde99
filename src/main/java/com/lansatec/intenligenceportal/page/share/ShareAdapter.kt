/*
 * Binds each ShareData to an item_share row: its src is loaded into imgShare through ImageLoad and
 * its title is set on tvShare.
 */
package com.lansatec.intenligenceportal.page.share

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.lib.basekit.utils.ImageLoad

class ShareAdapter : BaseQuickAdapter<ShareData, BaseViewHolder>(R.layout.item_share) {

    override fun convert(holder: BaseViewHolder, item: ShareData) {
        ImageLoad.loadImage(item.src, holder.getView<ImageView>(R.id.imgShare))
        holder.setText(R.id.tvShare, item.title)
    }
}
