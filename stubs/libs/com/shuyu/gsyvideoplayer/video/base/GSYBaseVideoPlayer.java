// Stand-in for GSYVideoPlayer (not served by any registry here; a plain player, not the real renderer): only the members this app calls, written from its calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import moe.codeest.enviews.ENDownloadView;

/**
 * Plain player: init(Context) inflates getLayoutId() and binds the standard ids (surface_container,
 * thumb, start, layout_bottom, layout_top, current, total, progress, fullscreen, back, title, loading,
 * bottom_progressbar, lock_screen, back_tiny, small_close) by name; startPlayLogic() plays the url with
 * android.media.MediaPlayer on a TextureView in surface_container, moving mCurrentState through the
 * CURRENT_STATE_* values, calling updateStartImage() and the VideoAllCallBack.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The stub never enters a buffering state while playing, unlike the library, which also
     * reports buffering between playing and pause.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final String TAG = "GSYVideoPlayer";
    private static final Set<GSYBaseVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected boolean mIsTouchWiget = true;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::tick;
    private MediaPlayer player;
    private Surface surface;
    private boolean seeking;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = find("surface_container");
        mThumbImageViewLayout = find("thumb");
        mStartButton = find("start");
        mBottomContainer = find("layout_bottom");
        mTopContainer = find("layout_top");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mProgressBar = find("progress");
        mFullscreenButton = find("fullscreen");
        mBackButton = find("back");
        mTitleTextView = find("title");
        mLoadingProgressBar = find("loading");
        mBottomProgressBar = find("bottom_progressbar");
        setViewShowState(find("lock_screen"), GONE);
        setViewShowState(find("back_tiny"), GONE);
        setViewShowState(find("small_close"), GONE);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seeking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seeking = false;
                    if (player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                        player.seekTo((int) ((long) player.getDuration() * seekBar.getProgress() / 100));
                    }
                }
            });
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setMax(100);
        setState(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    /** Shows the play/pause state on the start button (android's media icons here). */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Gestures on the picture (swipe to seek etc.) are not offered here; the flag is kept. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (mFullscreenButton != null && res != 0) mFullscreenButton.setImageResource(res);
    }

    public int getEnlargeImageRes() {
        return mEnlargeImageRes;
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
    }

    public int getShrinkImageRes() {
        return mShrinkImageRes;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Stores url and title (shown); cacheWithPlay is not used. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return url != null && !url.isEmpty();
    }

    public void startPlayLogic() {
        release();
        synchronized (PLAYERS) {
            // Each player here owns its own MediaPlayer, so starting one leaves any other playing,
            // unlike the library, whose shared manager holds one video at a time.
            PLAYERS.add(this);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        setState(CURRENT_STATE_PREPAREING);
        if (mUrl == null || mUrl.isEmpty()) {
            onError(new IllegalStateException("no url"));
            return;
        }
        addTextureView();
        // Playback runs on the platform MediaPlayer rather than the library's default IJK kernel,
        // so the formats it can play and its error codes are those of the platform player.
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setOnPreparedListener(p -> {
                if (p != player) return;
                p.start();
                setState(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            });
            mp.setOnCompletionListener(p -> {
                if (p != player) return;
                setState(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (p == player) onError(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
                return true;
            });
            if (mUrl.startsWith("content:") || mUrl.startsWith("file:") || mUrl.startsWith("android.resource:")) {
                mp.setDataSource(getContext(), Uri.parse(mUrl));
            } else {
                mp.setDataSource(mUrl);
            }
            if (surface != null) mp.setSurface(surface);
            mp.prepareAsync();
        } catch (Exception e) {
            onError(e);
        }
    }

    public void onVideoPause() {
        if (player != null && mCurrentState == CURRENT_STATE_PLAYING) {
            player.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (player != null && mCurrentState == CURRENT_STATE_PAUSE) {
            player.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Frees the MediaPlayer and the picture. */
    public void release() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
        if (mTextureViewContainer != null) mTextureViewContainer.removeAllViews();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        synchronized (PLAYERS) {
            PLAYERS.remove(this);
        }
        if (mLoadingProgressBar instanceof ENDownloadView) ((ENDownloadView) mLoadingProgressBar).release();
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) setState(CURRENT_STATE_NORMAL);
    }

    /** Releases every player (see GSYVideoManager.releaseAllVideos). */
    public static void releaseAllPlayers() {
        GSYBaseVideoPlayer[] all;
        synchronized (PLAYERS) {
            all = PLAYERS.toArray(new GSYBaseVideoPlayer[0]);
        }
        for (GSYBaseVideoPlayer p : all) p.release();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    private void onError(Exception e) {
        Log.w(TAG, "cannot play " + mUrl, e);
        MediaPlayer mp = player;
        player = null;
        if (mp != null) mp.release();
        setState(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    private void addTextureView() {
        if (mTextureViewContainer == null) return;
        mTextureViewContainer.removeAllViews();
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) player.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(textureView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setState(int state) {
        mCurrentState = state;
        boolean loading = state == CURRENT_STATE_PREPAREING;
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                if (loading) ((ENDownloadView) mLoadingProgressBar).start();
                else ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        if (mThumbImageViewLayout != null && (playing || state == CURRENT_STATE_NORMAL)) {
            mThumbImageViewLayout.setVisibility(playing ? INVISIBLE : VISIBLE);
        }
        handler.removeCallbacks(progressTick);
        if (state == CURRENT_STATE_PLAYING) handler.post(progressTick);
        updateStartImage();
    }

    private void tick() {
        MediaPlayer mp = player;
        if (mp == null || mCurrentState != CURRENT_STATE_PLAYING) return;
        int position, duration;
        try {
            position = mp.getCurrentPosition();
            duration = mp.getDuration();
        } catch (IllegalStateException e) {
            return;
        }
        if (duration > 0) {
            int percent = (int) ((long) position * 100 / duration);
            if (mProgressBar != null && !seeking) mProgressBar.setProgress(percent);
            if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
            if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        handler.postDelayed(progressTick, 500);
    }

    private static String time(int millis) {
        int s = Math.max(0, millis / 1000);
        return s >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
