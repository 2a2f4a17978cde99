/*
 * Fills rows of the item_science_news layout from news records. For each row, convert sets the
 * title, time, author and cover image, and makes the whole row open the record's detail URL when
 * tapped.
 */
package com.lansatec.intenligenceportal.page.sciencecity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

/**
 * 科学城新闻列表适配器
 */
class ScienceCitySuggestAdapter :
    BaseQuickAdapter<NewsContentDataBean.NewsPage.Record, BaseViewHolder>(R.layout.item_science_news) {
    override fun convert(holder: BaseViewHolder, item: NewsContentDataBean.NewsPage.Record) {
        holder.setText(R.id.tvNewsTitle, item.newsTitle)
        holder.setText(R.id.tvNewsTime, item.publishDisplayTimeDetails)
        holder.setText(R.id.tvNewsAuthor, item.newsAuthor)
        ImageLoad.loadImage(item.coverImageUrl, holder.getView(R.id.rImgNews))

        // The listener is set again on every bind, so a recycled row always routes to the item it
        // now shows, not to an earlier one.
        holder.itemView.setOnClickListener {
            AppRouteUtil.route(item.newsDetailUrl, context, "clickNewsType", item.newsTitle)
        }
    }
}
