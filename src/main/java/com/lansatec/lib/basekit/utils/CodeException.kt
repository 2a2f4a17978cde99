/*
 * Carries a numeric error code and message as an IOException subtype.
 */
package com.lansatec.lib.basekit.utils

import java.io.IOException

data class CodeException(var code: Int, var msg: String) : IOException()
