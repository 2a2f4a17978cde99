/*
 * Holds one authentication-center menu row: icon resource, texts, verified flag.
 */
package com.lansatec.intenligenceportal.page.auth

data class AuthMenuData(
    val icon: Int,
    val title: String,
    val description: String,
    val isAuth: Boolean,
)
