/*
 * Shows Component titles as a single-choice list. The checked row gets the primary color
 * background, white text and a visible check icon; the other rows get the stroke_f2 background and
 * text35 text. checkedIndex is learned during binding from the isCheck flag and then moved on each
 * click. A click moves isCheck to the clicked row, tells the registered OnMyClickListener, and
 * rebinds both the old and new rows.
 */
package com.lansatec.intenligenceportal.page.main.home

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean

class HomeBanshiTitleAdapter : BaseQuickAdapter<HomeDataBean.Component, BaseViewHolder>(R.layout.item_main_banshi_title, null) {
    /**该字段记录上一个选中的item位置*/
    var checkedIndex = -1

    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component) {
        holder.setText(R.id.tvTitle, item.comTitle)
        holder.setText(R.id.tvEnglish, item.comSubTitle)
        // checkedIndex is set only when a checked row is bound, so it stays -1 until then.
        if (item.isCheck) {
            checkedIndex = holder.layoutPosition
        }
        val bg = holder.getView<ConstraintLayout>(R.id.ctItemBanshiTitle)
        val imgCheck = holder.getView<ImageView>(R.id.imgCheck)

        val colorRes: Int = if (item.isCheck) {
            R.color.white
        } else {
            R.color.text35
        }
        val textColor: Int = ContextCompat.getColor(context,colorRes)

        if (item.isCheck) {
            bg.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
            imgCheck.visibility = View.VISIBLE
        } else {
            bg.background = ContextCompat.getDrawable(context,R.drawable.stroke_f2)
            imgCheck.visibility = View.GONE
        }
        holder.setTextColor(R.id.tvTitle, textColor)
        holder.setTextColor(R.id.tvEnglish, textColor)

        holder.itemView.setOnClickListener {
            // Precondition: a row with isCheck has already been bound, so checkedIndex is a valid
            // index into data.
            data[checkedIndex].isCheck = false
            data[holder.adapterPosition].isCheck = true
            // The listener runs after the isCheck flags are swapped but before either row is
            // redrawn.
            onMyClickListener?.onClick(holder.adapterPosition)//回调：这里被点击了
            // The old row is notified before checkedIndex moves, so both positions are rebound;
            // for example, a move from 0 to 2 rebinds rows 0 and 2.
            notifyItemChanged(checkedIndex)
            checkedIndex = holder.adapterPosition
            notifyItemChanged(checkedIndex)
        }
    }

    /**定义回调*/
    private var onMyClickListener: OnMyClickListener? = null
    fun setOnMyClickListener(onMyClickListener: OnMyClickListener) {
        this.onMyClickListener = onMyClickListener
    }
    interface OnMyClickListener {
        fun onClick(position: Int)
    }
}
