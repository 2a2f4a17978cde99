/*
 * Wraps a GreenLandCheckDataBean payload in the shared BaseBean response envelope.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.lansatec.intenligenceportal.model.api.BaseBean

data class GreenLandCheckBean(
    val data: GreenLandCheckDataBean,
) : BaseBean()
