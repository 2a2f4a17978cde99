/*
 * Maps any throwable to ErrorData. A CodeException keeps its code and message; anything else
 * becomes code 0 with the network-error text.
 */
package com.lansatec.lib.mvvm.kt.base

import com.lansatec.lib.basekit.utils.CodeException
import com.lansatec.lib.basekit.utils.ErrorData

object ExceptionHandle {

    val network_error  = "网络错误,请重试"

    fun exceptionMessage(e: Throwable): ErrorData {
        return if (e is CodeException) ErrorData(e.code, e.msg)
        else ErrorData(0, network_error)
    }
}
