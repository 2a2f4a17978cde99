package com.lansatec.intenligenceportal.page.msg

import com.lansatec.intenligenceportal.model.api.BaseBean

/**
 * <pre>
 * desc   : 消息中心所有消息类别
 * </pre>
 */
data class MsgCenterTitleBean(
    val data: MutableList<MsgCenterTitleDataBean>
) : BaseBean()
