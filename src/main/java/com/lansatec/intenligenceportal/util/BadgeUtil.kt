package com.lansatec.intenligenceportal.util

import android.content.Context
import android.content.Intent

/**
 * Unread count on the launcher icon, for launchers that take the badge broadcast; others
 * ignore it.
 */
object BadgeUtil {

    fun setBadge(context: Context, count: Int) {
        // Without a launcher activity there is no badge target, and nothing is sent.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", count)
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launcher.className))
    }
}
