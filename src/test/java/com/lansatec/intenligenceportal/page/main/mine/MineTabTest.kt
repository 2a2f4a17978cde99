/*
 * Exercises the mine tab signed out and then signed in. Signed out, a menu row opens the
 * "warnLogin" dialog, whose button starts CodeLoginActivity. After signIn the same tab shows the
 * user's name and status, and its rows start their screens. Next, the nickname is changed on the
 * server and the test switches tabs, which reloads the user when the tab returns. next() reads the
 * started screens in the order the taps produced them.
 */
package com.lansatec.intenligenceportal.page.main.mine

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.aboutus.AboutUsActivity
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.permission.PermissionManageActivity
import com.lansatec.intenligenceportal.support.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab, its menu rows, the login it asks for, the user it reloads on every return. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : AccountTest() {

    /**
     * Consumes the oldest queued start and returns its class name; it fails through !! when that
     * intent has no component.
     */
    private fun next(main: MainActivity) = shadowOf(main.application).nextStartedActivity.component!!.className

    @Test
    fun theTabAsksForLoginThenShowsTheUserAsTheServerHasIt() {
        val main = launchAndAgree<MainActivity>()
        val tab = mineTab(main).requireView()
        assertTrue(texts(tab).containsAll(listOf("登录/注册", "设置", "用户反馈", "我的服务", "关于我们")))
        tapRow(tab, "我的服务")
        // Signed out, "我的服务" opens a dialog tagged "warnLogin" instead of a screen.
        val warn = dialogOf(mineTab(main).childFragmentManager, "warnLogin")
        assertTrue(texts(warn.window!!.decorView).contains("未登录情况不支持进行此操作"))
        tapText(warn.window!!.decorView, "立即登录")
        assertEquals(CodeLoginActivity::class.java.name, next(main))

        signIn("13800000001")
        // The tab is expected to update in place after signIn, with no relaunch: the name and
        // status appear and "登录/注册" goes away.
        assertTrue(texts(tab).containsAll(listOf("示例用户", "已实名认证")))
        assertFalse(texts(tab).contains("登录/注册"))
        tapRow(tab, "我的服务")
        assertEquals(PermissionManageActivity::class.java.name, next(main))
        tapRow(tab, "关于我们")
        assertEquals(AboutUsActivity::class.java.name, next(main))

        // changed on the server: shown after the next return to the tab
        server.user("13800000001").nickName = "改名用户"
        // Leaving for home and coming back through mineTab(main) is what reloads the user, so only
        // then does the server-side name appear.
        tap(main.findViewById(R.id.navigation_home))
        mineTab(main)
        idleUntil("reloaded user") { texts(tab).contains("改名用户") }
    }
}
