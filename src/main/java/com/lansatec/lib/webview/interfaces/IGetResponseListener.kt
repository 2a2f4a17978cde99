package com.lansatec.lib.webview.interfaces

/**
 * Callback with no arguments, run when a response arrives.
 */
interface IGetResponseListener {
    fun onGetResponse():Unit
}
