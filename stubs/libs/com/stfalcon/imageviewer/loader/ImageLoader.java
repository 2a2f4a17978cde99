// Stand-in for StfalconImageViewer (not served by any registry here): only the members this app calls, written from its calls.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Fills one page's ImageView with one image. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
