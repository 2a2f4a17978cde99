// Stand-in for StfalconImageViewer (not served by any registry here): only the members this app calls, written from its calls.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen {@link Dialog} (black) holding a {@link ViewPager} of ImageViews filled through the
 * loader. Each page's ImageView carries its position (Integer) as tag, so a test finds the shown one
 * with {@code pager.findViewWithTag(pager.getCurrentItem())} on ShadowDialog.getLatestDialog().
 */
public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> b) {
        dialog = new Dialog(b.context, b.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        // No swipe-to-dismiss gesture is offered on the pager, unlike the library.
        ViewPager pager = new ViewPager(b.context);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return b.images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are plain ImageViews with no pinch zoom, unlike the library, whose pages
                // can be zoomed.
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setTag(position);
                if (b.singleClickDismiss) view.setOnClickListener(v -> dialog.dismiss());
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                b.loader.loadImage(view, b.images.get(position));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(b.startPosition, b.images.size() - 1)), false);
        dialog.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // No opening or closing animation is run here, unlike the library, which animates the
        // image out of the thumbnail and back into it.
        if (b.transitionView != null) {
            // the tapped thumbnail stays hidden while the viewer shows it full size
            ImageView from = b.transitionView;
            from.setVisibility(View.INVISIBLE);
            dialog.setOnDismissListener(d -> from.setVisibility(View.VISIBLE));
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> loader;
        private int startPosition;
        private boolean hiddenStatusBar = true;
        private boolean singleClickDismiss = true;
        private ImageView transitionView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images == null ? new ArrayList<>() : new ArrayList<>(images);
            this.loader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            this.hiddenStatusBar = hidden;
            return this;
        }

        public Builder<T> allowSingleClickToDismiss(boolean allow) {
            this.singleClickDismiss = allow;
            return this;
        }

        public Builder<T> withTransitionFrom(ImageView imageView) {
            this.transitionView = imageView;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
