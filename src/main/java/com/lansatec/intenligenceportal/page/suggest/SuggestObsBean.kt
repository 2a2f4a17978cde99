/*
 * Response wrapper that carries the storage upload settings as SuggestDataBean.
 */
package com.lansatec.intenligenceportal.page.suggest

import com.lansatec.intenligenceportal.model.api.BaseBean

data class SuggestObsBean(val data: SuggestDataBean) : BaseBean()
