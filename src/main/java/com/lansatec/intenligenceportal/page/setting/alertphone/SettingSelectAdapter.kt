/*
 * Binds each SettingSelectData entry to one row of the alert-phone item layout: the icon resource
 * goes into the image view, and the title and description go into their two text views.
 */
package com.lansatec.intenligenceportal.page.setting.alertphone

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

/**
 * @Description: 设置二级适配器
 */
class SettingSelectAdapter : BaseQuickAdapter<SettingSelectData, BaseViewHolder>(R.layout.layout_item_alert_phone){
    override fun convert(holder: BaseViewHolder, item: SettingSelectData) {
        holder.getView<ImageView>(R.id.img).setImageResource(item.icon)
        holder.setText(R.id.title,item.title)
        holder.setText(R.id.description,item.description)

    }
}
