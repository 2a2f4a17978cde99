package com.lansatec.lib.basekit.provider

import android.app.Application
import com.lansatec.lib.mvvm.kt.base.BaseApp

/**
 * The application context for library code that has none at hand: the one BaseApp keeps.
 */
object BaseContextProvider {

    /**
     * The cast throws ClassCastException when BaseApp.appContext is not an Application.
     */
    @JvmStatic
    fun getApplication(): Application = BaseApp.appContext as Application
}
