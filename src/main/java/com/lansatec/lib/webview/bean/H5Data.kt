/*
 * Holds an action name and optionally typed parameters as one message.
 */
package com.lansatec.lib.webview.bean

data class H5Data<T>(
    val action: String,
    val params: T?
)
