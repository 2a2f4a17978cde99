package com.lansatec.intenligenceportal.model.api

import java.io.Serializable

/**
 * The reply envelope every bean extends: code 0 is success; the text comes in message, older
 * replies use msg.
 */
open class BaseBean : Serializable {
    /**
     * Defaults to 0, so a reply without a code reads as success.
     */
    var code: Int = 0
    var message: String? = null
    var msg: String? = null
    var success: Boolean = false
    var traceId: String? = null
}
