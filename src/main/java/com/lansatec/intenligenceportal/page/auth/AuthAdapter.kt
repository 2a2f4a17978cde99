/*
 * Binds each AuthMenuData into one authentication-center list row: icon, title, description and a
 * verified/unverified badge.
 */
package com.lansatec.intenligenceportal.page.auth

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class AuthAdapter : BaseQuickAdapter<AuthMenuData, BaseViewHolder>(
    R.layout.layout_item_authentication_center
) {

    override fun convert(holder: BaseViewHolder, item: AuthMenuData) {
        holder.getView<ImageView>(R.id.img).setImageResource(item.icon)
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.description, item.description)
        // Selected state and badge text both follow isAuth, so one flag drives the label and any
        // selected-state styling.
        holder.getView<TextView>(R.id.tvAuth).apply {
            isSelected = item.isAuth
            text = if (item.isAuth) "已认证" else "未认证"
        }
    }
}
