/*
 * Binds PermissionBean rows with a flag that switches between two modes: in checkbox mode a tap on
 * the row or the box flips the bean's isSelect, otherwise a row tap opens the detail screen.
 * showBox switches the mode and rebinds every row, and getIds then gathers the appIds of the
 * selected beans.
 */
package com.lansatec.intenligenceportal.page.permission

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ItemPermissionBinding
import com.lansatec.intenligenceportal.page.permission.details.PermissionDetailsActivity
import com.lansatec.lib.basekit.utils.ImageLoad

/**
 * 功能权限适配器
 */
class PermissionAdapter(
    private var showCheckBox: Boolean
) : BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission) {

    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        // bind returns null when the item view is not a data-binding layout, and the row is then
        // left unbound.
        val binding: ItemPermissionBinding? = DataBindingUtil.bind(holder.itemView)
        binding ?: return
        binding.item = item

        binding.showBox = showCheckBox
        // The selection lives on the bean rather than the view, so a recycled row gets its state
        // back from isSelect.
        binding.cBox.isSelected = item.isSelect
        binding.cBox.setOnClickListener {
            item.isSelect = !item.isSelect
            // A full refresh rebinds every row so that the box's selected look follows the flipped
            // flag.
            notifyDataSetChanged()
        }

        ImageLoad.loadImage(item.logoUrl, binding.imgLogo)

        // 选择模式下点击整行切换选中，否则进入详情
        binding.root.setOnClickListener {
            if (showCheckBox) {
                // Going through the box keeps one toggle path for both kinds of tap.
                binding.cBox.performClick()
            } else {
                PermissionDetailsActivity.launch(item)
            }
        }

        // Applies the bound values at once, so a recycled view does not show the old item's data.
        binding.executePendingBindings()
    }

    /**
     * 展示复选框
     */
    fun showBox(show: Boolean) {
        this.showCheckBox = show
        notifyDataSetChanged()
    }

    /**
     * 获取已选的appId
     */
    fun getIds(): MutableList<Long> {
        // Returns an empty list when nothing is selected, and the ids follow the adapter's data
        // order.
        val list = mutableListOf<Long>()
        data.forEach {
            if (it.isSelect) {
                list.add(it.appId)
            }
        }
        return list
    }
}
