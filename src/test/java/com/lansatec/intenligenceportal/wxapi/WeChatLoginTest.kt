/*
 * Runs the WeChat login end to end. The login screen needs the agreement box ticked and WeChat
 * installed, then weChatApproves plays WeChat's reply so WXEntryActivity receives an auth code.
 * The first approval leads to BindPhoneActivity, which checks phone, SMS code and agreement in
 * that order before binding. The server then stores the WeChat openId and nickname on that phone's
 * user. After a local sign-out, the same approval signs in at once with the bound phone and skips
 * the bind screen.
 */
package com.lansatec.intenligenceportal.wxapi

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.bindphone.BindPhoneActivity
import com.lansatec.intenligenceportal.page.auth.openCodeLogin
import com.lansatec.intenligenceportal.page.auth.requestSms
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat login; a WeChat user without an account binds a phone first, and signs straight in afterwards. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest : AccountTest() {

    /** WeChat's answer to the authorisation request, sent to the app's entry screen the way WeChat sends it. */
    private fun weChatApproves(code: String) {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle()
        // toBundle writes the response in the form the WeChat SDK uses to carry it; errCode ERR_OK
        // marks the authorisation as granted.
        SendAuth.Resp().apply { this.code = code; state = "gycs"; errCode = BaseResp.ErrCode.ERR_OK }.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send starts an activity in targetPkgName with these extras. The shadow application
        // records that start, so open() can build WXEntryActivity from the recorded intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = extras })
        val entry: WXEntryActivity = open(shadowOf(app).nextStartedActivity)
        // WXEntryActivity is expected to finish right after handling the reply.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun newWeChatUserBindsAPhoneThenSignsStraightIn() {
        val screen = openCodeLogin()
        tap(screen.binding.tvWechatLogin)
        // The agreement check comes first: unticked, the toast asks for it even though WeChat is
        // not installed yet.
        assertEquals("请勾选用户协议和隐私政策", latestToast())
        tap(screen.binding.cbAgreement)
        tap(screen.binding.tvWechatLogin)
        assertEquals("您还未安装该应用", latestToast())

        shadowOf(screen.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        // With a package named com.tencent.mm installed, the tap no longer stops at the install
        // toast.
        tap(screen.binding.tvWechatLogin)
        weChatApproves("wx-code-demo")
        // The test waits until a started activity is recorded before opening it as the bind
        // screen.
        idleUntil("bind screen") { shadowOf(screen.application).peekNextStartedActivity() != null }
        val bind: BindPhoneActivity = openNext(screen)
        tap(bind.binding.tvLoginNow)
        // The first tap has no phone and the second has a phone but no code, so each toast is
        // checked in turn.
        assertEquals(bind.getString(R.string.login_user_phone_tip), latestToast())
        bind.binding.etLoginUserPhone.setText("13900000012")
        tap(bind.binding.tvLoginNow)
        assertEquals("请输入验证码", latestToast())
        bind.binding.etLoginPwd.setText(requestSms(bind, bind.binding.tvFindPwdGetCode, "13900000012"))
        tap(bind.binding.cbAgreement)
        tap(bind.binding.tvLoginNow)
        idleUntil("bound") { latestToast() == "登录成功" }
        // The server's user for the bound phone now carries WeChat's openId and nickname, and the
        // phone is stored locally as signed in.
        assertEquals("o_demo_openid_1", server.user("13900000012").openId)
        assertEquals("微信用户甲", server.user("13900000012").wxNickname)
        assertEquals("13900000012", LocalUserInfoUtil.getUserPhone())
        assertTrue(bind.isFinishing)
        // Success finishes both the bind screen and the login screen.
        assertTrue(screen.isFinishing)

        // the finished screen stops as the system stops it; signed out, the same WeChat user signs in at once
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen)
        LocalUserInfoUtil.clearAndRebuild()
        val again = openCodeLogin()
        tap(again.binding.cbAgreement)
        tap(again.binding.tvWechatLogin)
        weChatApproves("wx-code-demo")
        // No bind screen appears this time: the login itself fills in the bound phone and finishes
        // the screen.
        idleUntil("WeChat login") { LocalUserInfoUtil.getUserPhone() == "13900000012" }
        assertTrue(LocalUserInfoUtil.isLogin())
        assertTrue(again.isFinishing)
    }
}
