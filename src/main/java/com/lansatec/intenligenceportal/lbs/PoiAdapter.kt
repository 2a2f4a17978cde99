/*
 * Binds Baidu POI search results to item_poi_search rows, showing the name and a "city area" line.
 */
package com.lansatec.intenligenceportal.lbs

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R

class PoiAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_poi_search) {
    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tvPoiTitle, item.name)
        // String templates render null fields as "null", so the replace removes them; city
        // "Beijing" with a null area becomes "Beijing ".
        holder.setText(R.id.tvPoiStreet, "${item.city} ${item.area}".replace("null", ""))
    }

}
