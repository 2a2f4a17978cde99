/*
 * Binds each feedback Record to a layout_item_suggest row through BaseQuickAdapter, which calls
 * convert once for each item it displays.
 */
package com.lansatec.intenligenceportal.page.suggest.list

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class SuggestItemAdapter : BaseQuickAdapter<HistoryListBean.Record, BaseViewHolder>(R.layout.layout_item_suggest) {
    override fun convert(holder: BaseViewHolder, item: HistoryListBean.Record) {

        holder.setText(R.id.tvTime, "${item.createTime}")
        holder.setText(R.id.tvContent, "${item.feedbackInfo}")
        // Only status 0 gets the 已回复 (replied) label in colorPrimary. Every other status value,
        // including unknown codes, shows 未回复 (not replied) in colorOrange.
        if (item.status == 0) {
            holder.setText(R.id.tvStatus, "已回复")
            holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            holder.setText(R.id.tvStatus, "未回复")
            holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, R.color.colorOrange))
        }
    }
}
