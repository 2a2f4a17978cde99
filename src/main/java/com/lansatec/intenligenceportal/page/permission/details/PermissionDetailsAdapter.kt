/*
 * Fills each permission row from one string by dropping its outer characters and splitting the
 * rest at "=": the first piece becomes the title, and the second, in parentheses, becomes the
 * content.
 */
package com.lansatec.intenligenceportal.page.permission.details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class PermissionDetailsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_permission_details) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val str = item.substring(1, item.length - 1) // 去除左右两边的括号
        // For example, "[a=b]" becomes "a=b" and then ["a", "b"]; any pieces after a second "="
        // are not shown.
        val list = str.split("=")

        if (list.size > 1) {
            holder.setText(R.id.tvTitle, list[0])
            holder.setText(R.id.tvContent, "(${list[1]})")
        } else if (list.size == 1) {
            holder.setText(R.id.tvTitle, list[0])
        }
    }
}
