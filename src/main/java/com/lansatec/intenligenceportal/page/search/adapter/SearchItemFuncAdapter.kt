/*
 * Binds each function-type search result entry into a grid cell showing its logo and name. A tap
 * routes to the entry's gotoTarget and gotoType with the same "clickSearchResult" label that the
 * date and news rows use.
 */
package com.lansatec.intenligenceportal.page.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class SearchItemFuncAdapter :
    BaseQuickAdapter<InnerSearchDataBean, BaseViewHolder>(R.layout.item_search_function) {
    override fun convert(holder: BaseViewHolder, item: InnerSearchDataBean) {
        val img = holder.getView<ImageView>(R.id.imgFuncLogo)
        ImageLoad.loadImage(item.image, img)
        holder.setText(R.id.tvFuncName, item.title)
        // Set on every bind, so a recycled cell opens the entry that is bound now.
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
