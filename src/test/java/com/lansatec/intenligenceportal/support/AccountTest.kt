package com.lansatec.intenligenceportal.support

import android.Manifest
import android.view.View
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.main.mine.MainMineFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Steps of the account screens (mine tab, settings, real name, face check, cancellation) that their
 * tests share: the mine tab, list rows, the picture captcha, the camera.
 */
abstract class AccountTest : PortalTest() {

    /** The mine tab, opened by a tap on the bottom bar. */
    fun mineTab(main: MainActivity): MainMineFragment {
        tap(main.findViewById(R.id.navigation_mine))
        // single() fails if the mine tab fragment is missing or added twice.
        return main.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
    }

    /** Taps the list row that shows [text] (the row takes the tap, not its label). */
    fun tapRow(root: View, text: String) =
        tap(findText(root, text)?.parent as View? ?: throw AssertionError("no row \"$text\""))

    /**
     * The dialog shown under [tag] by [fm]; the app's BaseDialogFragment dialogs lose their tag when
     * shown (show() commits a remove of the fragment first), so for them it is the latest dialog.
     */
    fun dialogOf(fm: FragmentManager, tag: String): Dialog =
        (fm.findFragmentByTag(tag) as DialogFragment?)?.dialog ?: latestDialog() ?: throw AssertionError("no dialog $tag")

    /** Taps the confirm button of a WarnFragmentDialog, after checking it says [content]. */
    fun confirm(fm: FragmentManager, tag: String, content: String) {
        val dialog = dialogOf(fm, tag)
        if (findText(dialog.window!!.decorView, content) == null) throw AssertionError("dialog does not say $content")
        tap(dialog.findViewById(R.id.tvConfirm))
    }

    /**
     * Granted before the screen asks, so no permission dialog interrupts the steps.
     */
    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /** Takes a picture with the stand-in camera (stubs/host StandInCamera) once the camera is bound, and confirms it. */
    fun shootAndConfirm(live: LiveAuthActivity) {
        // The shutter is tapped on every round because it does nothing until the camera is bound;
        // the loop ends once the confirm button shows.
        idleUntil("camera shot") {
            tap(live.findViewById(R.id.imgTakePhoto))
            live.findViewById<View>(R.id.imgOk).isShown
        }
        tap(live.findViewById(R.id.imgOk))
    }
}
