/*
 * Binds the community home section to three BannerView slots, filled in order from the first three
 * components. A component with displayType 3 hides its slot, and any other value shows the slot
 * and loads its resources through toBannerData. Components past the third are ignored. With no
 * components, binding stops after the title is set.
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

/**
 *  自由交流层
 */
class HomeCommunityProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId = R.layout.item_home_community
    override val itemViewType = HomeItemDataType.SIMPLE_SCENE.type



    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.tvCommunityTitle, item.title)
        item.components.let {
            // Returning here leaves all three banners with whatever visibility and data they
            // already had, whether from the layout or an earlier bind.
            if (it.isEmpty()) return
            val bannerCommunity = helper.getView<BannerView>(R.id.bannerCommunity)
            val bannerCommunityActivity =
                helper.getView<BannerView>(R.id.bannerCommunityActivity)
            val bannerCommunityPost = helper.getView<BannerView>(R.id.bannerCommunityPost)

            // The index picks the slot: 0 is the community banner, 1 the activity banner and 2 the
            // post banner. With only two components, the post banner is not touched at all.
            for (
                (index, te: HomeDataBean.Component) in it.withIndex()
            ) {
                when (index) {
                    0 -> {
                        if (te.displayType != 3) {
                            bannerCommunity.visibility = View.VISIBLE
                            bannerCommunity.setNewData(te.resources.toBannerData())
                        } else {
                            bannerCommunity.visibility = View.GONE
                        }
                    }
                    1 -> {
                        if (te.displayType != 3) {
                            bannerCommunityActivity.visibility = View.VISIBLE
                            bannerCommunityActivity.setNewData(te.resources.toBannerData())
                        } else {
                            bannerCommunityActivity.visibility = View.GONE
                        }
                    }
                    2 -> {
                        if (te.displayType != 3) {
                            bannerCommunityPost.visibility = View.VISIBLE
                            bannerCommunityPost.setNewData(te.resources.toBannerData())
                        } else {
                            bannerCommunityPost.visibility = View.GONE
                        }
                    }
                }
            }


        }
    }
}
