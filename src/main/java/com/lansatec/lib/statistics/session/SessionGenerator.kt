/*
 * Keeps one random 32-character session id. The id is created on first read and replaced when
 * updateSession finds it older than Constant.MAX_SESSION_AGE.
 */
package com.lansatec.lib.statistics.session

import android.text.TextUtils
import com.lansatec.lib.statistics.util.Constant
import com.lansatec.lib.statistics.util.Utils

object SessionGenerator {
    private var mLastTimeMillis: Long = 0
    var session = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                generateSession()
            }
            return field
        }
        private set

    fun updateSession() {
        // mLastTimeMillis starts at 0, so the first call always regenerates. Later calls
        // regenerate only after more than 3,600,000 ms.
        if (System.currentTimeMillis() - mLastTimeMillis > Constant.MAX_SESSION_AGE) {
            generateSession()
        }
    }

    private fun generateSession() {
        session = Utils.getRandomString(32)
        mLastTimeMillis = System.currentTimeMillis()
    }
}
