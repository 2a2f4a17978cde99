package com.lansatec.intenligenceportal.page.msg

/**
 * Posted on the default EventBus when a message of the category dictValue was marked read, so
 * the message centre can lower that tab's unread count.
 */
data class MsgReadEvent(val dictValue: String)
