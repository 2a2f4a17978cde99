/*
 * Turns text into speech in three steps. text2Audio fetches and decodes the audio off the main
 * thread and writes it to a uniquely named cache file. onAudioReady, on the main thread, either
 * queues the file or replaces what is playing, and play/playNext then drive one MediaPlayer
 * through the queue. Every audio file is deleted once it is dropped, replaced or finished, and
 * stop bumps generation so that requests already in flight are discarded when they return.
 */
package com.lansatec.intenligenceportal.tts

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.mvvm.kt.base.BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 文字转语音：文本交给服务端合成（developer/text2audio，返回 WAV 的 Base64），写入缓存文件后用 MediaPlayer 播放。
 * queue 为 true 时排在正在播放的语音之后（导航播报），为 false 时立即播放并替换当前语音（智能客服）。
 */
object TTSManager {
    private const val TAG = "TTSManager"

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile because it may be set from any thread and is read on the main thread.
     */
    @Volatile
    private var listener: PlayStateListener? = null

    // 以下播放状态只在主线程读写
    private var player: MediaPlayer? = null
    private var playingFile: File? = null
    private val pending = ArrayDeque<File>()

    /** 每次 stop() 加一：之前发出的合成请求返回后不再播放 */
    private val generation = AtomicInteger()

    fun setPlayStateListener(listener: PlayStateListener?) {
        this.listener = listener
    }

    /**
     * 不挂起，立即返回：合成在 scope 的 IO 线程里进行，播放回到主线程。
     */
    fun text2Audio(scope: CoroutineScope, text: String, queue: Boolean) {
        if (text.isBlank()) return
        // Captured before the request, so a stop() while it runs, say generation 4 to 5, makes
        // onAudioReady discard this file.
        val gen = generation.get()
        scope.launch(Dispatchers.IO) {
            val file = try {
                val audio = ApiClient.api.text2audio(Text2AudioBody(text)).data
                if (audio.isNullOrEmpty()) return@launch
                val bytes = Base64.decode(audio, Base64.DEFAULT)
                File(BaseApp.appContext.cacheDir, "tts_${System.nanoTime()}.wav").apply { writeBytes(bytes) }
            } catch (e: Exception) {
                L.e(TAG, "语音合成失败：${e.message}")
                return@launch
            }
            mainHandler.post { onAudioReady(file, gen, queue) }
        }
    }

    /** 停止播放并丢弃排队中和合成中的语音 */
    fun stop() {
        generation.incrementAndGet()
        runOnMain {
            pending.forEach { it.delete() }
            pending.clear()
            if (player != null) {
                releasePlayer()
                listener?.onStopped()
            }
        }
    }

    private fun onAudioReady(file: File, gen: Int, queue: Boolean) {
        if (gen != generation.get()) {
            file.delete()
            return
        }
        // Queued speech waits only while something plays; with nothing playing, or when queue is
        // false, the queue is emptied and the file plays now.
        if (queue && player != null) {
            pending.addLast(file)
            return
        }
        pending.forEach { it.delete() }
        pending.clear()
        releasePlayer()
        play(file)
    }

    private fun play(file: File) {
        val mp = MediaPlayer()
        player = mp
        playingFile = file
        try {
            mp.setOnPreparedListener {
                // Callbacks from a player that was already replaced or released are ignored by
                // this identity check.
                if (player === it) {
                    it.start()
                    listener?.onStart()
                }
            }
            mp.setOnCompletionListener {
                if (player === it) playNext()
            }
            mp.setOnErrorListener { p, what, extra ->
                L.e(TAG, "播放失败：$what/$extra")
                if (player === p) playNext()
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                true
            }
            mp.setDataSource(file.absolutePath)
            mp.prepareAsync()
        } catch (e: Exception) {
            L.e(TAG, "播放失败：${e.message}")
            playNext()
        }
    }

    private fun playNext() {
        releasePlayer()
        val next = pending.removeFirstOrNull()
        if (next != null) {
            play(next)
        } else {
            listener?.onStopped()
        }
    }

    private fun releasePlayer() {
        player?.let {
            // Cleared before release, so identity checks in late callbacks no longer match this
            // player.
            player = null
            try {
                it.release()
            } catch (e: Exception) {
                L.e(TAG, "释放播放器失败：${e.message}")
            }
        }
        playingFile?.delete()
        playingFile = null
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
