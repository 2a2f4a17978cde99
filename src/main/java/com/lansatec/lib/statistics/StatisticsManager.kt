/*
 * Records analytics events as JSON rows through a content provider and starts FileTask to upload
 * them. init must run first: it fills the shared Access record, points the provider URIs at the
 * app's package and starts a handler that runs FileTask every five minutes. Each report call
 * notifies the optional listener, turns the event parameters into a type/value array and parses
 * the page parameters. It then stamps the time on the shared Access and inserts the serialized
 * LogModel. After every 30 stored events, if the agreement flag is set or the app has one
 * particular package name, it uploads at once and restarts the five-minute timer.
 */
package com.lansatec.lib.statistics

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.lansatec.lib.basekit.provider.BaseContextProvider
import com.lansatec.lib.basekit.utils.ApplicationUtil
import com.lansatec.lib.basekit.utils.DeviceInfoUtils
import com.lansatec.lib.basekit.utils.NetworkUtils
import com.lansatec.lib.basekit.utils.VersionUtil
import com.lansatec.lib.statistics.api.StatisticsApiClient
import com.lansatec.lib.statistics.db.StatisticsDB
import com.lansatec.lib.statistics.interfaces.IStatisticsEvent
import com.lansatec.lib.statistics.model.Access
import com.lansatec.lib.statistics.model.LogModel
import com.lansatec.lib.statistics.session.SessionGenerator
import com.lansatec.lib.statistics.task.FileTask
import com.google.gson.Gson
import java.lang.ref.WeakReference

object StatisticsManager {
    /**
     * One instance is shared by every event: init fills its device fields, and report overwrites
     * only its time before attaching it to each LogModel.
     */
    private val mAccess = Access()
    var iStatisticsEvent: IStatisticsEvent? = null
    /**
     * Counts rows stored since the last count-triggered upload; it rises even while uploads are
     * not allowed, so the first event after the flag turns on can trigger at once.
     */
    private var mCurReportCount = 0
    /**
     * Controls only the count-triggered upload in doStatistics; the handler's five-minute runs of
     * FileTask do not check it.
     */
    var hasAgreeAgreement = false
    private var uploadHandler: UploadHandler? = null
    var mApiBaseUrl  = ""

    /**
     * 初始化
     */
    fun init(context: Context?, appId: String, baseUrl: String) {
        // With a null context nothing is set up: no Access fields, no upload timer and no provider
        // URIs.
        if (context == null) {
            Log.e("lib-statistics", "StatisticsManager.init -> context is null")
            return
        }
        mApiBaseUrl = baseUrl
        //填充 access 数据
        mAccess.apply {
            version = VersionUtil.getVersionName(context)
            this.appId = appId
            //设备相关信息
            deviceId = DeviceInfoUtils.getDeviceId(context)
            system = "Android ${DeviceInfoUtils.getSystemVersion()}"
            model = "${DeviceInfoUtils.getDeviceManufacture()} ${DeviceInfoUtils.getDeviceModel()}"
            channel = ApplicationUtil.getMetaData(context, "UMENG_CHANNEL")
            //网络数据
            val netInfo = NetworkUtils.getNetworkNameAndOperator(context)
            // If the returned map lacks either key, the !! throws and init stops before the
            // handler and URIs are set.
            net = netInfo["networkType"]!!
            netOperator = netInfo["operatorName"]!!
        }
        // The no-argument Handler binds to the calling thread's Looper; the first timed upload
        // comes 300000 ms, or five minutes, after init.
        val uploadHandler = UploadHandler(context)
        uploadHandler.sendEmptyMessageDelayed(0, 5 * 60 * 1000)
        this.uploadHandler = uploadHandler

        //初始化 content provider 数据源配置
        StatisticsDB.AUTHORITY = context.packageName
        StatisticsDB.Item.CONTENT_URI = Uri.parse(
                ContentResolver.SCHEME_CONTENT + "://" + StatisticsDB.AUTHORITY
                        + "/item")
        StatisticsDB.Item.CONTENT_ID_URI_BASE = Uri.parse(
                ContentResolver.SCHEME_CONTENT + "://" + StatisticsDB.AUTHORITY
                        + "/item/")
    }

    fun rebuild() {
        StatisticsApiClient.rebuild()
    }

    /**
     * 更新 sessionId
     */
    fun updateSession() {
        //更新 sessionId
        SessionGenerator.updateSession()
    }

    /**
     * onLoad and onBack pass an empty event name and an empty ep, which report treats as having no
     * event parameters.
     */
    fun onLoad(
        mn: String,
        pn: String,
        pp: String?) = report(mn, pn, pp, "", "", EventType.LOAD)

    fun onBack(
        mn: String,
        pn: String,
        pp: String?) = report(mn, pn, pp, "", "", EventType.BACK)

    /**
     * 控件点击事件上报
     * @param en 埋点唯一ID(let s01 = "login_password_switch")
     * @param ep 用户值(let s02 = "{"on_off":"1"}"
     */
    fun onClick(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?
    ) = report(mn, pn, pp, en, ep, EventType.CLICK)

    fun onShowDialog(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?
    ) = report(mn, pn, pp, en, ep, EventType.POPUP)

    /**
     * 滑动事件
     */
    fun onScroll(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?
    ) =  report(mn, pn, pp, en, ep, EventType.SCROLL)

    /**
     * The enum's toString gives its lowercase action string, so CLICK is stored as "click".
     */
    private fun report(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?,
        et: EventType) {
        report(mn, pn, pp, en, ep, et.toString())
    }

    fun report(
        mn: String,
        pn: String,
        pp: String?,
        en: String,
        ep: String?,
        et: String
    ) {
        Log.d("lib-statistics",
            "mn = $mn ,pn = $pn, pp = $pp, en = $en, ep = $ep, et = $et")

        // The listener sees the raw arguments before any parsing, so it is called even for events
        // whose page parameters later fail to parse and are not stored.
        iStatisticsEvent?.onStatistics(mn, pn, pp, en, ep, et)

        val eventParamsValue  = JSONArray()
        // The event parameters must be a JSON object; each entry becomes {"type": key, "value":
        // value}, so {"on_off":"1"} becomes [{"type":"on_off","value":"1"}]. Invalid JSON is
        // logged and leaves the event parameters empty.
        if (!ep.isNullOrEmpty()) {
            try {
                val json = JSON.parseObject(ep)
                for ((key, value) in json) {
                    val jsonObject = JSONObject()
                    jsonObject["type"] = key
                    jsonObject["value"] = value
                    eventParamsValue.add(jsonObject)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Null or empty page parameters become an empty JSON object. Invalid JSON makes
        // parseObject throw, the catch below logs it and the event is not stored.
        val pageParamsValue = if (TextUtils.isEmpty(pp)) "{}" else pp
        try {
            val session = SessionGenerator.session
            val time = System.currentTimeMillis()

            val logModel = LogModel().apply {
                this.session = session
                this.mn = mn
                this.pn = pn
                this.pp = JSON.parseObject(pageParamsValue)
                this.en = en
                this.ep = eventParamsValue
                this.et = et
            }

            // The time lands on the shared Access; doStatistics serializes the model straight
            // away, so each stored row keeps its own time.
            mAccess.time = time
            logModel.access = mAccess

            doStatistics(logModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doStatistics(logModel: LogModel) {
        //上传数据

        //已同意协议或当前包名是综合前台时,累计满 30 条触发上传
        val context: Context = BaseContextProvider.getApplication()
        // tb_del is stored as "0" on every new row.
        val values = ContentValues()
        val json = Gson().toJson(logModel)
        values.put("content", json)
        values.put("tb_del", "0")
        context.contentResolver
                .insert(StatisticsDB.Item.CONTENT_URI, values)

        mCurReportCount++
        if (hasAgreeAgreement || "com.lansatec.comprehensivepivot" == AppUtils.getAppPackageName()) {
            // Example: with the flag set, the 30th stored event resets the count to 0, starts
            // FileTask and pushes the timed upload a full five minutes away.
            if (mCurReportCount >= 30) {
                mCurReportCount = 0

                uploadHandler?.run {
                    // Removing the pending message first keeps a single timer message queued
                    // instead of adding a second loop.
                    removeMessages(0)
                    sendEmptyMessageDelayed(0, 5 * 60 * 1000)
                }

                FileTask.start(context)
            }
        }
    }

    private enum class EventType(private val actionType: String) {
        LOAD("load"),
        BACK("back"),
        CLICK("click"),
        POPUP("popup"),
        SCROLL("scroll");
        override fun toString(): String {
            return actionType
        }
    }

    /**
     * Each message starts FileTask and queues the next one five minutes later, so one message
     * keeps the loop going. Once the weakly held context is gone, nothing is requeued and the loop
     * ends.
     */
    private class UploadHandler(context: Context): Handler()  {

        private val mContext: WeakReference<Context> by lazy {
            WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            mContext.get()?.let {
                FileTask.start(it)
                sendEmptyMessageDelayed(0, 5 * 60 * 1000)
            }
        }
    }
}
