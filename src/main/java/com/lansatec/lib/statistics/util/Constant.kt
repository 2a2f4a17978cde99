/*
 * Holds shared limits, as counts or milliseconds, and the log tag.
 */
package com.lansatec.lib.statistics.util

object Constant {
    /**
     * 3,600,000 ms, one hour.
     */
    const val MAX_SESSION_AGE = 60 * 60 * 1000
    const val MAX_PER_LOG_FILE_ITEM_COUNT = 30
    const val MAX_UPLOAD_INTERVAL = 5 * 60 * 1000L
    const val TAG = "lib-statistics"
}
