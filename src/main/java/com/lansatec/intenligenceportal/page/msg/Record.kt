package com.lansatec.intenligenceportal.page.msg

import com.google.gson.annotations.SerializedName

/**
 * One message of the message centre. messageType 5 is a service message shown with its
 * massageIcon; an empty gotoTarget hides the "details" link; read is flipped locally once the
 * server has taken the read request.
 */
data class Record(
    @SerializedName("id")
    val id: String,
    @SerializedName("messageTitle")
    val messageTitle: String?,
    @SerializedName("messageContent")
    val messageContent: String?,
    @SerializedName("pushTime")
    val pushTime: String?,
    @SerializedName("messageType")
    val messageType: Int,
    @SerializedName("massageIcon")
    val massageIcon: String?,
    @SerializedName("gotoTarget")
    val gotoTarget: String?,
    @SerializedName("read")
    var read: Boolean
)
