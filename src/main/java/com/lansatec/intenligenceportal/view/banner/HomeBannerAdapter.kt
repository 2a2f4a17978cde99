/*
 * Supplies the carousel's page views: each page holder wraps a new ImageView that fills its parent
 * and center-crops its picture. Binding data to the holder is left to subclasses, and BannerView
 * provides it inline.
 */
package com.lansatec.intenligenceportal.view.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * The data list is handed to the carousel base adapter, and corner is kept for subclasses to use.
 */
abstract class HomeBannerAdapter(val data: MutableList<BannerView.BannerData>, val corner: Float) : BannerAdapter<BannerView.BannerData, HomeBannerAdapter.BannerImageHolder>(data) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {

        // Throws if the carousel passes a null parent.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }

    inner class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast only holds for the ImageView built in onCreateHolder.
         */
        var imageView: ImageView = view as ImageView
    }
}
