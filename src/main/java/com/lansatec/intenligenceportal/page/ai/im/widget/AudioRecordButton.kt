/*
 * A button that turns press, drag and release gestures into state changes on a recording dialog,
 * and passes the dialog's recording events on to a listener set from outside. The dialog is built
 * on first use with a 15 second maximum and a 1 second minimum, and takes this button as its
 * callback, so each IAudioRecordCallback event arrives here and is forwarded to
 * audioRecordCallBack. Touch handling reads the dialog's numeric state and sets a new one: 10
 * while recording, 11 when finished, 12 when cancelling.
 */
package com.lansatec.intenligenceportal.page.ai.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import com.lansatec.intenligenceportal.page.ai.im.record.IAudioRecordCallback

class AudioRecordButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), IAudioRecordCallback {
    //两个参数分别为 录音最长时间/秒 录音最短时间/秒
    private val RECORD_MAX_TIME = 15
    private val RECORD_MIN_TIME = 1
    /**
     * The dialog is created on first access, which may be a touch, stop or releaseAudioRecorder,
     * so releaseAudioRecorder also builds one if none exists yet.
     */
    private val dialog by lazy {
        MyRecordingDialog.Builder(context)
            .setRecordMexTime(RECORD_MAX_TIME)
            .setRecordMinTime(RECORD_MIN_TIME)
            .setAudioRecordCallback(this)
            .build()
    }

    private var audioRecordCallBack: IAudioRecordCallback? = null

    fun setAudioRecordCallBack(audioRecordCallBack: IAudioRecordCallback) {
        this.audioRecordCallBack = audioRecordCallBack
    }

    // 录音状态：10 录音中，11 结束，12 取消
    fun stop(isFinish: Boolean) {
        // Does nothing unless the dialog is showing; stop(true) sets 11 and stop(false) sets 12.
        if (dialog.isShowing) dialog.setState(if (isFinish) 11 else 12)
    }

    fun releaseAudioRecorder(){
        dialog.releaseAudioRecorder()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A press starts recording only from state 11; in any other state it is ignored.
            MotionEvent.ACTION_DOWN -> if (dialog.getRecordingState() == 11) dialog.setState(
                10
            )

            MotionEvent.ACTION_MOVE -> {
                // Once finished, moves are consumed without any hit test.
                if (dialog.getRecordingState() == 11) {
                    return true
                } else {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    val location = IntArray(2)
                    getLocationOnScreen(location)
                    val height = location[1] + getHeight()
                    val width = location[0] + getWidth()
                    // The accepted area reaches 100 px above the button's top edge; with the top
                    // at y 1800, a finger at 1750 still counts as inside but one at 1690 does not.
                    if (x > location[0] && x < width && y > location[1] - 100 && y < height) //判断手指是否在范围内
                    {
                        if (dialog.getRecordingState() != 10) dialog.setState(
                            10
                        )
                    } else {
                        if (dialog.getRecordingState() != 12) {
                            dialog.setState(12)
                            // Returns only when switching to cancel; the method ends with true
                            // anyway.
                            return true
                        }
                    }
                }
            }

            // A system cancel is handled like a lift, and states 10 and 12 both end in state 11.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dialog.getRecordingState() == 10) // 录音中，抬起后结束
                    dialog.setState(11) else if (dialog.getRecordingState() == 12) // 取消(手指从范围内移动出去后)
                    dialog.setState(11)
            }
        }
        // Returning true on every event, down included, keeps the rest of the gesture coming here;
        // super.onTouchEvent is never called.
        return true
    }

    /**
     * All six overrides pass the event straight on, and drop it while no listener is set.
     */
    override fun onRecordReady() {
        audioRecordCallBack?.onRecordReady()
    }

    override fun onRecordStart() {
        audioRecordCallBack?.onRecordStart()
    }

    override fun onRecordSuccess(pcmData: ByteArray, audioLength: Int) {
        audioRecordCallBack?.onRecordSuccess(pcmData, audioLength)
    }

    override fun onRecordFail() {
        audioRecordCallBack?.onRecordFail()
    }

    override fun onRecordCancel() {
        audioRecordCallBack?.onRecordCancel()
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {
        audioRecordCallBack?.onRecordReachedMaxTime(maxTime)
    }

}
