/*
 * Binds each ShareData to an item_share row. Its src drawable resource id is loaded into the
 * imgShare image through ImageLoad, and its title goes into the tvShare text.
 */
package com.lansatec.intenligenceportal.page.common

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.lib.basekit.utils.ImageLoad

class ShareAdapter: BaseQuickAdapter<ShareData, BaseViewHolder>(R.layout.item_share) {

    override fun convert(holder: BaseViewHolder, item: ShareData) {
        ImageLoad.loadImage(item.src, holder.getView<ImageView>(R.id.imgShare))
        holder.setText(R.id.tvShare, item.title)
    }

}
