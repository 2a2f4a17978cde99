/*
 * Packs one file into a zip archive whose single entry is the file's name without its directories.
 * FileOutputStream replaces any archive already at the target path.
 */
package com.lansatec.lib.basekit.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * Writes one file into a new zip archive under its own name.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zip(srcFilePath: String, zipFilePath: String) {
        val src = File(srcFilePath)
        ZipOutputStream(FileOutputStream(zipFilePath)).use { out ->
            out.putNextEntry(ZipEntry(src.name))
            // The source is opened only after the archive and its entry exist, so a missing source
            // throws an IOException with the target file already created.
            FileInputStream(src).use { it.copyTo(out) }
            out.closeEntry()
        }
    }
}
