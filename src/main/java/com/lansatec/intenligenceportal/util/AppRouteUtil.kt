package com.lansatec.intenligenceportal.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.fastjson.JSONObject
import com.lansatec.lib.statistics.Statistics
import com.lansatec.lib.webview.WebViewActivity
import com.velneza.lib_router_kt.RouterUtils

/**
 * Opens a target from the server, a link or the app itself: http(s) pages in the app's
 * WebViewActivity, everything else (lansatec:// routes and other schemes) through the route
 * table. With an event name the click is also reported to the statistics.
 */
object AppRouteUtil {

    fun route(target: String?, context: Context, eventName: String? = null, eventParam: String? = null) {
        // A null or empty target is neither reported nor opened.
        if (target.isNullOrEmpty()) return
        if (eventName != null) {
            val json = JSONObject()
            json["gotoTarget"] = target
            json["gotoType"] = eventParam
            Statistics.onClick("", "", null, eventName, json.toJSONString())
        }
        if (target.startsWith("http://") || target.startsWith("https://")) {
            val intent = Intent(context, WebViewActivity::class.java).setData(Uri.parse(target))
            // Starting an activity from a non-Activity context needs NEW_TASK, or Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            RouterUtils.go(target, context)
        }
    }
}
