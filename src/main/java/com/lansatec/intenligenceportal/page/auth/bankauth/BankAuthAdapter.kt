/*
 * Binds each BankAuthData to an item_bank_auth row: a title label, plus an EditText whose enabled
 * state, text and hint come from the item.
 */
package com.lansatec.intenligenceportal.page.auth.bankauth

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class BankAuthAdapter :
    BaseQuickAdapter<BankAuthData, BaseViewHolder>(R.layout.item_bank_auth) {
    override fun convert(holder: BaseViewHolder, item: BankAuthData) {
        holder.setText(R.id.tvBankTitle, item.title)
        // Rows are recycled, so every field is set on each bind. An empty value leaves the hint
        // visible.
        holder.setEnabled(R.id.etBankValue, item.isEnable)
        holder.setText(R.id.etBankValue, item.value)
        holder.getView<EditText>(R.id.etBankValue).hint = item.hint

    }
}
