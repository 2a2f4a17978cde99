package com.lansatec.intenligenceportal.dialog

/**
 * Holds an auth-code response; every property has a default, so it can be built with no arguments.
 */
data class AuthCodeBean(
    var code: Int = 0,
    var img: String = "",
    var message: String = "",
    var success: Boolean = false,
    var uuid: String = ""
)
