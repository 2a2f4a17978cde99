/*
 * Holds an error code with its message, compared and copied by value.
 */
package com.lansatec.lib.basekit.utils

data class ErrorData(val code: Int, val msg: String)
