/*
 * Wraps Glide so callers can load a resource id or a path into an ImageView with one call. The
 * short overloads skip a null source and leave the view as it was. The placeholder overloads
 * always start a request, so a null source still reaches Glide. The DefaultPlaceHolder variants
 * forward to the placeholder overloads, using the library's default picture as both placeholder
 * and error image.
 */
package com.lansatec.lib.basekit.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.lansatec.lib.basekit.R

object ImageLoad {

    fun loadImageWithDefaultPlaceHolder(resourceId: Int?, view : ImageView) {
        loadImage(resourceId, view, R.drawable.default_pic_lib, R.drawable.default_pic_lib)
    }

    fun loadImageWithDefaultPlaceHolder(path: String?, view : ImageView) {
        loadImage(path, view, R.drawable.default_pic_lib, R.drawable.default_pic_lib)
    }

    fun loadImageWithDefaultPlaceHolder(resourceId: Int?, view : ImageView, option: BaseRequestOptions<*>) {
        loadImage(resourceId, view, R.drawable.default_pic_lib, R.drawable.default_pic_lib, option)
    }

    fun loadImageWithDefaultPlaceHolder(path: String?, view : ImageView, option: BaseRequestOptions<*>) {
        loadImage(path, view, R.drawable.default_pic_lib, R.drawable.default_pic_lib, option)
    }

    /**
     * A null id returns without touching the view, so whatever it showed before stays visible.
     */
    fun loadImage(resourceId: Int?, view : ImageView) {
        resourceId?.let { rid ->
            Glide.with(view).load(rid).into(view)
        }
    }

    fun loadImage(path: String?, view : ImageView) {
        path?.let { p ->
            Glide.with(view).load(p).into(view)
        }
    }

    fun loadImage(path: String?, view : ImageView, option: BaseRequestOptions<*>) {
        path?.let { p ->
            Glide.with(view).load(p).apply(option).into(view)
        }
    }

    fun loadImage(resourceId: Int?, view : ImageView, option: BaseRequestOptions<*>) {
        resourceId?.let { rid ->
            Glide.with(view).load(rid).apply(option).into(view)
        }
    }

    /**
     * A null resourceId is not filtered here. Glide gets a null model and shows the error image
     * instead of loading anything.
     */
    fun loadImage(resourceId: Int?, view : ImageView, placeHolder: Int, error: Int) {
        Glide.with(view)
            .load(resourceId)
            .placeholder(placeHolder)
            .error(error)
            .into(view)
    }

    fun loadImage(path: String?, view : ImageView, placeHolder: Int, error: Int) {
        Glide.with(view)
            .load(path)
            .placeholder(placeHolder)
            .error(error)
            .into(view)
    }

    /**
     * apply comes after placeholder but before error. So a placeholder set in option replaces
     * placeHolder, while the error argument overrides any error image in option.
     */
    fun loadImage(resourceId: Int?, view : ImageView, placeHolder: Int, error: Int, option: BaseRequestOptions<*>) {
        Glide.with(view)
            .load(resourceId)
            .placeholder(placeHolder)
            .apply(option)
            .error(error)
            .into(view)
    }

    /**
     * Here error is set before apply, unlike the resource-id overload. So an error image in option
     * overrides the error argument.
     */
    fun loadImage(path: String?, view : ImageView, placeHolder: Int, error: Int, option: BaseRequestOptions<*>) {
        Glide.with(view)
            .load(path)
            .placeholder(placeHolder)
            .error(error)
            .apply(option)
            .into(view)
    }
}
