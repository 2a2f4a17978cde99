/*
 * Renders the elite-services home section. The first component feeds a banner, and the remaining
 * components, minus those with displayType 3, become horizontal tabs that each fill a four-column
 * job grid. Selecting a tab swaps the grid's resources and moves the EliteServiceView indicator
 * under that tab through checkOffset. The grid starts with the first tab flagged isCheck, or the
 * first tab when none is flagged. Resource taps route through AppRouteUtil with the "clickHome"
 * tag.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.HomeJobAdapter
import com.lansatec.intenligenceportal.page.main.home.adapter.EliteServicesTitleAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.view.EliteServiceView
import com.lansatec.intenligenceportal.view.banner.BannerView

/**
 *  精英服务区
 */
class EliteServicesProvider : BaseItemProvider<HomeDataBean>() {
    override val itemViewType: Int get() {
        return HomeItemDataType.SPECIAL_SERVICE.type
    }

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.tvJobTitle, item.title)
        val banner = helper.getView<BannerView>(R.id.bannerEliteServices)

        // Only the first component drives the banner. The banner is hidden when that component has
        // displayType 3, and also when there are no components at all, which is the elvis branch.
        item.components.getOrNull(0)?.let {
            if (it.displayType != 3) {
                banner.visibility = View.VISIBLE
                banner.setNewData(it.resources.toBannerData())
            } else {
                banner.visibility = View.GONE
            }
        } ?: let {
            banner.visibility = View.GONE
        }

        val rvJobTitle = helper.getView<RecyclerView>(R.id.rvJobTitle)

        val ivBack = helper.getView<EliteServiceView>(R.id.esvBack)
        rvJobTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapterJob = HomeJobAdapter()
        val rvMainJob = helper.getView<RecyclerView>(R.id.rvMainJob)
        // The remaining components, after the banner one, become tabs. drop(1) yields an empty
        // list when there are zero components.
        val listComponent = item.components.let {
            it.drop(1)
        }.filter {
            // The filter runs after drop(1), so the first component is excluded from the tabs
            // whether or not it is hidden. Tab positions index this filtered list.
            it.displayType != 3
        }

        // On a tab click the callback gets the tab view and its position. It adds the list's own x
        // to the tab's x, so the indicator is placed relative to where the list sits in its
        // parent.
        val adapterTitle = EliteServicesTitleAdapter({ view: View, pos: Int ->
            adapterJob.setNewInstance(listComponent[pos].resources.toMutableList())
            checkOffset(view, ivBack, rvJobTitle.x)
        })
        rvJobTitle.adapter = adapterTitle
        adapterTitle.setNewInstance(listComponent.toMutableList())
        rvMainJob.layoutManager = GridLayoutManager(context, 4)
        rvMainJob.adapter = adapterJob
        adapterJob.setOnItemClickListener { adapter, view, position ->
            val item = adapterJob.data[position] as HomeDataBean.Component.Resource
            AppRouteUtil.route(
                item.gotoTarget,
                context,
                "clickHome",
                item.gotoType
            )
        }

        // Gives -1 when no tab is flagged isCheck.
        val initPos = listComponent.indexOfFirst {
            it.isCheck
        }

        // coerceAtLeast turns -1 into 0. getOrNull then returns null only when there are no tabs,
        // and in that case the job grid is left without data.
        val initData = listComponent.getOrNull(initPos.coerceAtLeast(0))
        initData?.let {
            adapterJob.setNewInstance(it.resources.toMutableList())
        }


    }


    /**
     * The read is posted to the UI thread's queue so the tab's width and x are taken after layout
     * has had a chance to run. The offset is the tab's center plus offsetX. For example, a tab 100
     * px wide at x 40, in a list at x 16, gives 50 + 40 + 16 = 106.
     */
    private fun checkOffset(view: View, ivBack: EliteServiceView, offsetX: Float = 0f) {
        view.post {
            ivBack.changeOffsetX(view.width / 2 + view.x + offsetX)
        }
    }

    override val layoutId: Int get() {
        return R.layout.layout_home_elite_services
    }
}
