/*
 * Each function hands its tag to the android.util.Log call with the same letter, unchanged even
 * when null, and returns that call's int result, so Java callers get an int back.
 */
package com.lansatec.lib.basekit.utils

import android.util.Log

/**
 * Log wrapper; a null message is logged as "null".
 */
object L {
    @JvmStatic
    fun d(tag: String?, msg: String?) = Log.d(tag, msg.toString())

    @JvmStatic
    fun e(tag: String?, msg: String?) = Log.e(tag, msg.toString())

    @JvmStatic
    fun i(tag: String?, msg: String?) = Log.i(tag, msg.toString())

    @JvmStatic
    fun v(tag: String?, msg: String?) = Log.v(tag, msg.toString())

    @JvmStatic
    fun w(tag: String?, msg: String?) = Log.w(tag, msg.toString())
}
