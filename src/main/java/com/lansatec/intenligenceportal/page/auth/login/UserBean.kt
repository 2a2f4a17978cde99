/*
 * Response wrapper whose data field holds the logged-in user's profile.
 */
package com.lansatec.intenligenceportal.page.auth.login

import com.lansatec.intenligenceportal.model.api.BaseBean

data class UserBean(val data: UserDataBean) : BaseBean()
