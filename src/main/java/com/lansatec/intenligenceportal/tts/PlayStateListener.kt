package com.lansatec.intenligenceportal.tts

/**
 * 语音播放状态监听：开始播放时回调 onStart，播放结束或被 stop() 打断时回调 onStopped（可能不在主线程）。
 */
interface PlayStateListener {
    fun onStart()
    /**
     * May come without an onStart when playback fails before it is prepared.
     */
    fun onStopped()
}
