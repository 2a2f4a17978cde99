/*
 * Password login request holding credentials plus the captcha uuid and the typed code.
 */
package com.lansatec.intenligenceportal.page.auth.login

data class LoginBody(
    val username: String,
    val password: String,
    val uuid: String,
    val vcode: String
)
