/*
 * Binds each date-type search result entry into a row with its image, its title, a start-end time
 * range and a status badge, and routes a tap through AppRouteUtil. The badge's text, colour and
 * background are all picked from dateStatus in one when block.
 */
package com.lansatec.intenligenceportal.page.search.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class SearchItemDateAdapter :
    BaseQuickAdapter<InnerSearchDataBean, BaseViewHolder>(R.layout.item_search_date_item) {
    override fun convert(holder: BaseViewHolder, item: InnerSearchDataBean) {
        ImageLoad.loadImage(item.image, holder.getView<ImageView>(R.id.imgDate))
        // Both setText calls return the holder, so the chain ends by fetching the status TextView;
        // a start of 9:00 and an end of 10:00 show as 9:00-10:00.
        val t = holder.setText(R.id.tvDateContent, item.title)
            .setText(R.id.tvDateTime, "${item.startTime}-${item.endTime}")
            .getView<TextView>(R.id.tvDateStatus)
        // Statuses 0 and 3 share grey text on the disabled background, while 1 and 2 use white
        // text. Any other value leaves the badge as the recycled view last showed it.
        when (item.dateStatus) {
            0 -> {
                t.text = "未开始"
                t.setTextColor(Color.parseColor("#999999"))
                t.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_date_disable, null)
            }
            1 -> {
                t.text = "进行中"
                t.setTextColor(Color.WHITE)
                t.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_date_doing, null)
            }
            2 -> {
                t.text = "即将结束"
                t.setTextColor(Color.WHITE)
                t.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_date_near_finnish, null)

            }
            3 -> {
                t.text = "已结束"
                t.setTextColor(Color.parseColor("#999999"))
                t.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_date_disable, null)

            }
        }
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
