/*
 * Wraps the search response's SearchDataBean and converts each of four hit types into the single
 * InnerSearchDataBean shape used by SearchAdapter. Each converter fills the fields its hit type
 * has and sets the rest to "" or 0.
 */
package com.lansatec.intenligenceportal.page.search

import com.lansatec.intenligenceportal.model.api.BaseBean
import com.lansatec.intenligenceportal.page.search.adapter.InnerSearchDataBean

data class SearchBean(
    val `data`: SearchDataBean
) : BaseBean()

/**
 * News hits have no end time or status, so those slots get "" and 0, and the author fills the last
 * slot.
 */
fun SearchDataBean.NewsSearchHits.toInnerSearchDataBean(): InnerSearchDataBean {
    return InnerSearchDataBean(
        content.coverImageUrl,
        content.newsTitle,
        content.gotoTarget,
        content.gotoType,
        content.publishDisplayTime,
        "",
        0,
        content.newsAuthor
    )
}
/**
 * Activity hits use subTitle as the title and leave the author empty.
 */
fun SearchDataBean.ActivitySearchHits.toInnerSearchDataBean(): InnerSearchDataBean {
    return InnerSearchDataBean(
        content.imgUrl,
        content.subTitle,
        content.gotoTarget,
        content.gotoType,
        content.startTime,
        content.endTime,
        content.activityStatus,
        ""
    )
}
/**
 * Matches the activity mapping except that the title comes from name.
 */
fun SearchDataBean.ScheduleSearchHits.toInnerSearchDataBean(): InnerSearchDataBean {
    return InnerSearchDataBean(
        content.imgUrl,
        content.name,
        content.gotoTarget,
        content.gotoType,
        content.startTime,
        content.endTime,
        content.activityStatus,
        ""
    )
}
/**
 * Service hits supply only a logo, a name and a link; both time slots, the status and the author
 * are left empty.
 */
fun SearchDataBean.ServiceSearchHits.toInnerSearchDataBean(): InnerSearchDataBean {
    return InnerSearchDataBean(
        content.logoUrl,
        content.name,
        content.gotoTarget,
        content.gotoType,
        "",
        "",
        0,
        ""
    )
}
