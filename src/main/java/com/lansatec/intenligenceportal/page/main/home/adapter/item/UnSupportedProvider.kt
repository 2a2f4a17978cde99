/*
 * Fallback provider for items of the UNKNOWN type: it inflates the unsupported-service layout and
 * binds no item data.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType

/**
 * 不支持的布局 Provider
 */
class UnSupportedProvider : BaseItemProvider<HomeDataBean>() {

    override val itemViewType = HomeItemDataType.UNKNOWN.type

    override val layoutId = R.layout.layout_unsupported_service

    /**
     * Left empty because nothing from the item is shown.
     */
    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
    }
}
