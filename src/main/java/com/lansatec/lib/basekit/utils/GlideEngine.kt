/*
 * Implements EasyPhotos' ImageEngine with Glide, so the picker's photos, GIFs and cached bitmaps
 * all load through Glide. Each method starts from Glide.with(context), so every request is tied to
 * that context's lifecycle. The constructor is private, and getInstance lazily creates the one
 * shared engine.
 */
package com.lansatec.lib.basekit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

@Suppress("UNNECESSARY_SAFE_CALL")
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * asBitmap decodes only the first frame, so the GIF is shown still rather than animated.
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Blocks until Glide has decoded the image at width by height. Glide refuses this call on the
     * main thread, and load failures surface as exceptions.
     */
    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: GlideEngine?= null

        /**
         * Checks once without the lock for speed, then again inside it, so two racing callers do
         * not both construct an engine.
         */
        fun getInstance() = instance ?: synchronized(GlideEngine::class.java) {
            instance ?: GlideEngine().also { instance = it }
        }
    }
}
