/*
 * One row of the bank-card form: a label, whether it is editable, prefilled text, and a
 * placeholder hint.
 */
package com.lansatec.intenligenceportal.page.auth.bankauth

data class BankAuthData(val title: String, val isEnable: Boolean, val value: String = "", val hint: String = "")
