package com.lansatec.intenligenceportal.pay

/**
 * 支付结果回调，在主线程回调（调用方会直接操作 WebView）
 */
interface PayResultCallback {

    /**
     * 支付成功，resultInfo 为支付宝返回的 result
     */
    fun onSuccess(resultInfo: String)

    /**
     * 支付未完成，error 为给用户看的提示
     */
    fun onFailed(error: String)
}
