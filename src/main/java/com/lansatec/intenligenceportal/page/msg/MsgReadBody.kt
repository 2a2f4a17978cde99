package com.lansatec.intenligenceportal.page.msg

import com.google.gson.annotations.SerializedName

/**
 * Body of the "mark one message read" request: the id of the message.
 */
data class MsgReadBody(
    @SerializedName("id")
    val id: String
)
