/*
 * Checks the order string, runs the blocking payV2 call on the IO dispatcher and maps its result
 * map to one callback on the main thread. A resultStatus of 9000 gives onSuccess, and anything
 * else gives onFailed.
 */
package com.lansatec.intenligenceportal.pay

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.lansatec.lib.basekit.utils.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝支付：在子线程调用 SDK 的 PayTask.payV2(订单信息)，resultStatus 为 9000 时算支付成功，
 * 结果在主线程回调。
 */
object AlipayHelper {

    private const val TAG = "AlipayHelper"

    private const val RESULT_PAID = "9000"

    fun pay(context: Context, orderInfo: String, callback: PayResultCallback) {
        if (orderInfo.isBlank()) {
            callback.onFailed("支付参数为空")
            return
        }
        // PayTask needs an Activity, so any other context fails at once without calling the SDK.
        if (context !is Activity) {
            callback.onFailed("支付失败")
            return
        }
        // A LifecycleOwner's scope ends the coroutine with its lifecycle; any other Activity gets
        // a new main-thread scope.
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    PayTask(context).payV2(orderInfo, true)
                } catch (e: Exception) {
                    L.e(TAG, "payV2 failed: ${e.message}")
                    null
                }
            }
            // A thrown exception leaves result null, so status is null and the failure text falls
            // back to the generic message.
            val status = result?.get("resultStatus")
            if (status == RESULT_PAID) {
                callback.onSuccess(result?.get("result") ?: "")
            } else {
                val memo = result?.get("memo")
                // The SDK's memo wins when present; otherwise the status picks the text, so 6001
                // with an empty memo gives the cancelled message.
                callback.onFailed(if (memo.isNullOrEmpty()) failedText(status) else memo)
            }
        }
    }

    /**
     * 支付宝 resultStatus 对应的提示
     */
    private fun failedText(status: String?): String {
        return when (status) {
            "8000" -> "支付结果确认中"
            "4000" -> "订单支付失败"
            "5000" -> "重复请求"
            "6001" -> "已取消支付"
            "6002" -> "网络连接出错"
            "6004" -> "支付结果未知，请查询订单状态"
            else -> "支付失败"
        }
    }
}
