/*
 * Binds the suggestion picture grid, where each SuggestData is either the add tile or an uploaded
 * picture. Clicks go back to the owner through SuggestCallBack. Tapping the add tile asks for a
 * new picture, and tapping a picture opens the full-screen viewer. A picture's delete icon removes
 * that row from the adapter and then reports the removed position.
 */
package com.lansatec.intenligenceportal.page.suggest

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.ImageViewerUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class SuggestAdapter(private val callBack: SuggestCallBack) :
    BaseQuickAdapter<SuggestData, BaseViewHolder>(R.layout.item_suggest) {


    override fun convert(holder: BaseViewHolder, item: SuggestData) {
        val imgUploadPic: ImageView = holder.getView(R.id.imgUploadPic)
        val ivDelete: ImageView = holder.getView(R.id.imgSuggestDelete)
        // Holders are recycled, so each branch resets the image, background and click listener
        // that a previous item may have set.
        if (item.isAdd) {
            imgUploadPic.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.ic_upload_pic,
                    null
                )
            )
            // Clears the stroke border that a picture bound earlier to this recycled holder would
            // otherwise leave on the add tile.
            imgUploadPic.background = null
            imgUploadPic.setOnClickListener {
                callBack.onPicAdd()
            }
        } else {
            // Non-add items must carry a picture; a null pic here throws.
            ImageLoad.loadImage(item.pic!!, imgUploadPic)
            imgUploadPic.setOnClickListener {
                //展示图片预览 点击后大图预览
                val imgList = data.filter {
                    (it.pic != null && !it.isAdd)
                }.map {
                    it.pic!!
                }
                ImageViewerUtil.showImageViewer(context, imgList, imgUploadPic, holder.layoutPosition)
            }
            imgUploadPic.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.corrner_stroke_4_f2, null)
            ivDelete.setOnClickListener {
                // Position has to be read before removal, afterwards the holder no longer has one
                val position = holder.adapterPosition
                // Skips clicks that arrive after the row is gone or while its position is pending.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                removeAt(position)
                callBack.onPicDelete(position)
            }
        }
        // The add tile never shows a delete icon.
        holder.setVisible(R.id.imgSuggestDelete, !item.isAdd)
    }

    interface SuggestCallBack {
        fun onPicAdd()
        fun onPicDelete(position: Int)
    }
}
