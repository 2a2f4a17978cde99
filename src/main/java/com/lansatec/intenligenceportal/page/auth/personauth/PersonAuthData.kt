/*
 * Immutable row pairing a label with its displayed value.
 */
package com.lansatec.intenligenceportal.page.auth.personauth

data class PersonAuthData(val title: String, val value: String)
