/*
 * Binds each news record to an item_news row: the cover image and its overlay are shown and loaded
 * only when a cover URL exists, title, time and author are filled in, and a tap routes to the
 * record's detail URL.
 */
package com.lansatec.intenligenceportal.page.main.news.list

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class NewsCenterAdapter :
    BaseQuickAdapter<NewsContentDataBean.NewsPage.Record, BaseViewHolder>(R.layout.item_news) {
    override fun convert(holder: BaseViewHolder, item: NewsContentDataBean.NewsPage.Record) {
        if (TextUtils.isEmpty(item.coverImageUrl)) {
            holder.setGone(R.id.image, true)
            holder.setGone(R.id.ghostView, true)
        } else {
            holder.setGone(R.id.image, false)
            holder.setGone(R.id.ghostView, false)
            ImageLoad.loadImage(item.coverImageUrl, holder.getView<ImageView>(R.id.image))
        }

        // setGone hides the view when passed true, so the stick_top marker shows only for records
        // whose topNews is 0.
        holder.setGone(R.id.stick_top, item.topNews != 0)
        holder.setText(R.id.title, item.newsTitle)
        holder.setText(R.id.time, item.publishDisplayTimeDetails)
        holder.setText(R.id.author, item.newsAuthor)

        // The listener is set again on each bind, so it captures the current record rather than
        // one from a recycled row.
        holder.itemView.setOnClickListener {
            AppRouteUtil.route(item.newsDetailUrl,context,"clickNewsType",item.newsTitle)
        }
    }



}
