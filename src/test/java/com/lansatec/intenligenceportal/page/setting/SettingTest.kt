/*
 * Tests the account settings screen reached from the mine tab, with each test signing in afresh
 * through the settings helper. Changing the bound phone goes through a chooser screen into either
 * an SMS check of the old phone or a real-name and face check, and both end on
 * SetNewPhoneActivity; the server then refuses a second change in the same month. The other tests
 * drive WeChat binding through posted WxResp events, the push switch through JPush's stopped
 * state, and cache clearing through a confirmation dialog, checking both the server's record and
 * the screen.
 */
package com.lansatec.intenligenceportal.page.setting

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.frountdetect.LiveDetectActivity
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.intenligenceportal.page.auth.typeCaptcha
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.setting.alertphone.SetNewPhoneActivity
import com.lansatec.intenligenceportal.page.setting.alertphone.SettingSelectActivity
import com.lansatec.intenligenceportal.page.setting.alertphone.VerifyPhoneActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.wxapi.WxResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Change the bound phone, bind/unbind WeChat, push switch, clear cache. */
@RunWith(RobolectricTestRunner::class)
class SettingTest : AccountTest() {

    /** Mine tab → 设置, signed in as [phone], once the once-a-month check has answered (taps before only repeat it). */
    private fun settings(phone: String): SettingActivity {
        val main = launchAndAgree<MainActivity>()
        signIn(phone)
        tapRow(mineTab(main).requireView(), "设置")
        // The wait ends on any non-null status; which status arrived is left for each test to see
        // through its own toasts.
        return openNext<SettingActivity>(main).also { s -> idleUntil("phone check") { s.mViewModel.alertStatusLive.value != null } }
    }

    private fun sendCode(screen: FragmentActivity) {
        // The code button first asks for a captcha; typeCaptcha answers it, and the success toast
        // shows the server stored a code that lastSmsCode can then read.
        tap(screen.findViewById(R.id.tvFindPwdGetCode))
        typeCaptcha(screen)
        idleUntil("code sent") { latestToast() == "验证码发送成功" }
    }

    @Test
    fun thePhoneChangesByTheOldPhonesCodeAndOnlyOnceAMonth() {
        val settings = settings("13800000002")
        tap(settings.findViewById(R.id.ctAlertPhone))
        val select = openNext<SettingSelectActivity>(settings)
        tapRow(select.window.decorView, "通过原手机号验证")
        val verify = openNext<VerifyPhoneActivity>(select)
        tap(verify.findViewById(R.id.tvNext))
        // Without a code, the next button only shows a toast and the screen stays open.
        assertEquals("请输入验证码", latestToast())
        sendCode(verify)
        verify.findViewById<EditText>(R.id.etFindPwdCode).setText(server.lastSmsCode("13800000002"))
        tap(verify.findViewById(R.id.tvNext))
        // The screen finishing shows that the old phone's code was accepted; openNext then yields
        // the new-phone screen it started.
        idleUntil("old phone checked") { verify.isFinishing }

        val newPhone = openNext<SetNewPhoneActivity>(verify)
        newPhone.findViewById<EditText>(R.id.etPhone).setText("13800000001")
        // This number already belongs to another account, so the refusal appears even with a code
        // that was never sent.
        newPhone.findViewById<EditText>(R.id.etFindPwdCode).setText("123456")
        settle()
        tap(newPhone.findViewById(R.id.tvConfirm))
        assertEquals("手机号已存在", latestToast())
        newPhone.findViewById<EditText>(R.id.etPhone).setText("13900000002")
        sendCode(newPhone)
        settle()
        newPhone.findViewById<EditText>(R.id.etFindPwdCode).setText(server.lastSmsCode("13900000002"))
        tap(newPhone.findViewById(R.id.tvConfirm))
        idleUntil("phone changed") { latestToast() == "修改手机号成功" }
        // The server's record, looked up by the new number, and the locally stored phone both
        // carry the new number.
        assertEquals("13900000002", server.user("13900000002").phone)
        assertEquals("13900000002", LocalUserInfoUtil.getUserPhone())

        // A fresh launch signed in with the new number; the monthly check now refuses, so tapping
        // the row only shows a toast.
        val again = settings("13900000002")
        tap(again.findViewById(R.id.ctAlertPhone))
        assertEquals("手机号码每月仅限修改1次", latestToast())
    }

    @Test
    fun theFaceRouteAsksForTheRealNameFirstThenLeadsToTheNewPhone() {
        // realStatus 0 marks the account as not real-name verified, which makes the face route
        // stop at the dialog first.
        server.user("13800000001").realStatus = 0
        // Granted up front because both LiveAuthActivity screens take a picture.
        grantCamera()
        val settings = settings("13800000001")
        tap(settings.findViewById(R.id.ctAlertPhone))
        val select = openNext<SettingSelectActivity>(settings)
        tapRow(select.window.decorView, "通过人脸识别验证")
        confirm(select.supportFragmentManager, "alertPhoneDialog", "您未完成实名认证，请前往完成认证。")
        val verified = openNext<VerifiedActivity>(select)
        verified.findViewById<EditText>(R.id.etName).setText("张三")
        verified.findViewById<EditText>(R.id.etCard).setText("510100199001011234")
        tap(verified.findViewById(R.id.tvNext))
        val verifyShot = openNext<LiveAuthActivity>(verified)
        shootAndConfirm(verifyShot)
        idleUntil("verified") { latestToast() == "认证成功" }

        // After a successful verification the chooser opens again, and choosing the face route a
        // second time goes straight to detection.
        val selectAgain = openNext<SettingSelectActivity>(verifyShot)
        tapRow(selectAgain.window.decorView, "通过人脸识别验证")
        val detect = openNext<LiveDetectActivity>(selectAgain)
        tapText(detect.window.decorView, "开始识别")
        val live = openNext<LiveAuthActivity>(detect)
        shootAndConfirm(live)
        idleUntil("face checked") { latestToast() == "验证成功" }
        // The detection screen finishing and the new-phone screen started from the camera screen
        // both show that the face check leads on.
        assertTrue(detect.isFinishing)
        assertNotNull(openNext<SetNewPhoneActivity>(live))
    }

    @Test
    fun weChatBindsAndUnbinds() {
        (server.user("13800000002") ?: server.user("13900000002")).openId = "wx_taken"
        val settings = settings("13800000001")
        tap(settings.findViewById(R.id.ctWx))
        // WeChat's answer, as WXEntryActivity posts it
        EventBus.getDefault().post(WxResp("taken"))
        idleUntil("refused") { latestToast() == "该微信已绑定其他账号" }
        EventBus.getDefault().post(WxResp("c0de"))
        idleUntil("bound") { latestToast() == "绑定成功" }
        val account = settings.findViewById<TextView>(R.id.tvWxAccount)
        // The shown name appends the code to "微信用户", so "c0de" gives "微信用户c0de".
        assertEquals("微信用户c0de", account.text.toString())
        assertEquals("wx_c0de", server.user("13800000001").openId)

        tap(settings.findViewById(R.id.ctWx))
        confirm(settings.supportFragmentManager, "wx_unbind", "确认解绑？")
        idleUntil("unbound") { latestToast() == "解绑成功" }
        // Unbinding empties both the shown account and the server's openId.
        assertEquals("", account.text.toString())
        assertEquals("", server.user("13800000001").openId)
    }

    @Test
    fun thePushSwitchStopsAndResumesPush() {
        val push = settings("13800000001").findViewById<CompoundButton>(R.id.sbMsgPushMenu)
        // Push starts switched on for a fresh account.
        assertTrue(push.isChecked)
        tap(push)
        assertTrue(JPushInterface.isPushStopped(push.context))
        // A second settings screen reads the switch back as off, so the stopped state outlives the
        // first screen.
        val reopened = settings("13800000001").findViewById<CompoundButton>(R.id.sbMsgPushMenu)
        assertFalse(reopened.isChecked)
        tap(reopened)
        assertFalse(JPushInterface.isPushStopped(push.context))
    }

    @Test
    fun clearingTheCacheEmptiesItOnlyWhenConfirmed() {
        // A 50,000-byte file in the cache directory gives the cache a size that clearing must
        // change.
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "junk.bin").apply { writeBytes(ByteArray(50_000)) }
        val settings = settings("13800000001")
        val size = settings.findViewById<TextView>(R.id.tvCacheRight)
        tap(settings.findViewById(R.id.ctCache))
        tap(dialogOf(settings.supportFragmentManager, "cache").findViewById(R.id.tvCancel))
        assertTrue(junk.exists())
        tap(settings.findViewById(R.id.ctCache))
        // Read after the dialog opens and before confirming, so the comparison shows the label
        // updated by the clearing.
        val before = size.text.toString()
        confirm(settings.supportFragmentManager, "cache", "是否清除缓存")
        assertFalse(junk.exists())
        assertNotEquals(before, size.text.toString())
    }
}
