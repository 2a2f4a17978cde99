/*
 * Binds each news record to a card showing its cover image and title. Tapping a card hands the
 * record's detail URL to AppRouteUtil for navigation.
 */
package com.lansatec.intenligenceportal.page.areaguide

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class AreaGuideAdapter :
    BaseQuickAdapter<NewsContentDataBean.NewsPage.Record, BaseViewHolder>(
        R.layout.item_news_guide, null
    ) {

    override fun convert(holder: BaseViewHolder, item: NewsContentDataBean.NewsPage.Record) {
        ImageLoad.loadImage(item.coverImageUrl, holder.getView<ImageView>(R.id.imgNewsGuide))
        holder.setText(R.id.tvNewsGuide, item.newsTitle)
        // The listener is set on every bind, replacing the one from the record the recycled view
        // showed before.
        holder.itemView.setOnClickListener {
            AppRouteUtil.route(item.newsDetailUrl, this.context)
        }
    }
}
