package com.lansatec.lib.basekit.utils

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

/**
 * Registers a saved file with MediaStore so that it shows in the gallery.
 */
object AlbumNotifyHelper {

    /**
     * @param createTime epoch ms; 0 means now
     */
    @JvmStatic
    fun insertImageToMediaStore(context: Context, filePath: String, createTime: Long) {
        val values = baseValues(filePath, createTime)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + mimeSuffix(filePath, "jpeg"))
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * @param createTime epoch ms; 0 means now
     * @param duration length of the video in ms
     */
    @JvmStatic
    fun insertVideoToMediaStore(context: Context, filePath: String, createTime: Long, duration: Long) {
        val values = baseValues(filePath, createTime)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/" + mimeSuffix(filePath, "mp4"))
        values.put(MediaStore.Video.VideoColumns.DURATION, duration)
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    private fun baseValues(filePath: String, createTime: Long): ContentValues {
        val time = if (createTime > 0) createTime else System.currentTimeMillis()
        val file = File(filePath)
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.DATE_ADDED, time / 1000)
            put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000)
            put(MediaStore.MediaColumns.SIZE, file.length())
            @Suppress("DEPRECATION")
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
    }

    private fun mimeSuffix(filePath: String, default: String): String =
        when (val ext = File(filePath).extension.lowercase()) {
            "jpg", "" -> default
            else -> ext
        }
}
