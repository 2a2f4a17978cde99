/*
 * Extends BaseBean with a non-null WxLoginDataBean under data, and is Serializable.
 */
package com.lansatec.intenligenceportal.page.auth.login

import com.lansatec.intenligenceportal.model.api.BaseBean

import java.io.Serializable

data class WxLoginBean(val data: WxLoginDataBean): BaseBean(),Serializable
