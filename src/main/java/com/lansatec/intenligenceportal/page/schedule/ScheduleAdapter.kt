/*
 * Binds the month grid's cells and keeps one selection: choseIndex points at the chosen cell, and
 * the tap handler moves that cell's isChose flag along with it. A tap on a clickable cell redraws
 * the old and new cells, then reports the new one through the callback from setCheckCb.
 */
package com.lansatec.intenligenceportal.page.schedule

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class ScheduleAdapter :
    BaseQuickAdapter<ScheduleDateData, BaseViewHolder>(R.layout.item_tianfu_schedule) {

    private var checkCb: ((ScheduleDateData) -> Unit)? = null

    /**
     * Stays -1 until MonthScheduleFragment.setCheck sets it during construction; the tap handler
     * indexes data with it, so it must point at a real cell first.
     */
    var choseIndex: Int = -1
        set(value) {
            field = value
        }

    fun setCheckCb(cb: (ScheduleDateData) -> Unit) {
        this.checkCb = cb
    }

    override fun convert(holder: BaseViewHolder, item: ScheduleDateData) {
        holder.getView<TextView>(R.id.tvDay).apply {
            text = item.day
            if (item.isThisMonth) {
                setTextColor(context.resources.getColor(R.color.black, null))
            } else {
                // Out-of-month cells are grey unless isTitle is set and date is null; today and
                // the chosen cell then override any of these colours.
                if (!item.isTitle || item.date != null) {
                    setTextColor(context.resources.getColor(R.color.tab_unchecked, null))
                } else {
                    setTextColor(context.resources.getColor(R.color.black, null))
                }
            }
            if (item.isToday || item.isChose) {
                setTextColor(context.resources.getColor(R.color.colorPrimary, null))
            }
        }
        holder.setGone(R.id.imgCheck, !item.isChose)
        holder.setGone(R.id.vNow, !item.isToday)
        holder.setGone(R.id.vHasData, !item.hasData)
        if (item.isTitle) {
            // Cleared explicitly because a recycled holder may still carry a listener from an
            // earlier bind.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener {
                if (this.choseIndex != holder.layoutPosition) {
                    this.data[this.choseIndex].isChose = false
                    this.notifyItemChanged(this.choseIndex)

                    this.data[holder.layoutPosition].isChose = true
                    this.choseIndex = holder.layoutPosition
                    this.notifyItemChanged(this.choseIndex)
                    checkCb?.invoke(item)
                }
            }
        }
    }
}
