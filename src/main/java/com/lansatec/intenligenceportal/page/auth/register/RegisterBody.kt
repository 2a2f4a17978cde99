/*
 * Holds the registration request fields: login name, password, phone, verification code.
 */
package com.lansatec.intenligenceportal.page.auth.register

data class RegisterBody(
    val loginName: String,
    val password: String,
    val phone: String,
    val verificationCode: String
)
