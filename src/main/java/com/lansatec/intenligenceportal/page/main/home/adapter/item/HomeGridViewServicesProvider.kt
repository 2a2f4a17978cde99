/*
 * Binds one home-list item into a title, a BannerView and a HomeGridView. When the first component
 * has componentType 2 and a displayType other than 3, its resources fill the banner and the grid
 * receives the item without that component. When the first component has componentType 2 and
 * displayType 3, or has any other componentType, the banner is hidden and the grid gets every
 * component.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.view.banner.BannerView
import com.lansatec.intenligenceportal.view.homegridview.HomeGridView

class HomeGridViewServicesProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId: Int = R.layout.layout_home_grid_view_services
    override val itemViewType = HomeItemDataType.BIZ_SERVICE_2.type

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.homeGridTitle, item.title)
        val banner = helper.getView<BannerView>(R.id.homeGridBanner)
        val banners = item.components.getOrNull(0)
        // With no components at all, the banner is hidden and the grid is not given any data.
        if (banners == null) {
            banner.visibility = View.GONE
        } else {
            if (banners.componentType == 2) {
                val allComponents = item.components
                if (banners.displayType != 3) {
                    banner.visibility = View.VISIBLE
                    banner.setNewData(banners.resources.toBannerData())
                    // the first component is shown in the banner, the grid gets the rest
                    item.components = item.components.subList(1, item.components.size)
                } else {
                    banner.visibility = View.GONE
                }
                helper.getView<HomeGridView>(R.id.homeGridView).setData(item)
                // Putting the full list back leaves the bound item unchanged, so a later rebind
                // drops only the first component again rather than losing one more component each
                // time.
                item.components = allComponents
            } else {
                banner.visibility = View.GONE
                helper.getView<HomeGridView>(R.id.homeGridView).setData(item)
            }
        }
    }

}
