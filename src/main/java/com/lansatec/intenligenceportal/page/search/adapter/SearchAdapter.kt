/*
 * Lists search result sections and chooses each row's layout from its SearchType.
 */
package com.lansatec.intenligenceportal.page.search.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lansatec.intenligenceportal.page.search.adapter.item.SearchDateProvider
import com.lansatec.intenligenceportal.page.search.adapter.item.SearchFuncProvider
import com.lansatec.intenligenceportal.page.search.adapter.item.SearchNewsProvider

class SearchAdapter : BaseProviderMultiAdapter<InnerSearchBean>(ArrayList()) {
    init {
        addItemProvider(SearchFuncProvider())
        addItemProvider(SearchDateProvider())
        addItemProvider(SearchNewsProvider())
    }

    /**
     * The view type is the SearchType ordinal, so reordering the enum constants changes which
     * registered provider draws a section.
     */
    override fun getItemType(data: List<InnerSearchBean>, position: Int): Int {
        return data[position].type.ordinal
    }
}
