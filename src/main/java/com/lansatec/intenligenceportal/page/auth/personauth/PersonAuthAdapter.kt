/*
 * Binds each PersonAuthData row to the item layout by writing its title and value into two text
 * views.
 */
package com.lansatec.intenligenceportal.page.auth.personauth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class PersonAuthAdapter :
    BaseQuickAdapter<PersonAuthData, BaseViewHolder>(R.layout.item_person_auth_read) {
    /**
     * convert runs for every bound row, so a recycled holder gets both texts overwritten.
     */
    override fun convert(holder: BaseViewHolder, item: PersonAuthData) {
        holder.run {
            setText(R.id.tvPersonTitle, item.title)
            setText(R.id.tvPersonValue, item.value)
        }
    }
}
