/*
 * Wraps a list of user groups in the API base bean, defaulting to an empty list.
 */
package com.lansatec.intenligenceportal.page.main.home.bean

import com.lansatec.intenligenceportal.model.api.BaseBean

data class UserGroupList(
    val data: List<UserGroup> = listOf()
) : BaseBean()
