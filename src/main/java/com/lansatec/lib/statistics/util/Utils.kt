/*
 * Builds random strings from digits and ASCII letters.
 */
package com.lansatec.lib.statistics.util

import java.util.Random

object Utils {
    fun getRandomString(length: Int): String {
        val base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val sb = StringBuilder()
        val random = Random()
        val range = base.length
        // A zero or negative length returns an empty string. Each character is drawn from the 62
        // symbols in base.
        if (length > 0) {
            for (i in 0 until length) {
                sb.append(base[random.nextInt(range)])
            }
        }
        return sb.toString()
    }
}
