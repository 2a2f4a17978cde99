/*
 * Saves the application context in the companion's appContext during onCreate, then calls
 * initCreate; reading appContext before that throws IllegalStateException.
 */
package com.lansatec.lib.mvvm.kt.base

import android.app.Application
import android.content.Context
import kotlin.properties.Delegates

abstract class BaseApp : Application() {
    companion object {
        var appContext: Context by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        initCreate()
    }

    abstract fun initCreate()
}
