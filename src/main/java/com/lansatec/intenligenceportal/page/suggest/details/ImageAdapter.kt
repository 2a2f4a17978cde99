/*
 * Shows a list of image URL strings as grid cells. Each cell loads its URL into the row's
 * ImageView, and tapping a cell opens an image viewer over the whole list.
 */
package com.lansatec.intenligenceportal.page.suggest.details

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.ImageViewerUtil
import com.lansatec.lib.basekit.utils.ImageLoad

/**
 * 图片适配器
 */

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_suggest_details) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.img)
        ImageLoad.loadImage(item,imageView)
        imageView.setOnClickListener {
            // The viewer gets the adapter's full URL list, the tapped view and that row's layout
            // position.
            ImageViewerUtil.showImageViewer(context,data,imageView,holder.layoutPosition)
        }
    }
}
