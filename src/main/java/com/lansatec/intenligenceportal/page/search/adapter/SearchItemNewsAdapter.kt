/*
 * Binds each news-type search result entry into a row with a rounded image, its title and its
 * start time. A tap routes to the entry's target with the "clickSearchResult" label.
 */
package com.lansatec.intenligenceportal.page.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.makeramen.roundedimageview.RoundedImageView

class SearchItemNewsAdapter :
    BaseQuickAdapter<InnerSearchDataBean, BaseViewHolder>(R.layout.item_search_news_item) {
    override fun convert(holder: BaseViewHolder, item: InnerSearchDataBean) {
        ImageLoad.loadImage(item.image, holder.getView<RoundedImageView>(R.id.imgSearchNews))

        // Only startTime is shown here, and endTime is not used; date rows join the two into a
        // range.
        holder.setText(R.id.tvSearchNewsTitle, item.title)
            .setText(R.id.tvSearchNewsTime, item.startTime)
        holder.itemView.setOnClickListener {
            AppRouteUtil.route(
                item.gotoTarget,
                context,
                "clickSearchResult",
                item.gotoType
            )
        }
    }
}
