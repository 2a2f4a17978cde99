/*
 * Gson target for a token refresh result. MainViewModel keeps only accessToken, refreshToken and
 * expiresIn, and the defaults fill any key missing from the JSON.
 */
package com.lansatec.intenligenceportal.page.main

import com.google.gson.annotations.SerializedName

data class RefreshTokenDataBean(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Long = 0,
    @SerializedName("jti")
    var jti: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("scope")
    var scope: String = "",
    @SerializedName("tenantId")
    var tenantId: String = "",
    @SerializedName("token_type")
    var tokenType: String = ""
)
