package com.lansatec.intenligenceportal.tts

/**
 * 文字转语音请求体（developer/text2audio）：要合成的文本。
 */
data class Text2AudioBody(
    val text: String
)
