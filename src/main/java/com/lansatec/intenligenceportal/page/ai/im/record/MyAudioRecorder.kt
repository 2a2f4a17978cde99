/*
 * Records 16 kHz, 16-bit mono PCM from the microphone on a worker thread and reports through
 * IAudioRecordCallback on the main thread. startRecord opens AudioRecord and starts readLoop.
 * completeRecord and destroyAudioRecorder only set stopRequest, which the loop checks between
 * reads, so a stop takes effect within about one read. When the loop ends it releases the recorder
 * and posts one outcome: fail, cancel, or success with the data and its rounded-up seconds. The
 * volatile fields are the state shared between the caller, the worker and the main thread.
 */
package com.lansatec.intenligenceportal.page.ai.im.record

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.lansatec.lib.basekit.utils.L
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.max

/**
 * 录音器：用 AudioRecord 在工作线程录制 16kHz、16 位、单声道 PCM，经 IAudioRecordCallback 在主线程回调；
 * 录满 maxDuration 秒时先回调 onRecordReachedMaxTime，再交付录音（onRecordSuccess）。
 */
class MyAudioRecorder(
    context: Context,
    private val maxDuration: Int,
    private val callback: IAudioRecordCallback
) {
    companion object {
        private const val TAG = "MyAudioRecorder"
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        /**
         * 16000 samples a second times 2 bytes a sample gives 32000 bytes a second.
         */
        private const val BYTES_PER_SECOND = SAMPLE_RATE * 2
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var recording = false

    /** 结束录音的请求：null 继续录，true 取消，false 完成 */
    @Volatile
    private var stopRequest: Boolean? = null

    /** 销毁后不再回调 */
    @Volatile
    private var destroyed = false

    /** 上次读取以来的峰值（采样绝对值） */
    @Volatile
    private var maxAmplitude = 0

    fun isRecording(): Boolean = recording

    /** 返回上次调用以来的最大振幅（0..32767）并清零 */
    fun getCurrentRecordMaxAmplitude(): Int {
        val amplitude = maxAmplitude
        // Reading resets the peak, so each call reports only the samples read since the previous
        // call.
        maxAmplitude = 0
        return amplitude
    }

    fun startRecord() {
        // Ignored while a recording runs or after destroy. onRecordReady is called on the caller's
        // thread before anything is opened.
        if (recording || destroyed) return
        callback.onRecordReady()
        val minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        // 每次读取约 0.1 秒，振幅和结束请求因此及时更新
        val bufferSize = max(minBufferSize, BYTES_PER_SECOND / 10)
        val audioRecord = try {
            // The recorder's own buffer is twice the read size, so it can hold incoming audio
            // while the worker handles a read.
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize * 2)
        } catch (e: Exception) {
            // 没有麦克风权限或参数不被支持
            L.e(TAG, "录音器创建失败：${e.message}")
            post { callback.onRecordFail() }
            return
        }
        try {
            // The constructor can return an uninitialized recorder instead of throwing, so the
            // state is checked; on any failure the recorder is released before onRecordFail.
            if (audioRecord.state != AudioRecord.STATE_INITIALIZED) throw IllegalStateException("state ${audioRecord.state}")
            audioRecord.startRecording()
            if (audioRecord.recordingState != AudioRecord.RECORDSTATE_RECORDING) throw IllegalStateException("未能开始录音")
        } catch (e: Exception) {
            L.e(TAG, "录音开始失败：${e.message}")
            audioRecord.release()
            post { callback.onRecordFail() }
            return
        }
        // Set before the thread starts, so a second startRecord returns early; onRecordStart is
        // also called on the caller's thread.
        recording = true
        stopRequest = null
        maxAmplitude = 0
        callback.onRecordStart()
        Thread({ readLoop(audioRecord, bufferSize) }, TAG).start()
    }

    /**
     * 结束录音：cancel 为 true 时丢弃录音（onRecordCancel），否则交付录音（onRecordSuccess）。
     */
    fun completeRecord(cancel: Boolean) {
        // Has no effect unless recording. true ends in onRecordCancel and false in
        // onRecordSuccess, unless the maximum was reached first.
        if (recording) stopRequest = cancel
    }

    /** 停止录音并释放，不再回调 */
    fun destroyAudioRecorder() {
        destroyed = true
        // Asks the loop to stop as a cancel; post then drops the callback because destroyed is
        // already set.
        if (recording) stopRequest = true
    }

    private fun readLoop(audioRecord: AudioRecord, bufferSize: Int) {
        val buffer = ByteArray(bufferSize)
        val pcm = ByteArrayOutputStream()
        // With maxDuration 60 this is 1,920,000 bytes. A value of 0 or less means no limit,
        // because both checks below need maxBytes > 0.
        val maxBytes = maxDuration.toLong() * BYTES_PER_SECOND
        var failed = false
        var reachedMax = false
        try {
            while (stopRequest == null) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read < 0) {
                    L.e(TAG, "录音读取失败：$read")
                    failed = true
                    break
                }
                if (read == 0) {
                    // Waits briefly instead of spinning when a read returned nothing.
                    Thread.sleep(10)
                    continue
                }
                // 不超过最长时长
                val count = if (maxBytes > 0) minOf(read.toLong(), maxBytes - pcm.size()).toInt() else read
                pcm.write(buffer, 0, count)
                updateAmplitude(buffer, count)
                if (maxBytes > 0 && pcm.size() >= maxBytes) {
                    reachedMax = true
                    break
                }
            }
        } catch (e: Exception) {
            L.e(TAG, "录音异常：${e.message}")
            failed = true
        } finally {
            try {
                audioRecord.stop()
            } catch (e: IllegalStateException) {
                L.e(TAG, "停止录音失败：${e.message}")
            }
            audioRecord.release()
        }
        // A stop request of true means cancel; false, or null after a failure or the maximum,
        // keeps the recording.
        val cancel = stopRequest == true
        val data = pcm.toByteArray()
        // Rounds up: 33000 bytes gives 2 seconds.
        val seconds = ((data.size + BYTES_PER_SECOND - 1) / BYTES_PER_SECOND)
        post {
            // recording stays true until this runs on the main thread, so startRecord cannot start
            // a second loop before the first has posted its result.
            recording = false
            stopRequest = null
            when {
                failed -> callback.onRecordFail()
                // Reaching the maximum wins over a cancel requested at the same moment, so the
                // recording is still delivered.
                cancel && !reachedMax -> callback.onRecordCancel()
                else -> {
                    if (reachedMax) callback.onRecordReachedMaxTime(maxDuration)
                    callback.onRecordSuccess(data, seconds)
                }
            }
        }
    }

    /** 16 位小端采样的峰值 */
    private fun updateAmplitude(buffer: ByteArray, count: Int) {
        var peak = maxAmplitude
        var i = 0
        while (i + 1 < count) {
            // Joins the high byte with the low byte, masked to unsigned, into a signed 16-bit
            // sample.
            val sample = ((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xff)).toShort().toInt()
            peak = max(peak, abs(sample))
            i += 2
        }
        // abs(-32768) is 32768, so the peak is capped at 32767.
        maxAmplitude = peak.coerceAtMost(Short.MAX_VALUE.toInt())
    }

    private fun post(block: () -> Unit) {
        mainHandler.post {
            // After destroy the callback is dropped, but recording is still reset.
            if (!destroyed) block() else recording = false
        }
    }
}
