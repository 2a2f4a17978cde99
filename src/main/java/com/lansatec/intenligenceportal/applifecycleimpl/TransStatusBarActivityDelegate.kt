/*
 * Styles the status bar of each activity with ImmersionBar when the activity is created, choosing
 * the style by the activity's fully qualified class name. Listed activities get light status-bar
 * text and otherwise default ImmersionBar settings. Every other activity gets dark text on a white
 * status bar with fitsSystemWindows. The keyboard option is enabled in every branch.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Activity
import android.os.Bundle
import com.lansatec.intenligenceportal.R
import com.lansatec.lib.mvvm.kt.base.delegate.BaseActivityLifecycleCallback
import com.gyf.immersionbar.ImmersionBar

//透明状态栏 代理类
class TransStatusBarActivityDelegate : BaseActivityLifecycleCallback() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // Matching uses plain strings, so renaming or moving a listed class sends it silently to
        // the default branch. canonicalName is null for anonymous or local classes, and those also
        // take the default.
        when (activity.javaClass.canonicalName) {
            "com.lansatec.intenligenceportal.page.sciencecity.ScienceCityActivity" -> ImmersionBar.with(
                activity
            )
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init()
            "com.lansatec.intenligenceportal.page.splash.SplashActivity",
            "com.lansatec.intenligenceportal.page.greenland.SportResActivity",
            "com.lansatec.intenligenceportal.page.areaguide.AreaGuideActivity",
            "com.lansatec.lib.qrcode.ui.ScanActivity",
            "com.lansatec.intenligenceportal.page.main.news.students.StudentsGuideActivity",
            "com.lansatec.intenligenceportal.page.search.SearchActivity",
            "com.lansatec.intenligenceportal.page.main.MainActivity",
            "com.lansatec.intenligenceportal.page.greenland.GreenLandSportsActivity",
            "com.lansatec.intenligenceportal.page.video.VideoActivity" ->
                ImmersionBar.with(activity)
                    .statusBarDarkFont(false)
                    .keyboardEnable(true)
                    .init()
            else -> {
                // The default branch for any unlisted activity. fitsSystemWindows(true) keeps the
                // content below the white status bar, where the dark font stays readable.
                ImmersionBar
                    .with(activity)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .keyboardEnable(true)
                    .init()
            }
        }
    }

}
