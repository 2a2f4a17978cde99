/*
 * Renders the news section of the search results: an icon, a title, a time label, and either a
 * vertical list of news rows or an empty message naming that time. Tapping the time label or the
 * more icon posts SearchEventBean(0) on the default EventBus, and the response is left to
 * whichever subscriber handles that event.
 */
package com.lansatec.intenligenceportal.page.search.adapter.item

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.search.SearchType
import com.lansatec.intenligenceportal.page.search.adapter.InnerSearchBean
import com.lansatec.intenligenceportal.page.search.adapter.SearchEventBean
import com.lansatec.intenligenceportal.page.search.adapter.SearchItemNewsAdapter
import com.lansatec.lib.basekit.utils.ImageLoad
import org.greenrobot.eventbus.EventBus

class SearchNewsProvider : BaseItemProvider<InnerSearchBean>() {
    /**
     * Shared by all holders this provider binds, like the function section's adapter. Each bind
     * calls setNewInstance, which swaps its whole list.
     */
    private val adapter by lazy {
        SearchItemNewsAdapter()
    }

    override val itemViewType = SearchType.NEWS.ordinal
    override val layoutId = R.layout.item_search_news

    override fun convert(helper: BaseViewHolder, item: InnerSearchBean) {
        ImageLoad.loadImage(item.icon, helper.getView<ImageView>(R.id.imgNewsIcon))
        helper.setText(R.id.selectDate, item.time)

        // Both listeners post the same event type 0, so the label and the icon trigger identical
        // handling.
        helper.getView<TextView>(R.id.selectDate).setOnClickListener {

            EventBus.getDefault().post(SearchEventBean(0))

        }
        helper.getView<ImageView>(R.id.more).setOnClickListener {
            EventBus.getDefault().post(SearchEventBean(0))
        }


        // List and empty view are toggled as a pair from isNull, so exactly one is visible.
        helper.setVisible(R.id.rvServiceNews, !item.isNull)
            .setVisible(R.id.noData, item.isNull)
            .setText(R.id.noDataTv, "没有搜到${item.time}相关资讯")

        // The list is still attached and filled when isNull is true; it is only hidden.
        helper.getView<RecyclerView>(R.id.rvServiceNews).apply {
            layoutManager = LinearLayoutManager(this@SearchNewsProvider.context)
            adapter = this@SearchNewsProvider.adapter
        }
        helper.setText(R.id.tvNewsTitle, item.title)

        adapter.setNewInstance(item.data.toMutableList())
    }


}
