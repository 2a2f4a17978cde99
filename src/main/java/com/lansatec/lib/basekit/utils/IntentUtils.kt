package com.lansatec.lib.basekit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object IntentUtils {

    /**
     * Brings the app's launcher screen chain back to its home: the launch intent with the
     * activities above it cleared.
     */
    @JvmStatic
    fun makeHomeActivity(context: Context) {
        // An app without a launcher activity has no launch intent, so nothing starts.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // A non-Activity context can only start an activity with NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
