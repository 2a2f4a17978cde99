/*
 * Wraps the list of GreenLandInfoDataBean rows in the BaseBean response envelope.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.lansatec.intenligenceportal.model.api.BaseBean

data class GreenLandInfoBean(
    val data: List<GreenLandInfoDataBean>,
) : BaseBean()
