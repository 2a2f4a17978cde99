/*
 * Binds each AboutUsData to a menu row, showing its title and, when it has one, the right-side
 * text.
 */
package com.lansatec.intenligenceportal.page.aboutus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class AboutUsAdapter : BaseQuickAdapter<AboutUsData, BaseViewHolder>(R.layout.item_about_us_menu) {

    override fun convert(holder: BaseViewHolder, item: AboutUsData) {
        // The right-side view is set only when right is non-null; otherwise it is left untouched.
        holder.setText(R.id.tvAboutUsMenu, item.title)
            .apply { item.right?.let { setText(R.id.tvAboutUsRight, it) } }
    }

}
