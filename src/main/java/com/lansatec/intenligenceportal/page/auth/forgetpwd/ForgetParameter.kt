/*
 * Groups the phone, verification code, new password and confirmation of a password reset.
 */
package com.lansatec.intenligenceportal.page.auth.forgetpwd

data class ForgetParameter(
    val phone: String,
    val verificationCode: String,
    val newPassword: String,
    val confirmPassword: String
)
