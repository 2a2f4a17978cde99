package com.lansatec.lib.basekit.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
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
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, filePath, Environment.DIRECTORY_PICTURES)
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
        insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values, filePath, Environment.DIRECTORY_MOVIES)
    }

    /**
     * From Android 10 on the media store refuses a path (_data): the entry is made under [dir] and
     * the file's bytes are written into it.
     */
    private fun insert(context: Context, collection: Uri, values: ContentValues, filePath: String, dir: String) {
        // Before Android 10 the entry points at the existing file through DATA, and no bytes are
        // copied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context.contentResolver.insert(collection, values)
            return
        }
        // RELATIVE_PATH takes the place of DATA, so the entry lands in dir, e.g. Pictures.
        @Suppress("DEPRECATION")
        values.remove(MediaStore.MediaColumns.DATA)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
        // When the store returns no Uri, the call ends and nothing is written.
        val item = context.contentResolver.insert(collection, values) ?: return
        // This writes a second copy into the new entry. The source file at filePath is left where
        // it is.
        context.contentResolver.openOutputStream(item)?.use { out -> File(filePath).inputStream().use { it.copyTo(out) } }
    }

    private fun baseValues(filePath: String, createTime: Long): ContentValues {
        // A createTime of 0 or less falls back to now. MediaStore dates are in seconds, so 1500 ms
        // is stored as 1.
        val time = if (createTime > 0) createTime else System.currentTimeMillis()
        val file = File(filePath)
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.DATE_ADDED, time / 1000)
            put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000)
            // File.length() gives 0 for a missing file, so SIZE is then 0.
            put(MediaStore.MediaColumns.SIZE, file.length())
            @Suppress("DEPRECATION")
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
    }

    /**
     * The extension is lowercased. "jpg" and no extension take the default: photo.JPG gives
     * image/jpeg, clip.webm gives video/webm.
     */
    private fun mimeSuffix(filePath: String, default: String): String =
        when (val ext = File(filePath).extension.lowercase()) {
            "jpg", "" -> default
            else -> ext
        }
}
