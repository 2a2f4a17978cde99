/*
 * Binds a standard-scene home section: the title, a banner fed by the first component and a
 * two-column grid fed by the second. Each bind builds a new grid adapter and loads it only when
 * the second component's display type is not 3. Grid item clicks are routed through AppRouteUtil
 * using the tapped resource's target and type. One flag on the provider instance makes sure the
 * grid divider is added only once.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.decoration.HomeAreaDecoration
import com.lansatec.intenligenceportal.page.main.home.HomeParkAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.view.banner.BannerView

/**
 * 园区服务 Provider
 *
 */
class ParkServicesProvider : BaseItemProvider<HomeDataBean>() {

    /**
     * Set on the first bind so that the 1 dp divider is added once per provider instead of being
     * stacked again on each rebind.
     */
    private var isInitDecoration = false

    /**
     * Items whose type is STANDARD_SCENE are bound by this provider.
     */
    override val itemViewType: Int
        get() = HomeItemDataType.STANDARD_SCENE.type

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.tvParkTitle, item.title)
        helper.getView<BannerView>(R.id.bannerPark).apply {
            // A missing first component takes the elvis branch and hides the banner, just as
            // displayType 3, which the model marks as empty, does.
            item.components.getOrNull(0)?.let { banner ->
                if (banner.displayType != 3) {
                    setVisibility(View.VISIBLE)
                    setNewData(banner.resources.toBannerData())
                } else {
                    setVisibility(View.GONE)
                }
            } ?: run { setVisibility(View.GONE) }
        }
        val parkAdapter = HomeParkAdapter()
        helper.getView<RecyclerView>(R.id.rvPark).apply {
            if (!isInitDecoration) {
                isInitDecoration = true
                addItemDecoration(HomeAreaDecoration(SizeUtils.dp2px(1f)))
            }
            // A new layout manager and adapter are set on every bind and replace the ones from the
            // previous bind.
            layoutManager = GridLayoutManager(
                this@ParkServicesProvider.context,
                2
            )
            adapter = parkAdapter
        }

        // If the second component is missing or has displayType 3, the new adapter receives no
        // data.
        item.components.getOrNull(1)?.let { board ->
            if (board.displayType != 3) {
                parkAdapter.setNewInstance(board.resources.toMutableList())
            }
        }
        // The position indexes the adapter's current data, and the fixed string "clickHome" is
        // passed along with the resource's target and type.
        parkAdapter.setOnItemClickListener { _, _, position ->
            AppRouteUtil.route(
                parkAdapter.data[position].gotoTarget,
                context,
                "clickHome",
                parkAdapter.data[position].gotoType
            )
        }

    }

    override val layoutId: Int
        get() = R.layout.layout_home_park_services
}
