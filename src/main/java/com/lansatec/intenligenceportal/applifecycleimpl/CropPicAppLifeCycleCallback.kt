/*
 * Sets the crop options of picture picking during application start, or later once the agreement
 * flag turns true. It reads "has_agree_agreement" from DataBusManager; if that is not yet true, it
 * registers a listener that runs init when the key changes to true.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.basekit.utils.PickPicUtils
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.yalantis.ucrop.UCrop

/**
 * Sets up the crop options of picture picking once the user has agreed to the agreement.
 */
class CropPicAppLifeCycleCallback : BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        super.onCreate(context)
        if (DataBusManager.getBooleanData("has_agree_agreement", false)) {
            init()
        } else {
            DataBusManager.register(object : DataChangeListener {
                override fun <T : Any?> onDataChange(key: String, value: T) {
                    // value == true compares the generic value with Boolean true, so a value that
                    // is not a Boolean true for this key never runs init.
                    if (key == "has_agree_agreement" && value == true) {
                        init()
                    }
                }
            })
        }
    }

    fun init() {
        // Passes UCrop's default options with none of their settings changed.
        PickPicUtils.init(UCrop.Options())
    }
}
