/*
 * Holds the single gotoTarget string that PushBean carries in n_extras.
 */
package com.lansatec.intenligenceportal.jpush

data class NExtras(
    val gotoTarget: String,

)
