/*
 * Shows route plan summaries as list rows and keeps a single highlighted row. Each item's chose
 * flag drives the colours and the traffic icon in convert. chosePosition remembers which index is
 * highlighted. A click on another row clears the old flag, sets the new one, refreshes both rows
 * and then calls itemClickCb.
 */
package com.lansatec.intenligenceportal.lbs

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import java.util.Formatter

/**
 * 路线适配器
 */
class PlanAdapter : BaseQuickAdapter<PlanAdapter.PlanRouteData, BaseViewHolder>(R.layout.item_navi_plan) {
    /**
     * Starts at 0 whatever the items' flags say, so the data should mark item 0 as chose for the
     * highlight and this index to agree.
     */
    var chosePosition = 0

    var itemClickCb: ((PlanRouteData, Int) -> Unit)? = null

    fun setCb(cb: ((PlanRouteData, Int) -> Unit)) {
        itemClickCb = cb
    }

    override fun convert(holder: BaseViewHolder, item: PlanRouteData) {
        holder.setText(R.id.tvPlanNum, item.labels)
        holder.setText(R.id.tvPlanTime, handleTime(item.time, holder))
        holder.setText(R.id.tvPlanTraffic, "${item.trafficLight}")
        holder.setText(
            R.id.tvPlanDistance,
            handleDistance(item.distance)
        )
        // The same two-way colour choice is applied to all four text views, so a selected row is
        // tinted uniformly.
        holder.setTextColor(
            R.id.tvPlanNum,
            ResourcesCompat.getColor(
                context.resources,
                if (item.chose) R.color.colorPrimary else R.color.text35,
                null
            )
        )
        holder.setTextColor(
            R.id.tvPlanTime,
            ResourcesCompat.getColor(
                context.resources,
                if (item.chose) R.color.colorPrimary else R.color.text35,
                null
            )
        )
        holder.setTextColor(
            R.id.tvPlanTraffic,
            ResourcesCompat.getColor(
                context.resources,
                if (item.chose) R.color.colorPrimary else R.color.text35,
                null
            )
        )
        holder.setTextColor(
            R.id.tvPlanDistance,
            ResourcesCompat.getColor(
                context.resources,
                if (item.chose) R.color.colorPrimary else R.color.text35,
                null
            )
        )
        holder.getView<TextView>(R.id.tvPlanTraffic)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                context.resources,
                if (item.chose) R.drawable.ic_traffic_light_blue else R.drawable.ic_traffic_light,
                null
            ),
            null,null,null
        )
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after other rows move.
        holder.itemView.setOnClickListener {
            // Clicking the already highlighted row changes nothing and skips the callback.
            if (chosePosition==holder.layoutPosition){
                return@setOnClickListener
            }
            // The old row is cleared and refreshed before the new one is marked, so two rows are
            // never left flagged.
            data[chosePosition].chose = false
            notifyItemChanged(chosePosition)
            chosePosition = holder.layoutPosition
            data[chosePosition].chose = true
            notifyItemChanged(chosePosition)
            itemClickCb?.invoke(item, holder.layoutPosition)
        }
    }

    /**
     * Takes seconds. Under an hour shows whole minutes at 20sp, e.g. 2700 gives "45分钟". 5430 gives
     * hour 1 and 1830 s left over, so "1小时30分钟" at 15sp. Leftover seconds are dropped. The size is
     * set in both branches because recycled views keep the last value.
     */
    private fun handleTime(time: Int, holder: BaseViewHolder): String {
        return when (val hour = time / 3600) {
            0 -> {
                val minute = time / 60
                holder.getView<TextView>(R.id.tvPlanTime).textSize = 20F
                "${minute}分钟"
            }
            else -> {
                holder.getView<TextView>(R.id.tvPlanTime).textSize = 15F
                "${hour}小时${(time % 3600) / 60}分钟"
            }
        }
    }


    /**
     * Takes metres. 850 gives "850米", while 12345 gives "12.3公里" with one decimal.
     */
    private fun handleDistance(distance: Int): String {
        return when (distance / 1000) {
            0 -> {
                "${distance}米"
            }
            else -> {
                "${Formatter().format("%.1f", distance.toDouble() / 1000)}公里"
            }
        }
    }

    /**
     * chose is the only mutable field; the click handler flips it and convert reads it.
     */
    data class PlanRouteData(
        val time: Int,
        val distance: Int,
        val trafficLight: Int,
        val labels: String,
        var chose:Boolean = false
    )
}
