/*
 * Holds a person's ID name and number together with an image string.
 */
package com.lansatec.intenligenceportal.page.auth.verified

data class VerifiedBody(
    val idName: String,

    val idNumber: String,

    val image: String,

    )
