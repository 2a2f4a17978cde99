/*
 * Shows a floating recording hint and drives a lazily created MyAudioRecorder, relaying every
 * recorder callback to an outer IAudioRecordCallback. Callers move it through setState:
 * STATE_RECORDING stores the state and then calls show(), which starts the recorder only because
 * that state was set first. STATE_FINISH either dismisses or first flashes a too-short hint, and
 * dismiss() then completes or discards the recording depending on the stored state. Two
 * self-reposting handlers, a 200 ms volume refresh and a 1 s countdown, start in onRecordStart and
 * are cleared by every success, fail, cancel or max-time callback. The isMaxTime flag and showTime
 * are shared between these callbacks, setState and dismiss.
 */
package com.lansatec.intenligenceportal.page.ai.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.ai.im.record.IAudioRecordCallback;
import com.lansatec.intenligenceportal.page.ai.im.record.MyAudioRecorder;

import java.lang.ref.WeakReference;

public class MyRecordingDialog extends Dialog implements IAudioRecordCallback {

    //录音时的状态
    public static final int STATE_RECORDING = 10;
    public static final int STATE_FINISH = 11;
    public static final int STATE_CANCEL = 12;
    public static final int STATE_SHORT = 13;

    /**
     * Starting at FINISH means show() alone only displays the dialog and never starts a recording.
     */
    private int recordingState = STATE_FINISH;//当前状态，先默认为未开始状态

    private Context context;
    private TextView recordingText;
    private ImageView cancelImage;
    private ImageView dbImage;
    private AnimationDrawable dbImageDrawable;

    private MyAudioRecorder imAudioRecorder;

    private IAudioRecordCallback audioRecordCallback;

    /**
     * In seconds; it is passed to the recorder and drives the countdown hint.
     */
    private int maxDuration;//录音允许的最大时长（秒）
    private int minDuration;//录音允许的最短时长（秒）

    /**
     * 录音时间最长是否超过指定时间
     */
    private boolean isMaxTime = false;
    /**
     * 开始录音时间
     */
    private long showTime = -1;

    /**
     * Reposts itself every 200 ms while recording, so only stopSoundRefresh ends the loop.
     */
    private Handler soundHandler = new AudioSoundHandler(this);
    private Handler timerCountHandler = new TimerCountHandler(this);

    /**
     * 倒计时，通知录音等待时间
     */
    private static class TimerCountHandler extends Handler {
        /**
         * The queued delayed messages keep this handler alive, but the dialog is only weakly
         * referenced from it.
         */
        private WeakReference<MyRecordingDialog> weakReference;

        TimerCountHandler(MyRecordingDialog recordingDialog) {
            this.weakReference = new WeakReference<>(recordingDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference != null && weakReference.get() != null) {
                MyRecordingDialog dialog = weakReference.get();
                // Remaining milliseconds, e.g. maxDuration 60 and 35,000 ms elapsed gives 25,000,
                // which is under the threshold (60/2)*1000 = 30,000, so the hint shows 25 seconds;
                // the threshold uses integer halving, so 59 gives 29,000.
                long last = dialog.maxDuration * 1000L - (System.currentTimeMillis() - dialog.showTime);
                if (last <= (dialog.maxDuration / 2L) * 1000L) {
                    dialog.setRecordingText("还可以说" + (last / 1000L) + "秒");

                }
                // Schedules the next tick unconditionally, so the countdown runs until
                // stopTimerCount removes the pending message.
                dialog.openTimerCount();
            }
        }
    }

    private static class AudioSoundHandler extends Handler {
        /**
         * With BASE 1 the ratio equals the recorder's raw max amplitude.
         */
        private int BASE = 1;
        private WeakReference<MyRecordingDialog> weakReference;

        AudioSoundHandler(MyRecordingDialog recordingDialog) {
            this.weakReference = new WeakReference<>(recordingDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference != null && weakReference.get() != null) {
                MyRecordingDialog dialog = weakReference.get();
                // Returning without a repost ends the refresh loop once the recorder is released.
                if (dialog.imAudioRecorder == null) return;
                // Converts amplitude to decibels as 20*log10(ratio); an amplitude of 1000 gives
                // 60, and anything at or below 1 gives 0.
                double ratio = (double) dialog.imAudioRecorder.getCurrentRecordMaxAmplitude() / BASE;
                double db; // 分贝
                if (ratio > 1)
                    db = 20 * Math.log10(ratio);
                else
                    db = 0;
                //更新分贝
                dialog.setDb(db);
                //延迟刷新,刷新下次的状态。
                dialog.refreshSoundAmplitude();
            }
        }
    }

    private void openTimerCount() {
        timerCountHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void stopTimerCount() {
        // Removing every pending message is what breaks the self-reposting loop.
        timerCountHandler.removeCallbacksAndMessages(null);
    }

    private void refreshSoundAmplitude() {
        //延迟刷新,刷新下次的状态。
        soundHandler.sendEmptyMessageDelayed(0, 200);
    }

    private void stopSoundRefresh() {
        //取消刷新状态
        soundHandler.removeCallbacksAndMessages(null);
    }

    public MyRecordingDialog(Context context, int maxTime, int minTime,
                             IAudioRecordCallback audioRecordCallback) {
        super(context);

        this.context = context;
        //参数设定
        this.maxDuration = maxTime;
        this.minDuration = minTime;
        setAudioRecordCallback(audioRecordCallback);

        //定义布局文件
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent background with no dim, and touches outside do not close it, so only
        // setState or dismiss end the recording.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.0f);//去除灰色背景
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_message_recording);

        //布局文件中的控件
        recordingText = (TextView) findViewById(R.id.tv_recording_text);
        cancelImage = (ImageView) findViewById(R.id.iv_cancel_image);
        dbImage = (ImageView) findViewById(R.id.iv_recording_db);
        // The cast requires the layout to give this ImageView an AnimationDrawable.
        dbImageDrawable = (AnimationDrawable) dbImage.getDrawable();
    }

    /**
     * 初始化录音器
     */
    private void initAudioRecorder() {
        // Created once and reused across recordings until releaseAudioRecorder clears it; passing
        // this makes the recorder's events arrive at the on* methods below.
        if (imAudioRecorder == null) {
            imAudioRecorder = new MyAudioRecorder(context, maxDuration, this);
        }
    }

    /**
     * 释放录音器
     */
    public void releaseAudioRecorder() {
        if (imAudioRecorder != null) {
            imAudioRecorder.destroyAudioRecorder();
            imAudioRecorder = null;
        }
    }

    /**
     * 设置录音动画状态
     */
    public void setState(int state) {

        // Updates the hint views and the stored state; only RECORDING shows the dialog, and only
        // FINISH and SHORT can dismiss it.
        switch (state) {
            case STATE_RECORDING://正在录音
                setRecordingText(context.getString(R.string.message_recording_audio_cancel1));
                recordingText.setBackgroundResource(0);
                dbImage.setVisibility(View.VISIBLE);
                //正在录音时播放动画效果
                dbImageDrawable.start();
                cancelImage.setVisibility(View.GONE);

                recordingState = STATE_RECORDING;
                // State is already RECORDING here, so show() goes on to start the recorder.
                if (!isShowing()) {
                    show();
                }
                break;
            // Only changes the views and state; the recording is discarded later, when dismiss
            // sees CANCEL.
            case STATE_CANCEL:
                setRecordingText(context.getString(R.string.message_recording_audio_cancel2));
                recordingText.setBackgroundResource(R.drawable.im_record_dialog_bg_bottom);
                cancelImage.setVisibility(View.VISIBLE);
                cancelImage.setImageResource(R.mipmap.message_cancel_send);
                dbImage.setVisibility(View.GONE);
                //停止动画播放
                dbImageDrawable.stop();

                recordingState = STATE_CANCEL;
                break;
            case STATE_SHORT:
                setRecordingText(context.getString(R.string.message_recording_time_short));
                recordingText.setBackgroundResource(0);
                cancelImage.setVisibility(View.VISIBLE);
                cancelImage.setImageResource(R.mipmap.message_service_plaint);
                dbImage.setVisibility(View.GONE);
                //停止动画播放
                dbImageDrawable.stop();

                // Stored as CANCEL so the delayed dismiss deletes the too-short file.
                recordingState = STATE_CANCEL;

                if (getWindow() != null) {
                    // The 500 ms delay keeps the too-short hint visible before the dialog closes.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isShowing()) {
                                dismiss();
                            }
                        }
                    }, 500);
                }
                break;
            case STATE_FINISH:
                // A CANCEL state is left as is, so a finish after a slide-to-cancel still discards
                // the file.
                if (recordingState == STATE_RECORDING) {
                    recordingState = STATE_FINISH;
                }
                //若录音时长小于minDuration，则显示一个状态，延时500毫秒后再隐藏，否则直接隐藏
                if (System.currentTimeMillis() - showTime < (minDuration * 1000L)) {
                    setState(STATE_SHORT);
                } else {
                    if (isShowing()) {
                        dismiss();
                    }
                }
                break;
        }
    }


    //设置dialog弹出
    @Override
    public void show() {
        // Showing comes first; when the state is FINISH the dialog appears but no recording
        // begins.
        super.show();
        if (recordingState == STATE_FINISH) {
            return;
        }
        initAudioRecorder();

        // Stored before starting so both the countdown and the minimum-duration check measure from
        // this moment.
        showTime = System.currentTimeMillis();
        startAudioRecorder();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Resetting to -1 makes a later FINISH skip the too-short branch.
        showTime = -1L;
        //说明录音时间最长到达指定的时间
        if (isMaxTime) {
            return;
        }
        //如果关闭的时候还是正在录音中的状态，则设置为取消的状态
        if (recordingState == STATE_RECORDING) {
            recordingState = STATE_CANCEL;
        }

        if (recordingState == STATE_CANCEL) {
            //取消状态要取消录音
            stopAudioRecorder(true);
            // Returned to FINISH so the next show() starts nothing until RECORDING is set again.
            recordingState = STATE_FINISH;
        } else if (recordingState == STATE_FINISH) {
            //完成状态要完成录音
            stopAudioRecorder(false);
        }
    }

    /**
     * 设置提示文字
     */
    private void setRecordingText(String text) {
        recordingText.setText(text);
    }

    public void setDb(double db) {
    }

    public boolean isRecording() {
        return this.recordingState == STATE_RECORDING;
    }

    public int getRecordingState() {
        return recordingState;
    }

    private void startAudioRecorder() {
        // Guards against starting a second recording on the same recorder.
        if (imAudioRecorder != null && !imAudioRecorder.isRecording()) {
            imAudioRecorder.startRecord();
        }
    }

    //停止录音
    public void stopAudioRecorder(boolean deleteFile) {
        // deleteFile goes straight to completeRecord; with no recorder this does nothing.
        if (imAudioRecorder != null) {
            imAudioRecorder.completeRecord(deleteFile);
        }
    }

    @Override
    public void onRecordReady() {
        if (audioRecordCallback != null) {
            audioRecordCallback.onRecordReady();
        }
    }

    @Override
    public void onRecordStart() {
        // Clears the max-time flag from an earlier recording so dismiss stops this one normally,
        // then starts both refresh loops.
        isMaxTime = false;
        refreshSoundAmplitude();
        openTimerCount();
        if (audioRecordCallback != null) {
            audioRecordCallback.onRecordStart();
        }
    }

    @Override
    public void onRecordSuccess(byte[] audioBytes, int duration) {
        // The loops are stopped before forwarding, so no further volume or countdown updates
        // follow a result.
        stopSoundRefresh();
        stopTimerCount();
        if (audioRecordCallback != null) {
            audioRecordCallback.onRecordSuccess(audioBytes, duration);
        }
    }

    @Override
    public void onRecordFail() {
        // Switches the hint to the cancel view and state without closing the dialog; a later
        // dismiss then calls completeRecord(true).
        setState(STATE_CANCEL);

        stopSoundRefresh();
        stopTimerCount();
        if (audioRecordCallback != null) {
            audioRecordCallback.onRecordFail();
        }
    }

    @Override
    public void onRecordCancel() {
        stopSoundRefresh();
        stopTimerCount();
        if (audioRecordCallback != null) {
            audioRecordCallback.onRecordCancel();
        }
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // Set before setState(FINISH) so the dismiss that follows skips stopping the recorder.
        isMaxTime = true;
        stopSoundRefresh();
        stopTimerCount();
        setState(STATE_FINISH);
        if (audioRecordCallback != null) {
            audioRecordCallback.onRecordReachedMaxTime(maxTime);
        }
    }

    public void setAudioRecordCallback(IAudioRecordCallback audioRecordCallback) {
        this.audioRecordCallback = audioRecordCallback;
    }

    /**
     * Durations left unset stay 0; with minDuration 0 the too-short hint never appears.
     */
    public static class Builder {
        private Context context;
        private int maxDuration;
        private int minDuration;
        private IAudioRecordCallback audioRecordCallback;

        public Builder(Context context) {
            this.context = context;
        }

        //设置录音的最长时间
        public Builder setRecordMexTime(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        //设置录音的最短时间
        public Builder setRecordMinTime(int minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        public Builder setAudioRecordCallback(IAudioRecordCallback audioRecordCallback) {
            this.audioRecordCallback = audioRecordCallback;
            return this;
        }

        public MyRecordingDialog build() {
            return new MyRecordingDialog(context, maxDuration, minDuration, audioRecordCallback);
        }
    }
}
