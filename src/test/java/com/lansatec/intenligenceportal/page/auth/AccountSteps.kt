package com.lansatec.intenligenceportal.page.auth

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.dialog.AuthCodeViewModel
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.setting.SettingActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.support.PortalTest

/** Steps of the login, register, password and session tests: the ways in, the dialogs, an SMS code. */

/** Launches the app and taps "登录/注册" on the mine tab. */
fun AccountTest.openCodeLogin(): CodeLoginActivity {
    // Starts from the main screen with the agreement accepted.
    val main: MainActivity = launchAndAgree()
    tapText(mineTab(main).requireView(), "登录/注册")
    return openNext(main)
}

fun AccountTest.openSettings(main: MainActivity): SettingActivity {
    tapRow(mineTab(main).requireView(), "设置")
    return openNext(main)
}

/**
 * The shown dialog of type [T]. Looked up by type: BaseDialogFragment.show removes the fragment before
 * adding it, and the removal clears the tag it is shown under.
 */
inline fun <reified T : DialogFragment> FragmentActivity.shownDialog(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

/** The window of the shown dialog of type [T], after checking that it says [content]. */
inline fun <reified T : DialogFragment> AccountTest.dialogSaying(screen: FragmentActivity, content: String): Dialog {
    // Waits until a dialog of type T has been added, then checks its text.
    idleUntil(content) { screen.shownDialog<T>() != null }
    val dialog = screen.shownDialog<T>()!!.dialog!!
    // Thrown as AssertionError so a wrong dialog fails like an assertion.
    if (findText(dialog.window!!.decorView, content) == null) throw AssertionError("the dialog does not say $content")
    return dialog
}

/** Types [text] (default: the right answer) into the captcha dialog once its picture has come; the fourth character submits. */
fun AccountTest.typeCaptcha(screen: FragmentActivity, text: String? = null): AuthCodeDialog {
    // Fails with a NullPointerException if no captcha dialog is shown.
    val dialog = screen.shownDialog<AuthCodeDialog>()!!
    // The answer belongs to the latest picture, so nothing is typed until the picture has come.
    idleUntil("captcha picture") { captchaOf(dialog) != null }
    // The default answer is read after the picture has loaded, so it matches the picture shown.
    dialog.requireView().findViewById<EditText>(R.id.passwordView).setText(text ?: PortalTest.server.lastCaptchaAnswer())
    return dialog
}

/**
 * Asks the dialog for its own view model, the one already holding the picture, not a fresh one.
 */
fun captchaOf(dialog: AuthCodeDialog) = ViewModelProvider(dialog)[AuthCodeViewModel::class.java].codeBeanLive.value

/** Taps [getCode], answers the captcha and returns the SMS code the stand-in then sent to [phone]. */
fun AccountTest.requestSms(screen: FragmentActivity, getCode: View, phone: String): String {
    // The code already sent to this phone, if any; the wait below needs a newer one.
    val before = PortalTest.server.lastSmsCode(phone)
    tap(getCode)
    val dialog = typeCaptcha(screen)
    // Also waits for the captcha dialog to close, so the next step does not find it still shown.
    idleUntil("SMS to $phone") { PortalTest.server.lastSmsCode(phone) != before && !dialog.isAdded }
    return PortalTest.server.lastSmsCode(phone)
}
