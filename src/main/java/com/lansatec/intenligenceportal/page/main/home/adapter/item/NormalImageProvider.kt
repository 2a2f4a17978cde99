/*
 * Binds an image item: a title that is hidden when null or empty, and a BannerView filled from the
 * first component's resources, each converted with toBannerData.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.view.banner.BannerView

class NormalImageProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId: Int = R.layout.item_nornal_image
    override val itemViewType: Int = HomeItemDataType.NORMAL_IMAGE.type

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.tvImageTitle, item.title)
        helper.setGone(R.id.tvImageTitle, item.title.isNullOrEmpty())

        val bannerView = helper.getView<BannerView>(R.id.bvImage)
        // With no components, setNewData is not called, so the BannerView keeps whatever it held
        // from an earlier bind. Components after the first are never shown.
        if (item.components.isNotEmpty()) {
            val banners = item.components.first().resources.map { it.toBannerData() }.toMutableList()
            bannerView.setNewData(banners)
        }
    }
}
