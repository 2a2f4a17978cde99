/*
 * Update check response: the BaseBean fields plus the update details in data.
 */
package com.lansatec.intenligenceportal.page.main

import com.lansatec.intenligenceportal.model.api.BaseBean

data class UpdateBean(
    val data: UpdateDataBean
): BaseBean()
