/*
 * Holds the SMS code and image string for account cancellation.
 */
package com.lansatec.intenligenceportal.page.logout

data class UnRegisterBody (

    val smsCode:String,
    val image:String
    )
