/*
 * Request body that smsSend sends to the SMS endpoint along with the phone.
 */
package com.lansatec.intenligenceportal.page.auth.codelogin

data class SmsBody(
    val uuid: String,
    val vcode: String
)
