/*
 * Holds a user's account, WeChat and profile values, each property mapped to its JSON key by a
 * Gson SerializedName annotation.
 */
package com.lansatec.intenligenceportal.page.auth.login

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; when Gson uses
 * it, keys absent from the JSON stay as empty strings or 0.
 */
data class UserDataBean(
    //接入应用用户ID
    @SerializedName("accountId") var accountId: String = "",
    //微信openid
    @SerializedName("openId") var openId: String = "",
    //用户头像url
    @SerializedName("avatarUrl") var avatarUrl: String = "",
    //用户昵称
    @SerializedName("nickName") var nickName: String = "",
    //用户昵称更新时间
    @SerializedName("nickUpdateTime") var nickUpdateTime: String = "",
    //用户电话号码
    @SerializedName("phone") var phone: String = "",
    //实名认证状态
    @SerializedName("realStatus") var realStatus: Int = 0,
    //用户ID
    @SerializedName("ssoUserId") var ssoUserId: String = "",
    //用户名称
    @SerializedName("userName") var userName: String = "",
    //用户类型
    @SerializedName("userType") var userType: String = "",
    //是否是第一次登录
    @SerializedName("firstLogin") var firstLogin: Int = 0,
    //微信昵称
    @SerializedName("wxNickname") var wxNickname: String = ""

)
