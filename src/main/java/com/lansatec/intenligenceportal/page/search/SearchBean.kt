package com.lansatec.intenligenceportal.page.search

import com.lansatec.intenligenceportal.model.api.BaseBean

/**
 * Response envelope; the search payload sits under the `data` field.
 */
data class SearchBean(
    val `data`: SearchDataBean
) : BaseBean()
