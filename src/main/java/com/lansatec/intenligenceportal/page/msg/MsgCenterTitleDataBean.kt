/*
 * A message category whose dictValue selects which messages are loaded.
 */
package com.lansatec.intenligenceportal.page.msg

import java.io.Serializable

data class MsgCenterTitleDataBean(
    var typeCount: Int,
    val dictValue: String,
    val dictName: String
) : Serializable
