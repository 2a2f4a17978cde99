package com.lansatec.intenligenceportal.page.ai.im.record

/**
 * Recording lifecycle events; AudioRecordButton forwards each one unchanged to the listener it is
 * given.
 */
interface IAudioRecordCallback {

    /**
     * 录音准备完毕(可以录音了)(非必要)
     */
    fun onRecordReady()

    /**
     * 开始录音
     */
    fun onRecordStart()

    /**
     * 录音成功
     *
     * @param pcmData     录制的音频(PCM)数据
     * @param audioLength 录制的音频时长
     */
    fun onRecordSuccess(
        pcmData: ByteArray,
        audioLength: Int
    )

    //录音失败(按下)
    fun onRecordFail()

    /**
     * 录音取消(滑动或小于最小时长时会调用此方法)
     */
    fun onRecordCancel()

    /**
     * 录音超时(15秒后自动结束)(非必要)
     *
     * @param maxTime 设置的最大录音时长
     */
    fun onRecordReachedMaxTime(maxTime: Int)
}
