package com.lansatec.lib.mvvm.kt.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

/**
 * BaseActivity registered on the default EventBus from onCreate (after the views are bound) to
 * onDestroy.
 */
abstract class BaseEventActivity<VM : BaseViewModel, B : ViewBinding> : BaseActivity<VM, B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard stops register from throwing when this subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws here when the class has no @Subscribe method.
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches the activity while it is
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
