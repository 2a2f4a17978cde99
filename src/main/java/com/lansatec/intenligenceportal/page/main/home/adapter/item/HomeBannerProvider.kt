/*
 * Binds the home page's top image carousel from the first component's resources, loading each
 * logoUrl with ImageLoad and routing taps through AppRouteUtil. The bound Banner is kept in a
 * field so changeSize can resize it later, outside of binding. Clicks that come sooner than
 * THRESHOLD_TIME after the last accepted one are ignored. mLastClickTime tracks this and is shared
 * by every bind of this provider.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 *  主页banner
 */
class HomeBannerProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId = R.layout.item_home_banner
    override val itemViewType = HomeItemDataType.TOP_BANNER.type
    /**
     * Set only in convert, and only when there is at least one image URL. Until then it stays null
     * and changeSize does nothing. After several binds it holds the most recently bound banner.
     */
    var banner: Banner<String, BannerImageAdapter<String>>? = null
    var mLastClickTime = 0L
    /**
     * Base height in pixels, converted from 280 dp. changeSize adds its offset to this value
     * rather than to the current height, so repeated calls do not compound.
     */
    var bannerHeight = SizeUtils.dp2px(280f)

    // 两次点击按钮之间的点击间隔不能少于600毫秒
    val THRESHOLD_TIME = 600L

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        item.components.let {
            if (it.isNotEmpty()) {
                // Only the first component is used, and any later components are ignored.
                val resources = it.first().resources
                val resUrls = resources.map {
                    it.logoUrl
                }

                // With no URLs the banner is neither configured nor stored, so the view keeps
                // whatever it had before.
                if (resUrls.isNotEmpty()) {
                    banner = helper.getView(R.id.bannerMain)
                    banner!!.setIndicator(CircleIndicator(context))
                        .setAdapter(object : BannerImageAdapter<String>(resUrls) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: String,
                                position: Int,
                                size: Int
                            ) {
                                ImageLoad.loadImage(data, holder.imageView)
                            }

                        }).setOnBannerListener { data, position ->
                            if (System.currentTimeMillis() - mLastClickTime >= THRESHOLD_TIME) { //做了简单的多次点击处理
                                // The time is recorded only for accepted clicks. With the 600 ms
                                // threshold, taps at 0 ms and 400 ms route once, and a third tap
                                // at 700 ms is accepted again.
                                mLastClickTime = System.currentTimeMillis()
                                // The banner position indexes resources directly because resUrls
                                // was mapped from resources one-to-one, in the same order.
                                val item = resources[position]
                                AppRouteUtil.route(
                                    item.gotoTarget,
                                    context,
                                    "clickHome",
                                    item.gotoType
                                )
                            }
                        }
                }
            }
        }

    }



    /**
     * Sets the height to bannerHeight plus offset, so an offset of 40 gives bannerHeight + 40 and
     * a negative offset shrinks the banner.
     */
    fun changeSize(offset: Int) {
        banner?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = bannerHeight + offset
            it.layoutParams = layoutParams
        }
    }
}
