/*
 * Renders each component's title as a tab-like label whose color follows its isCheck flag, and
 * moves that flag when a row is tapped. The adapter learns the checked row into checkIndex while
 * binding and updates it on click. It then reports each change of selection to the optional cb
 * with the tapped view and position.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean

class EliteServicesTitleAdapter(private val cb: ((View, Int) -> Unit)? = null) : BaseQuickAdapter<HomeDataBean.Component, BaseViewHolder>(R.layout.item_elite_services_title){

    /**
     * Position of the checked item; it stays 0 until a bound item with isCheck set overrides it.
     */
    private var checkIndex = 0

    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component) {
        holder.setText(R.id.tvPersonJobTitle,item.comTitle)
        if(item.isCheck){
            checkIndex = holder.layoutPosition
        }
        holder.getView<TextView>(R.id.tvPersonJobTitle).setTextColor(ContextCompat.getColor(context,if(item.isCheck) R.color.colorPrimary else R.color.colorGrayCCC))
        holder.itemView.setOnClickListener {
            // Tapping the row that is already checked does nothing. Otherwise the old row is
            // cleared and redrawn before the new one is set, so both rows rebind with their new
            // colors, and only then is cb told.
            if(checkIndex != holder.adapterPosition){
                data[checkIndex].isCheck = false
                notifyItemChanged(checkIndex)
                checkIndex = holder.adapterPosition
                data[checkIndex].isCheck = true
                notifyItemChanged(checkIndex)
                cb?.invoke(holder.itemView, holder.adapterPosition)
            }
        }

    }


}
