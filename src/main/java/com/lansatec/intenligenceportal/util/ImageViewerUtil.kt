/*
 * Opens a full-screen StfalconImageViewer over a list of image URLs or paths, loading each page
 * through ImageLoad and animating from the tapped ImageView.
 */
package com.lansatec.intenligenceportal.util

import android.content.Context
import android.widget.ImageView
import com.lansatec.lib.basekit.utils.ImageLoad
import com.stfalcon.imageviewer.StfalconImageViewer

object ImageViewerUtil {
    fun showImageViewer(
        context: Context,
        images: List<String>,
        targetImageView: ImageView,
        position: Int = 0
    ) {
        StfalconImageViewer.Builder<String>(context, images) { view, image ->
            ImageLoad.loadImage(image, view)
        }
            .withStartPosition(position)
            .withHiddenStatusBar(false)
            .allowSingleClickToDismiss(true)
            .withTransitionFrom(targetImageView)
            .show()
    }
}
