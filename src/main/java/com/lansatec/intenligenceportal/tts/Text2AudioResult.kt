package com.lansatec.intenligenceportal.tts

import com.lansatec.intenligenceportal.model.api.BaseBean

/**
 * 文字转语音的返回：data 为合成音频（WAV）的 Base64。
 */
data class Text2AudioResult(
    val data: String?
) : BaseBean()
