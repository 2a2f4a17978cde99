package com.lansatec.intenligenceportal.page.ai.im

/**
 * Request payload for a QA turn; every field but putType may be null, so either audio or inputMsg
 * can carry the turn.
 */
data class QaBody(
    val audio: String?,// 音频数据
    val audioType: String?,// 音频文件类型
    val modelName: String?,// 模型名称
    val putType: Int,// 数据推送类型
    val inputMsg: String? // 输入消息
)
