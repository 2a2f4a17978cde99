/*
 * Renders the function section of the search results: a header icon and title above a four-column
 * grid filled by SearchItemFuncAdapter. Each bind replaces the grid's entries with the section's
 * data list.
 */
package com.lansatec.intenligenceportal.page.search.adapter.item

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.search.SearchType
import com.lansatec.intenligenceportal.page.search.adapter.InnerSearchBean
import com.lansatec.intenligenceportal.page.search.adapter.SearchItemFuncAdapter
import com.lansatec.lib.basekit.utils.ImageLoad

class SearchFuncProvider : BaseItemProvider<InnerSearchBean>() {
    /**
     * One lazily made adapter serves every holder of this provider. If two function sections were
     * bound, both grids would show whichever was bound last.
     */
    private val adapter by lazy { SearchItemFuncAdapter() }
    override val itemViewType = SearchType.FUNC.ordinal
    override val layoutId = R.layout.item_search_service

    override fun convert(helper: BaseViewHolder, item: InnerSearchBean) {
        val rv = helper.getView<RecyclerView>(R.id.rvService)
        ImageLoad.loadImage(item.icon, helper.getView<ImageView>(R.id.imgSearchIcon))
        rv.apply {
            layoutManager = GridLayoutManager(this@SearchFuncProvider.context, 4)
            adapter = this@SearchFuncProvider.adapter
        }
        adapter.setNewInstance(item.data.toMutableList())
        helper.setText(R.id.tvSearchTitle, item.title)
    }
}
