/*
 * A response wrapper that holds a list of title entries and extends BaseBean.
 */
package com.lansatec.intenligenceportal.page.areaguide

import com.lansatec.intenligenceportal.model.api.BaseBean

class NewsTitleBean(
    val data: List<NewsTitleDataBean>
) : BaseBean()
