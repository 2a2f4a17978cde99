/*
 * Renders the tab row of the home grid and keeps exactly one tab marked through each component's
 * isCheck flag. Binding records the checked position. A tap moves the flag, reports the position
 * to the listener and redraws the old and new tabs.
 */
package com.lansatec.intenligenceportal.view.homegridview

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean

class HomeGridTitleAdapter : BaseQuickAdapter<HomeDataBean.Component, BaseViewHolder>(R.layout.item_home_grid_title) {

    /**
     * Position of the checked tab; it is -1 until a checked item is bound.
     */
    var checkedIndex = -1
    private var onMyClickListener: OnMyClickListener? = null


    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component) {

        holder.setText(R.id.tvTitle, item.comTitle)

        // Set during binding, so checkedIndex reflects the checked item most recently drawn.
        if (item.isCheck) {

            checkedIndex = holder.layoutPosition
        }

        val imgCheck = holder.getView<ImageView>(R.id.imgCheck)
        val isCheck = item.isCheck
        val textColor = if (isCheck) Color.parseColor("#407EFF") else ContextCompat.getColor(context, R.color.text35)
        // INVISIBLE, not GONE, keeps the indicator's space, so the tab layout does not shift when
        // the selection changes.
        imgCheck.visibility = if (isCheck) View.VISIBLE else View.INVISIBLE
        holder.setTextColor(R.id.tvTitle, textColor)


        holder.itemView.setOnClickListener {
            // Flags are changed before the notify calls, so the rebind reads the new state; the
            // component objects are shared with HomeGridView's list.
            data[checkedIndex].isCheck = false
            data[holder.adapterPosition].isCheck = true

            onMyClickListener?.onClick(holder.adapterPosition)



            // Redraws the old tab, then moves checkedIndex, then redraws the new tab.
            notifyItemChanged(checkedIndex)
            checkedIndex = holder.adapterPosition
            notifyItemChanged(holder.adapterPosition)

        }
    }

    interface OnMyClickListener {
        fun onClick(position: Int)
    }

    fun setOnMyClickListener(onMyClickListener: OnMyClickListener) {
        this.onMyClickListener = onMyClickListener
    }


}
