/*
 * Holds one chat message; the view model changes its flags and text in place.
 */
package com.lansatec.intenligenceportal.page.ai.im

data class IMModel(var text: String, val isSender: Boolean) {
    var isEntryHint = false
    var isSendingVoice = false
    var isSendSuccess = true
}
