/*
 * Wraps a response whose data field holds the permission records.
 */
package com.lansatec.intenligenceportal.page.permission

import com.lansatec.intenligenceportal.model.api.BaseBean

data class PermissionListBean(
    val data: MutableList<PermissionBean>
) : BaseBean()
