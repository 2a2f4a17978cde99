package com.lansatec.lib.basekit.utils

import android.net.Uri

object UrlUtils {

    /**
     * The decoded value of a query parameter, "" when the url or the parameter is absent.
     */
    @JvmStatic
    fun getUriParameter(url: String?, key: String): String {
        if (url.isNullOrEmpty()) return ""
        return try {
            // An opaque uri such as tel:123 makes getQueryParameter throw, and that gives "".
            Uri.parse(url).getQueryParameter(key) ?: ""
        } catch (e: UnsupportedOperationException) {
            ""
        }
    }

    @JvmStatic
    fun getUrlHost(url: String?): String? = if (url.isNullOrEmpty()) null else Uri.parse(url).host

    @JvmStatic
    fun isURL(s: String): Boolean = s.startsWith("http://") || s.startsWith("https://")
}
