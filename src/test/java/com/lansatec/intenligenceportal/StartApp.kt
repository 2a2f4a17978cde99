package com.lansatec.intenligenceportal

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.lansatec.intenligenceportal.page.splash.SplashActivity
import com.lansatec.intenligenceportal.support.PortalTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test run): starts the app from its launcher intent
 * against the stand-in back end, agrees to the agreement as a first-time user does, and prints
 * each screen that shows with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : PortalTest() {

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.name}")
        println("   texts: ${texts(activity)}")
        // getShownDialogs keeps every dialog shown in the run, dismissed ones too, so only those
        // still showing are printed.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("   dialog: ${texts(it.window!!.decorView)}")
        }
    }

    @Test
    fun start() {
        println("== back end: ${server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle(500)
        show(splash)
        // Looked up by tag. When it is absent nothing is tapped and the flow goes straight to the
        // next screen.
        val agreement = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment?
        if (agreement != null) {
            println("== tap 同意")
            tapText(agreement.dialog!!.window!!.decorView, "同意")
        }
        val main: Activity = openNext(splash)
        // A longer wait than for the splash before the main screen is printed.
        settle(3000)
        show(main)
    }
}
