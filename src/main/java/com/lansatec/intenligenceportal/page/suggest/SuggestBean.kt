/*
 * Response wrapper for a suggestion submission, with an untyped data payload.
 */
package com.lansatec.intenligenceportal.page.suggest

import com.lansatec.intenligenceportal.model.api.BaseBean

data class SuggestBean(val data: Any) : BaseBean()
