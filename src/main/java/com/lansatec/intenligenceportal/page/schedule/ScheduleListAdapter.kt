/*
 * Binds one schedule entry per row: time range, title, content, image, a status label and a
 * follower count. Tapping the row routes to the entry's gotoTarget. The status label's text and
 * background both come from curStatus.
 */
package com.lansatec.intenligenceportal.page.schedule

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class ScheduleListAdapter :
    BaseQuickAdapter<ScheduleListBean.ScheduleListDataBean, BaseViewHolder>(R.layout.item_schedule_list) {

    override fun convert(holder: BaseViewHolder, item: ScheduleListBean.ScheduleListDataBean) {
        holder.setText(R.id.tvScheduleTime, "${item.startTime}-${item.endTime}")
        holder.setText(R.id.tvScheduleTitle, item.name)
        holder.setText(R.id.tvScheduleContent, item.content)
        ImageLoad.loadImage(item.imgUrl, holder.getView<ImageView>(R.id.rimgContent))
        holder.getView<TextView>(R.id.tvScheduleStatus).apply {
            // Each of the three recognised status strings gets its own text and drawable; any
            // other value falls to the else branch, which shows its fixed label on the
            // corner_8_bottom_999 background.
            when (item.curStatus) {
                "即将开始" -> {
                    text = "即将开始"
                    background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.corner_8_bottom_green, null)
                }
                "进行中" -> {
                    text = "进行中"
                    background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.corner_8_bottom_blue, null)
                }
                "即将结束" -> {
                    text = "即将结束"
                    background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.corner_8_bottom_org, null)
                }
                else -> {
                    text = "已结束"
                    background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.corner_8_bottom_999, null)
                }
            }
        }
        holder.setText(R.id.tvFollowers, "${item.attentions}人关注")

        // Set on every bind, so a recycled row always routes to the item it currently shows.
        holder.itemView.setOnClickListener {
            //跳转到目的地
            AppRouteUtil.route(item.gotoTarget, context)
        }
    }

}
