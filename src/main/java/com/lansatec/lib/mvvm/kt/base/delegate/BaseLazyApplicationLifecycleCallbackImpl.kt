package com.lansatec.lib.mvvm.kt.base.delegate

import android.app.Application

/**
 * Its lazyOnCreate is called by ApplicationDelegate after the delayed onCreate, not on the main
 * thread.
 */
abstract class BaseLazyApplicationLifecycleCallbackImpl :
    BaseApplicationLifecycleCallbackImpl() {

    /**
     * Called after application delay 1000 milliseconds.
     *
     * @param context
     */
    abstract fun lazyOnCreate(context: Application)
}
