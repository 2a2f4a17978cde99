// Stand-in for GSYVideoPlayer (not served by any registry here; a plain player, not the real renderer): only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Full-screen toggle by orientation. {@link #getScreenType()} is the requested orientation:
 * 0 = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE (full screen), 1 = SCREEN_ORIENTATION_PORTRAIT.
 */
public class OrientationUtils {
    private Activity activity;
    private GSYBaseVideoPlayer player;
    private int screenType;

    /**
     * This stub has no orientation sensor listener, so only clicks rotate. The real class also
     * follows device rotation.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        screenType = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /** Switches between landscape (full screen) and portrait. */
    public void resolveByClick() {
        if (activity == null) return;
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
        ImageView button = player == null ? null : player.getFullscreenButton();
        if (button != null) {
            int res = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? player.getShrinkImageRes() : player.getEnlargeImageRes();
            if (res != 0) button.setImageResource(res);
        }
    }

    public int getScreenType() {
        return screenType;
    }

    /** Drops the activity and player; later clicks do nothing. */
    public void releaseListener() {
        activity = null;
        player = null;
    }
}
