package com.lansatec.intenligenceportal.util

import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataListBean
import com.lansatec.lib.mvvm.kt.base.BaseApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The last home page list, kept in a file so that the next start shows it before the server
 * answers.
 */
object CacheUtil {

    private val homeFile: File
        get() = File(BaseApp.appContext.filesDir, "home_data.cache")

    /**
     * Any read or cast failure, including a changed class, returns null as if there were no cache.
     */
    fun getHomeData(): HomeDataListBean? = try {
        if (!homeFile.exists()) null
        else ObjectInputStream(ByteArrayInputStream(IO.fileToByteArray(homeFile.path))).use {
            it.readObject() as? HomeDataListBean
        }
    } catch (e: Exception) {
        null
    }

    /**
     * The whole object is serialized in memory first; write failures throw to the caller.
     */
    fun saveHomeData(data: HomeDataListBean) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(data) }
        IO.byteArrayToFile(bytes.toByteArray(), homeFile.path)
    }
}
