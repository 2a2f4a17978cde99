/*
 * Renders the business-services home section as two linked four-column grids: a row of tab titles
 * built from the section's components, and a content grid showing the resources of the selected
 * tab. Decorations are added once per view holder when it is created. convert rebuilds both
 * adapters on every bind, picks the tab to start on, and wires the tab click to swap the content.
 * Tapping a resource passes its target and type to AppRouteUtil.route with the "clickHome" tag.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.decoration.HomeContentDecoration
import com.lansatec.intenligenceportal.decoration.HomeTitleDecoration
import com.lansatec.intenligenceportal.page.main.home.HomeBanshiAdapter
import com.lansatec.intenligenceportal.page.main.home.HomeBanshiTitleAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.util.AppRouteUtil

/**
 *  业务集视图
 */
class BusinessServicesProvider : BaseItemProvider<HomeDataBean>() {
    override val itemViewType = HomeItemDataType.BIZ_SERVICE.type
    override val layoutId = R.layout.layout_home_business_services



    /**
     * Runs once per created holder, so the decorations are not added again on each rebind.
     * RecyclerView keeps every decoration it is given, so adding them in convert would stack one
     * more per bind.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val rvBanshiTitle = viewHolder.getView<RecyclerView>(R.id.rvBanshiTitle)
        val rvBanshiContent = viewHolder.getView<RecyclerView>(R.id.rvBanshiContent)
        rvBanshiTitle.addItemDecoration(HomeTitleDecoration(SizeUtils.dp2px(1f)))
        rvBanshiContent.addItemDecoration(HomeContentDecoration(SizeUtils.dp2px(1f)))
    }

    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.homeGridTitle, item.title)
        val rvBanshiTitle = helper.getView<RecyclerView>(R.id.rvBanshiTitle)
        val rvBanshiContent = helper.getView<RecyclerView>(R.id.rvBanshiContent)
        val adapterBanshiTitle = HomeBanshiTitleAdapter()
        val adapterBanshiContent = HomeBanshiAdapter()
        // Components with displayType 3 are removed before anything is shown. Positions used
        // later, including the title click position, index this filtered list rather than
        // item.components.
        val listComponent = item.components.filter {
            it.displayType != 3
        }

        rvBanshiTitle.layoutManager = GridLayoutManager(context, 4)
        rvBanshiTitle.adapter = adapterBanshiTitle

        rvBanshiContent.layoutManager = GridLayoutManager(context, 4)
        rvBanshiContent.adapter = adapterBanshiContent
        // When every component is filtered out, neither adapter receives data and both grids stay
        // empty.
        if (listComponent.isNotEmpty()) {
            adapterBanshiTitle.setNewInstance(listComponent.toMutableList())
            // Starts on the first component flagged isCheck. indexOfFirst returns -1 when none is
            // flagged, and coerceAtLeast turns that into 0: flags [false, true] give 1, and
            // [false, false] give 0.
            val initPosition = listComponent.indexOfFirst { it.isCheck }.coerceAtLeast(0)
            adapterBanshiContent.setNewInstance(listComponent[initPosition].resources.toMutableList())
        }
        // The click position is read against listComponent, the same filtered list handed to the
        // title adapter above.
        adapterBanshiTitle.setOnMyClickListener(object : HomeBanshiTitleAdapter.OnMyClickListener {
            override fun onClick(position: Int) {
                adapterBanshiContent.setNewInstance(listComponent[position].resources.toMutableList())
            }
        })
        // The resource is read from the content adapter's current data, so it follows whichever
        // tab was selected last.
        adapterBanshiContent.setOnItemClickListener { adapter, view, position ->
            val item = adapterBanshiContent.data[position] as HomeDataBean.Component.Resource
            AppRouteUtil.route(
                item.gotoTarget,
                context,
                "clickHome",
                item.gotoType
            )
        }

    }
}
