/*
 * Response wrapper extending BaseBean whose data holds one SuggestDetailBean.
 */
package com.lansatec.intenligenceportal.page.suggest.details

import com.lansatec.intenligenceportal.model.api.BaseBean

data class SuggestDetail(
    val data: SuggestDetailBean
):BaseBean()
