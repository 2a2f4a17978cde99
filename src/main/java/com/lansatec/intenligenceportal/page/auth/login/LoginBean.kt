/*
 * Login response from the server, extending BaseBean with a data field that carries the tokens.
 */
package com.lansatec.intenligenceportal.page.auth.login

import com.lansatec.intenligenceportal.model.api.BaseBean

data class LoginBean(val data: LoginDataBean) : BaseBean()
