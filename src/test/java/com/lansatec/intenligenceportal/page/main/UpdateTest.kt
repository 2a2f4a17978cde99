/*
 * Exercises the update offer that appears after launch. Each test first sets what the PortalServer
 * reports as the latest version, and updateDialog then waits for the dialog. The forced case
 * checks that back is ignored, that an install intent is sent for the saved package, and that a
 * rotation restores the offer. The optional case checks that a checksum mismatch keeps the dialog
 * open and that back then closes it.
 */
package com.lansatec.intenligenceportal.page.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.support.PortalTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The update check at the start, forced or optional, the download, the md5 check and the install. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : PortalTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** Found by type: BaseDialogFragment.show's remove-then-add drops the tag on this AndroidX version. */
    private fun updateDialog(main: MainActivity): UpdateDialog {
        // The dialog only appears after the version request answers, so the looper is run until a
        // fragment of that type is attached. single() also fails if two were added.
        idleUntil("update dialog") { main.supportFragmentManager.fragments.any { it is UpdateDialog } }
        return main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
    }

    private fun pressBack(update: UpdateDialog) {
        // Back is sent to the dialog's window as a key event, as the hardware key would be. The
        // short settle gives a dismiss time to happen.
        update.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle(100)
    }

    @Test
    fun aForcedUpdateCannotBeSkippedAndInstallsTheDownloadedPackage() {
        // The third argument "1" is the case in which the skip button stays hidden. The null
        // fourth argument gives no checksum to verify.
        server.setLatestVersion("9.9.9", "9.9.9", "1", null)
        val main: MainActivity = launchAndAgree()
        val update = updateDialog(main)
        val window = update.dialog!!.window!!.decorView
        assertTrue(texts(window).any { it.contains("新增智能问答") })
        assertFalse(window.findViewById<View>(R.id.tvNotNow).isShown)
        pressBack(update)
        assertTrue(update.dialog!!.isShowing)

        tap(window.findViewById(R.id.tvUpdateNow))
        idleUntil("install intent") { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(app.cacheDir, "apk/update.apk")
        assertTrue(apk.readText().startsWith("stand-in update package 9.9.9"))

        // a rotation shows the same forced offer again
        val restored = recreate(main).supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().first()
        assertTrue(texts(restored.dialog!!.window!!.decorView).any { it.contains("新增智能问答") })
    }

    @Test
    fun anOptionalUpdateWithAWrongMd5FailsAndCanBeSkipped() {
        server.setLatestVersion("9.9.9", "9.9.9", "0", "0123456789abcdef0123456789abcdef")
        val update = updateDialog(launchAndAgree())
        val window = update.dialog!!.window!!.decorView
        assertTrue(window.findViewById<View>(R.id.tvNotNow).isShown)

        tap(window.findViewById(R.id.tvUpdateNow))
        idleUntil("failure toast") { latestToast() == "下载失败，请重试~" }
        // With a mismatching checksum no install activity is started, and the update button is
        // shown again for a retry.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(window.findViewById<View>(R.id.tvUpdateNow).isShown)

        pressBack(update)
        assertNull(update.dialog)
    }

    @Test
    fun aLatestVersionWithASuffixIsComparedByItsNumbers() {
        // The dialog appearing is the whole check here: "1.0.1-beta" must still count as newer.
        // updateDialog fails with a timeout otherwise.
        server.setLatestVersion("1.0.1-beta", "1.0.1-beta", "0", null)
        updateDialog(launchAndAgree())
    }
}
