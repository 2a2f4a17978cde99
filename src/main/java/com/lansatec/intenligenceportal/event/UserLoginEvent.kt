/*
 * Carries whether the user is logged in, as a single flag.
 */
package com.lansatec.intenligenceportal.event

data class UserLoginEvent(
    val isLogin: Boolean
)
