// Stand-in for GSYVideoPlayer (not served by any registry here; a plain player, not the real renderer): only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** Stops and frees the media of every player. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer.releaseAllPlayers();
    }
}
