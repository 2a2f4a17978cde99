package com.lansatec.intenligenceportal.support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.auth.codelogin.SmsBody
import com.lansatec.intenligenceportal.page.splash.SplashActivity
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import kotlinx.coroutines.runBlocking
import com.lansatec.stub.portal.PortalServer
import com.blankj.utilcode.util.Utils
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/**
 * Base of the app's tests: the stand-in back end on 127.0.0.1, the app pointed at it through
 * portal.baseUrl (read once per process, so before the app's first request), and the few steps a
 * user takes on a screen.
 */
abstract class PortalTest {

    companion object {
        lateinit var server: PortalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = PortalServer.start(0, AppSpUtil.accountEncriptKey, Paths.get("stubs/server/portal-data.json"))
                System.setProperty("portal.baseUrl", server.baseUrl())
            }
        }
    }

    /**
     * utilcode keeps the Application it first saw in a static; each test method has its own
     * Application, as each app start would.
     */
    @Before
    fun freshApp() = Utils.init(RuntimeEnvironment.getApplication())

    /** Runs the main looper (and waits for worker threads) until [done] holds, or fails. */
    fun idleUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets pending work of the main looper and of worker threads settle for a moment. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val screens = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Starts the activity an intent names, as the system would for startActivity. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().also { screens[it.get()] = it }.get()
    }

    /** Re-creates an activity that [open] started, as a rotation does, and returns the new one. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        return (screens.remove(activity)!!.recreate() as ActivityController<T>).also { screens[it.get()] = it }.get()
    }

    /** The next activity the app started, opened. */
    fun <T : Activity> openNext(from: Activity): T {
        val intent = shadowOf(from.application).nextStartedActivity ?: throw AssertionError("no activity was started")
        return open(intent)
    }

    /** Launches the app from its launcher entry and agrees to the agreement when it is asked. */
    fun <T : Activity> launchAndAgree(): T {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle(100)
        (splash as FragmentActivity).supportFragmentManager.findFragmentByTag("AgreementDialog")?.let {
            tapText((it as DialogFragment).dialog!!.window!!.decorView, "同意")
        }
        return openNext(splash)
    }

    /**
     * Signs a user of the stand-in in as the SMS login does (captcha, SMS code, login, user info,
     * LocalUserInfoUtil.login), for tests of jobs behind the login. The seed user 13800000001 is
     * real-name verified; 13800000002 is not.
     */
    fun signIn(phone: String = "13800000001") {
        val user = runBlocking {
            val captcha = ApiClient.api.getPicCode()
            ApiClient.api.smsSend(phone, SmsBody(captcha.uuid, server.lastCaptchaAnswer()))
            val login = ApiClient.api.smsLogin(phone, server.lastSmsCode(phone))
            LocalUserInfoUtil.saveUserToken(login.data.accessToken)
            LocalUserInfoUtil.saveFreshToken(login.data.refreshToken)
            LocalUserInfoUtil.saveTokenTime(login.data.expiresIn)
            ApiClient.api.getUserInfo().data
        }
        LocalUserInfoUtil.login(user)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the first shown view whose text is [text], as a finger would: the view, or the nearest
     * clickable view around it (a list row) when the text itself takes no clicks.
     */
    fun tapText(root: View, text: String) {
        var v: View = findText(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tap(v)
    }

    fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Every text shown under [root]. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
}
