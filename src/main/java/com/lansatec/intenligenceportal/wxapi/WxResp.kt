package com.lansatec.intenligenceportal.wxapi

/**
 * The WeChat authorisation code, posted on EventBus by WXEntryActivity.
 */
data class WxResp(val code: String)
