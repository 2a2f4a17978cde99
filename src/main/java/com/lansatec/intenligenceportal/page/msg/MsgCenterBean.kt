/*
 * Wraps one message-center page response in the BaseBean envelope.
 */
package com.lansatec.intenligenceportal.page.msg

import com.lansatec.intenligenceportal.model.api.BaseBean

data class MsgCenterBean(val data: MsgCenterDataBean) : BaseBean()
