/*
 * Binds each Record to a data-bound row and loads the row's icon only when massageIcon is
 * non-empty. Taps on the row's details view go to the listener set through
 * setOnItemDetailClickListener.
 */
package com.lansatec.intenligenceportal.page.msg

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ItemMsgCenterBinding
import com.lansatec.lib.basekit.utils.ImageLoad

/**
 * 消息中心列表适配器：每行由 item_msg_center 的数据绑定显示，"查看详情" 交给 OnItemDetailClickListener
 */
class MsgCenterAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_msg_center) {

    /**
     * Tapped "details" of a row; the row itself goes through setOnItemClickListener.
     */
    interface OnItemDetailClickListener {
        fun onItemDetailClick(item: Record)
    }

    private var onItemDetailClickListener: OnItemDetailClickListener? = null

    fun setOnItemDetailClickListener(listener: OnItemDetailClickListener) {
        this.onItemDetailClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // Null when the row view has no data binding; such a row is left as it is.
        val binding: ItemMsgCenterBinding? = DataBindingUtil.bind(holder.itemView)
        binding ?: return
        binding.item = item
        // 服务类消息带图标，其他类型的 massageIcon 为空时不加载
        if (!item.massageIcon.isNullOrEmpty()) {
            ImageLoad.loadImage(item.massageIcon, binding.serverImgUnread)
        }
        // Set again on every bind, so a recycled row always reports its current Record; with no
        // listener set, the tap does nothing.
        binding.tvDetails.setOnClickListener {
            onItemDetailClickListener?.onItemDetailClick(item)
        }
        // 立即刷新绑定值，复用的行不会短暂显示上一条消息
        binding.executePendingBindings()
    }
}
