package com.lansatec.lib.basekit.manager

/**
 * onAppFront fires when the first activity starts. onAppBack fires only when none remain started.
 */
interface OnAppStatusChangeListener {

    /**
     * APP切换到前台
     */
    fun onAppFront()

    /**
     * APP切换到后台
     */
    fun onAppBack()
}
