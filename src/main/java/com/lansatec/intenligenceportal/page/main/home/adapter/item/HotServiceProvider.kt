/*
 * Binds a hot-service home item. The first component fills a five-column grid of service icons.
 * Each later component whose displayType is not 3 becomes a tile in a two-column grid below it. An
 * item with no components hides its whole row view, and a null or empty title is hidden. Each bind
 * creates new adapters and layout managers for both lists.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.adapter.HotBannerAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad

class HotServiceProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId: Int = R.layout.layout_home_hot_service
    override val itemViewType = HomeItemDataType.HOT_SERVICE.type

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        val bannerList = item.components
        helper.setGone(R.id.tvServiceTitle, item.title.isNullOrEmpty())
        helper.setText(R.id.tvServiceTitle, item.title)
        if (bannerList.isNotEmpty()) {
            // Visibility is set back explicitly because a recycled row may have been hidden by an
            // earlier empty item.
            helper.itemView.visibility = View.VISIBLE
            if (bannerList.first().displayType != 3) {
                helper.setGone(R.id.rvServices, false)

                val rvService = helper.getView<RecyclerView>(R.id.rvServices)
                rvService.layoutManager = GridLayoutManager(context, 5)
                val adapter = HotServiceComponentAdapter()
                rvService.adapter = adapter
                adapter.setNewInstance(bannerList[0].resources.toMutableList())
            } else {
                helper.setGone(R.id.rvServices, true)
            }
            // The banner section shows whenever there is more than one component, even if every
            // later one is filtered out. For example, components [A, B with displayType 3] show
            // the section with no tiles.
            if (bannerList.size > 1) {
                helper.setGone(R.id.seBanners, false)
                val bannerData = mutableListOf<HomeDataBean.Component>()
                // Starts at index 1 because the first component already fed the service grid
                // above.
                for (i in 1 until bannerList.size) {
                    val component = bannerList[i]
                    if (component.displayType != 3) {
                        bannerData.add(component)
                    }
                }
                val rvBanner = helper.getView<RecyclerView>(R.id.rvBanners)
                val adapter = HotBannerAdapter()
                val layoutManager = GridLayoutManager(context, 2)
                rvBanner.layoutManager = layoutManager
                rvBanner.adapter = adapter
                adapter.setNewInstance(bannerData)
            } else {
                helper.setGone(R.id.seBanners, true)
            }
        } else {
            helper.itemView.visibility = View.GONE
        }
    }

    /**
     * Renders one resource as a title, an icon and an optional corner label, and routes a tap by
     * its gotoTarget and gotoType.
     */
    inner class HotServiceComponentAdapter : BaseQuickAdapter<HomeDataBean.Component.Resource,BaseViewHolder>(R.layout.layout_home_hot_service_item, null){

        // five items fill the screen width minus the side margins
        private val itemWidth = (ScreenUtils.getScreenWidth() - (2 * SizeUtils.dp2px(10f))) / 5

        override fun convert(holder: BaseViewHolder, item: HomeDataBean.Component.Resource) {

            holder.setText(R.id.title, item.title)
            ImageLoad.loadImage(item.logoUrl, holder.getView(R.id.icon))

            // The corner label is loaded only when topUrl is non-empty; with an empty topUrl the
            // label view is not touched.
            if (!TextUtils.isEmpty(item.topUrl)) ImageLoad.loadImage(item.topUrl, holder.getView(R.id.label))

            holder.itemView.setOnClickListener {
                AppRouteUtil.route(item.gotoTarget, context, "clickHome", item.gotoType)
            }

            // Each item gets a fixed width that overrides the layout's own. On a 1080 px screen
            // where 10 dp is 30 px, the width is (1080 - 60) / 5 = 204 px.
            holder.itemView.layoutParams.width = itemWidth

        }

    }
}
