/*
 * Holds typed references to the views of the video_layout_standard layout, so callers can reach
 * the player's controls without doing their own lookups. Callers either inflate the layout through
 * one of the inflate methods or pass an already inflated root to bind. bind resolves all seventeen
 * child IDs in a fixed order and builds an instance only when every one is found. The root and the
 * child views are stored once in final fields, so a binding stays tied to the single view tree it
 * was made from.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;

import moe.codeest.enviews.ENDownloadView;

public final class VideoLayoutStandardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the
     * passed view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final ImageView mute;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView start;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    private VideoLayoutStandardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
            @NonNull TextView current, @NonNull ImageView fullscreen,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull ImageView mute,
            @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
            @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.mute = mute;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, narrowing the View return type
     * declared by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches manually below. With attach set to
        // true, LayoutInflater returns the parent rather than the layout's root, and bind would
        // then receive the wrong view.
        View root = inflater.inflate(R.layout.video_layout_standard, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before binding, so if a required ID is absent the exception is
        // thrown after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static VideoLayoutStandardBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that failed. Falling off the end of the block only happens through a break,
        // since the success path returns inside it. For example, if back is found but back_tiny is
        // not, id equals R.id.back_tiny at the break and the exception names that view.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.mute;
            ImageView mute = ViewBindings.findChildViewById(rootView, id);
            if (mute == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a RelativeLayout. Any other root type
            // throws ClassCastException here, but only after all seventeen lookups have succeeded.
            return new VideoLayoutStandardBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading,
                    lockScreen, mute, progress, smallClose, start, surfaceContainer, thumb, title,
                    total);
        }
        // Turns the numeric ID into its full resource name, for example
        // "com.lansatec.intenligenceportal:id/back", so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an exception rather than a null return, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
