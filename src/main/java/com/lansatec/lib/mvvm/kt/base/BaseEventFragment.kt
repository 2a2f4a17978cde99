/*
 * Keeps the fragment subscribed to the default EventBus even while its view is destroyed, so
 * subscriber methods in subclasses must not assume the binding exists.
 */
package com.lansatec.lib.mvvm.kt.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

/**
 * BaseFragment registered on the default EventBus from onCreate to onDestroy.
 */
abstract class BaseEventFragment<VM : BaseViewModel, B : ViewBinding> : BaseFragment<VM, B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops a second registration of the same instance, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered during destruction.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
