/*
 * Reports page-view statistics for every activity. When an activity is created, this callback
 * builds a JSON page description and sends a "pageView" report, and when the activity is destroyed
 * it sends a "back" report. Page names come from the router table in assets, which is read on
 * first use and cached in routerData. Both reports depend on the "has_agree_agreement" flag, and a
 * creation that happens before agreement waits on a DataBus listener instead.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Activity
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ResourceUtils
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.delegate.BaseActivityLifecycleCallback
import com.lansatec.lib.statistics.Statistics
import com.lansatec.lib.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ActivityStatisticsDelegate: BaseActivityLifecycleCallback() {

    /**
     * Parsed router.json, where each map's keys serve as page names and its values are matched
     * against activity class names; stays null until the first activity is created.
     */
    private var routerData: List<Map<String, String>>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // The table is read again while it is null or empty, so a null or empty result is retried
        // on the next activity creation.
        if (routerData.isNullOrEmpty()) {
            routerData = Gson().fromJson(ResourceUtils.readAssets2String("router.json"), object : TypeToken<List<Map<String, String>>?>(){}.type)
        }
        val statisticsParams = buildStatisticsParams(activity)
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            Statistics.report("", "", null,
                "pageView", statisticsParams, "load")
        } else {
            // The params are built before the listener is registered, so a report sent after a
            // later agreement still describes this activity.
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    if (key == "has_agree_agreement" && value == true) {
                        Statistics.report("", "", null,
                            "pageView", statisticsParams, "load")
                    }
                }
            })
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val statisticsParams = buildStatisticsParams(activity)
        // No listener here, so a destroy that happens before agreement is simply not reported.
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            Statistics.report("", "", null, "back",
                statisticsParams, "back")
        }
        super.onActivityDestroyed(activity)
    }

    private fun buildStatisticsParams(activity: Activity): String {
        // The simple class name is the default. Every router entry whose value equals the
        // canonical name overrides it, so the last match wins. Example: an entry "login" ->
        // "a.b.LoginActivity" turns LoginActivity into {"pageName":"login"}.
        var pageName = activity::class.java.simpleName
        val json = JSONObject()
        routerData?.forEach { map ->
            map.entries.forEach {
                if (it.value == activity::class.java.canonicalName) {
                    pageName = it.key
                }
            }
        }
        json["pageName"] = pageName
        // Web pages also carry the intent's data URI as "url" when one is present.
        if (activity is WebViewActivity) {
            activity.intent.data?.let {
                json["url"] = it.toString()
            }
        }
        return json.toJSONString()
    }
}
