package com.lansatec.intenligenceportal.page.main.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class MineAdapter : BaseQuickAdapter<MineMenuData,BaseViewHolder>(
    R.layout.item_mine_menu)
{
    /**
     * Binds the icon resource and title of one menu entry to a row of item_mine_menu.
     */
    override fun convert(holder: BaseViewHolder, item: MineMenuData) {
        holder.getView<ImageView>(R.id.imgMineMenu).setImageResource(item.icon)
        holder.setText(R.id.tvMineMenu,item.title)
    }
}
