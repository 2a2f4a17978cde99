/*
 * Pairs a history list payload with the shared BaseBean response fields.
 */
package com.lansatec.intenligenceportal.page.suggest.list

import com.lansatec.intenligenceportal.model.api.BaseBean

data class HistoryList(val data: HistoryListBean) : BaseBean()
