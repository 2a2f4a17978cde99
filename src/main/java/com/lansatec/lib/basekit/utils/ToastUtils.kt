/*
 * Turns a text or a string resource into a toast. Every toast uses the application context from
 * BaseContextProvider, so callers need no activity.
 */
package com.lansatec.lib.basekit.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.lansatec.lib.basekit.provider.BaseContextProvider

/**
 * Toasts on the main thread from any thread. An empty text shows nothing: callers pass "" when
 * the message was already shown elsewhere (ApiClient.codeBackDo).
 */
object ToastUtils {

    /**
     * The handler is bound to the main looper whichever thread first touches the object, so each
     * post lands on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun shortToast(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    /**
     * The resource is resolved on the caller's thread before the thread check, so an unknown id
     * throws Resources.NotFoundException here, in the caller.
     */
    @JvmStatic
    fun shortToast(@StringRes resId: Int) = show(BaseContextProvider.getApplication().getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun longToast(msg: String?) = show(msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun longToast(@StringRes resId: Int) = show(BaseContextProvider.getApplication().getString(resId), Toast.LENGTH_LONG)

    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        // On the main thread the toast is shown at once. From any other thread it is posted, so
        // the caller returns without waiting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseContextProvider.getApplication(), msg, duration).show()
        } else {
            mainHandler.post { Toast.makeText(BaseContextProvider.getApplication(), msg, duration).show() }
        }
    }
}
