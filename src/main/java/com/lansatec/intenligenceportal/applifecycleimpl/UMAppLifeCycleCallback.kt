/*
 * Starts Umeng analytics only after the "has_agree_agreement" flag is true. The flag is checked in
 * onCreate; if it is not yet true, a DataBusManager listener calls init when that key changes to
 * true. init configures UMConfigure with the app key, the channel from manifest metadata and the
 * phone device type. It then turns logging off and selects automatic page collection.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.basekit.utils.ApplicationUtil
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟配置
 */
class UMAppLifeCycleCallback : BaseApplicationLifecycleCallbackImpl() {
    override fun onCreate(context: Application) {
        super.onCreate(context)

        // The flag defaults to false when absent, so analytics stays off until agreement.
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            init(context)
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    // Only a Boolean true for this exact key starts init; other keys and values
                    // are ignored.
                    if (key == "has_agree_agreement" && value == true) {
                        init(context)
                    }
                }
            })
        }

    }

    fun init(context: Application) {
        UMConfigure.init(
                context, "YOUR_UMENG_APP_KEY",
                ApplicationUtil.getMetaData(context, "UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
        )

        // 选用AUTO页面采集模式
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

}
