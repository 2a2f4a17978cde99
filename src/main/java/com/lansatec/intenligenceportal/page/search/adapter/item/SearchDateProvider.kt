package com.lansatec.intenligenceportal.page.search.adapter.item

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.schedule.ScheduleActivity
import com.lansatec.intenligenceportal.page.search.SearchType
import com.lansatec.intenligenceportal.page.search.adapter.InnerSearchBean
import com.lansatec.intenligenceportal.page.search.adapter.SearchItemDateAdapter
import com.lansatec.lib.basekit.utils.ImageLoad

/**
 * Section provider for schedule and activity results; each holder has its own inner adapter, so
 * the two sections keep their own entries.
 */
class SearchDateProvider : BaseItemProvider<InnerSearchBean>() {
    override val itemViewType = SearchType.DATE.ordinal
    override val layoutId = R.layout.item_search_date

    /**
     * The inner adapter and its footer are made here, not in convert, so each holder gets one
     * footer rather than one per bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val adapter = SearchItemDateAdapter()
        // Vertical text in a 42dp wide strip, placed as a horizontal footer at the end of the row.
        val headerView = TextView(context).apply {
            val params = ViewGroup.LayoutParams(
                ConvertUtils.dp2px(42f),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams = params
            text = "查\n看\n更\n多\n日\n程"
            gravity = Gravity.CENTER
        }
        adapter.apply {
            // Keeps the footer hidden when the list is empty, so no "view more" strip appears with
            // no entries.
            footerWithEmptyEnable = false
            addFooterView(headerView, orientation = LinearLayout.HORIZONTAL)
        }
        headerView.setOnClickListener {
            ScheduleActivity.launch()
        }
        return super.onCreateViewHolder(parent, viewType).also {
            it.getView<RecyclerView>(R.id.rvDate).adapter = adapter
        }
    }

    override fun convert(helper: BaseViewHolder, item: InnerSearchBean) {
        helper.setText(R.id.tvDateTitle, item.title)
        ImageLoad.loadImage(item.icon, helper.getView<ImageView>(R.id.imgDateIcon))
        // The layout manager is reassigned on each bind because holders are recycled.
        helper.getView<RecyclerView>(R.id.rvDate).apply {
            layoutManager = LinearLayoutManager(
                this@SearchDateProvider.context, LinearLayoutManager.HORIZONTAL, false
            )
            // Replaces this holder's list with the bound section's entries.
            (adapter as SearchItemDateAdapter).setNewInstance(item.data.toMutableList())
        }
    }
}
