/*
 * Wraps an AIBean as the data field of a BaseBean response type.
 */
package com.lansatec.intenligenceportal.page.ai.im

import com.lansatec.intenligenceportal.model.api.BaseBean

data class AIResult(
    val data: AIBean
) : BaseBean()
