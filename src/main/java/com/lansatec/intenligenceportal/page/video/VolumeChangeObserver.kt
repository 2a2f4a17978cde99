/*
 * Registers one broadcast receiver for the system volume-change and mute-change actions and, for
 * music stream events only, reports whether that stream is silent. The registered flag guards
 * registering and unregistering, so repeated calls do nothing, and unregistering also drops the
 * listener.
 */
package com.lansatec.intenligenceportal.page.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat

/**
 * Watches the music stream's volume and mute state through the system broadcasts and tells the
 * listener whether the stream is now silent (muted or at volume 0).
 */
class VolumeChangeObserver(context: Context?) {

    interface VolumeChangeListener {
        fun onVolumeChanged(isMute: Boolean)
    }

    /**
     * Null when no context was given or the service is not an AudioManager; every broadcast is
     * then ignored.
     */
    private val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var listener: VolumeChangeListener? = null
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without the stream extra reads as -1 and is dropped, as are changes to
            // other streams.
            val streamType = intent?.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) ?: return
            if (streamType != AudioManager.STREAM_MUSIC) return
            val manager = audioManager ?: return
            // Muted and level 0 both count as silent: a stream at volume 0 that is not muted still
            // reports true.
            val isMute = manager.isStreamMute(AudioManager.STREAM_MUSIC) ||
                    manager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
            listener?.onVolumeChanged(isMute)
        }
    }

    fun registerReceiver(context: Context?, l: VolumeChangeListener) {
        if (context == null || registered) return
        listener = l
        val filter = IntentFilter().apply {
            addAction(VOLUME_CHANGED_ACTION)
            addAction(STREAM_MUTE_CHANGED_ACTION)
        }
        // The volume broadcasts come from the system, so the receiver has to be exported.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        registered = true
    }

    fun unregisterReceiver(context: Context?) {
        if (context == null || !registered) return
        // unregisterReceiver throws IllegalArgumentException for a receiver the context does not
        // hold; it is swallowed so the flag and listener are still reset.
        try {
            context.unregisterReceiver(receiver)
        } catch (ignored: IllegalArgumentException) {
        }
        registered = false
        listener = null
    }

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val STREAM_MUTE_CHANGED_ACTION = "android.media.STREAM_MUTE_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
