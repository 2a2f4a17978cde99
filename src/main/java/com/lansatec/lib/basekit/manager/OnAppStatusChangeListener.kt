package com.lansatec.lib.basekit.manager

/**
 * onAppFront repeats on each activity start. onAppBack fires only when none remain started.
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
