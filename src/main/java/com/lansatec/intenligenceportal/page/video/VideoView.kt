/*
 * Video player view built on `StandardGSYVideoPlayer`. It adds a mute button tied to the system
 * music stream, custom start-button icons, its own layout and a live mode. On init it records
 * whether the music stream was already muted and mutes it if not. It also registers a
 * `VolumeChangeObserver` whose callback keeps the mute icon in step with changes made elsewhere.
 * `onDetachedFromWindow` removes that registration and mutes the stream again if it was muted on
 * entry. The hosting screen calls `initLivePlayer` after setup to hide the seek controls.
 */
package com.lansatec.intenligenceportal.page.video

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.lansatec.intenligenceportal.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoView : StandardGSYVideoPlayer {

    private var initMute = false
    private lateinit var audioManager: AudioManager
    private lateinit var volumeChangeObserver: VolumeChangeObserver
    private lateinit var btnMute: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)

        btnMute = findViewById(R.id.mute)
        btnMute.setOnClickListener {
            toggleMute()
        }

        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // This is read before the view changes anything, so `onDetachedFromWindow` knows the
        // stream's starting state.
        initMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
        if (!initMute) {
            toggleMute()
        }

        volumeChangeObserver = VolumeChangeObserver(context)
        volumeChangeObserver.registerReceiver(context, object :
            VolumeChangeObserver.VolumeChangeListener {
            override fun onVolumeChanged(isMute: Boolean) {
                changeMuteIcon(isMute)
            }
        })
    }

    override fun onDetachedFromWindow() {
        if (initMute) {
            // 进入时为静音，离开时重新静音
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_MUTE,
                0
            )
        }
        volumeChangeObserver.unregisterReceiver(context)
        super.onDetachedFromWindow()
    }

    fun initLivePlayer() {
        setIsTouchWiget(false)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTotalTimeTextView, INVISIBLE)
        setViewShowState(mCurrentTimeTextView, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setBottomProgressBarDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.transparent, null)
        )
    }

    private fun toggleMute() {
        // The icon is set from the opposite of the current state before toggling. For example, an
        // unmuted stream (`isStreamMute` false) shows the no-volume icon, then
        // `ADJUST_TOGGLE_MUTE` mutes it. Flags 0 means no system volume UI is shown.
        changeMuteIcon(!audioManager.isStreamMute(AudioManager.STREAM_MUSIC))
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_TOGGLE_MUTE,
            0
        )
    }

    private fun changeMuteIcon(isMute: Boolean) {
        val drawable: Drawable? = ResourcesCompat.getDrawable(
            resources,
            if (isMute) R.drawable.nsdk_rg_ic_no_volume else R.drawable.video_volume_icon,
            null
        )
        btnMute.setImageDrawable(drawable)

    }

    override fun updateStartImage() {
        val imageView = mStartButton as ImageView
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> imageView.setImageResource(R.drawable.ic_video_pause)
            CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.video_click_error_selector)
            else -> imageView.setImageResource(R.drawable.ic_video_play)
        }
    }

    /**
     * This layout must contain a view with id `mute`, which `init` looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard
    }
}
