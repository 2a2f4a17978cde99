/*
 * Binds each AMap input tip to a POI list row, showing its name as the title and its address as
 * the street line.
 */
package com.lansatec.intenligenceportal.lbs

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class SearchPoiAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_poi_search) {

    override fun convert(holder: BaseViewHolder, item: Tip) {
        holder.setText(R.id.tvPoiTitle, item.name)
        // A null address shows as an empty string, so a reused row does not keep the text from an
        // earlier item.
        holder.setText(R.id.tvPoiStreet, item.address ?: "")
    }
}
