// Stand-in for GSYVideoPlayer (not served by any registry here; a plain player, not the real renderer): only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; {@code objects} holds the title and the player. */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
