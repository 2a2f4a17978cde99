package com.lansatec.intenligenceportal.page.auth.login

import java.io.Serializable

/**
 * 微信相关信息bean
 */
data class WxInfo(var openid: String = "",
                  var nickname: String = "",
                  var sex: String = "",
                  var province: String = "",
                  var city: String = "",
                  var country: String = "",
                  var headimgurl: String = "",
                  var unionid: String = "",
                  var access_token: String = "",
                  var refresh_token: String = "",
                  var expires_in: String = ""
) : Serializable
