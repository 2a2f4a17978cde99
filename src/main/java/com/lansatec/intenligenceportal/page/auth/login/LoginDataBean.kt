/*
 * Token fields that Gson fills from the snake_case JSON keys; each field defaults to empty text or
 * zero.
 */
package com.lansatec.intenligenceportal.page.auth.login

import com.google.gson.annotations.SerializedName

data class LoginDataBean(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Long = 0,
    @SerializedName("refresh_token")
    var refreshToken: String = ""
)
