// Stand-in for GSYVideoPlayer (not served by any registry here; a plain player, not the real renderer): only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** The standard player: layout "video_layout_standard" of the app unless getLayoutId() says otherwise. */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // This stub looks the layout up by name in the app, so the app must define it. The real
        // player ships this layout itself.
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (mBottomProgressBar != null && drawable != null) mBottomProgressBar.setProgressDrawable(drawable);
    }
}
