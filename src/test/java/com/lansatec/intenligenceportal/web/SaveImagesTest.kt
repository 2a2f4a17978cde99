/*
 * Checks that a saveImages request downloads each URL, writes it under ycjk/image in the app's
 * external files folder, and inserts the same bytes into MediaStore's images, or toasts a failure.
 * album reads MediaStore back by querying _ID and DISPLAY_NAME and opening each row's content URI.
 * This lets the tests compare the stored bytes, not just a row count.
 */
package com.lansatec.intenligenceportal.web

import android.app.Activity
import android.content.ContentUris
import android.provider.BaseColumns
import android.provider.MediaStore
import com.alibaba.fastjson.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Saving a page's images (bridge action saveImages) into the app's folder and the album. */
@RunWith(RobolectricTestRunner::class)
class SaveImagesTest : WebTest() {

    /**
     * urls is itself a JSON string. The array of page() URLs is encoded first and then stored as a
     * string value, so the outer object holds an escaped array rather than a nested one.
     */
    private fun urls(vararg paths: String) = JSON.toJSONString(mapOf("urls" to JSON.toJSONString(paths.map { page(it) })))

    /** The album's images: name → bytes. */
    private fun album(page: Activity): Map<String, ByteArray> {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val out = mutableMapOf<String, ByteArray>()
        page.contentResolver.query(images, arrayOf(BaseColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            // Rows are keyed by display name, so two album images with the same name would
            // collapse into one entry.
            while (it.moveToNext()) out[it.getString(1)] =
                page.contentResolver.openInputStream(ContentUris.withAppendedId(images, it.getLong(0)))!!.use { s -> s.readBytes() }
        }
        return out
    }

    @Test
    fun theImagesAreDownloadedAndAddedToTheAlbum() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "saveImages", urls("/static/banner-1.png", "/static/banner-2.png"))
        idleUntil("both in the album") { album(page).size == 2 }
        assertEquals("下载成功", latestToast())
        val saved = File(page.getExternalFilesDir(null), "ycjk/image").listFiles()!!
        for ((name, bytes) in album(page)) {
            // A saved name keeps the downloaded file name after a prefix and an underscore. Bytes
            // 1 to 3 of any PNG file read PNG, which shows the body is image data and not an error
            // page.
            assertTrue(name, name.endsWith("_banner-1.png") || name.endsWith("_banner-2.png"))
            assertTrue(bytes.copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
            // single fails if no file, or more than one, in ycjk/image has the album entry's name,
            // so the folder and the album must hold matching copies.
            assertTrue(bytes.contentEquals(saved.single { it.name == name }.readBytes()))
        }
    }

    @Test
    fun noUrlsOrAMissingImageAreTold() {
        val page = openWeb(page("/pages/a.html"))
        h5(page, "saveImages", """{"urls":""}""")
        // An empty urls string is refused at once, without a download, so the toast is there
        // without any idling.
        assertEquals("保存图片失败：参数为空", latestToast())
        h5(page, "saveImages", urls("/static/none.jpg"))
        // The missing file yields a toast starting with HTTP 404, and nothing reaches the album.
        idleUntil("the failure") { latestToast()!!.startsWith("HTTP 404") }
        assertTrue(album(page).isEmpty())
    }
}
