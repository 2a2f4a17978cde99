/*
 * Carries an optional WxInfo and an Int code, which default to null and 0.
 */
package com.lansatec.intenligenceportal.page.auth.login

import java.io.Serializable

data class WxLoginDataBean(var data: WxInfo? = null,
                           var code: Int = 0): Serializable
