/*
 * Tests real-name verification against the test server's user records. It covers name and ID entry
 * from the mine tab, the camera shot and confirmation, and the face check reached through the
 * authentication centre. It also covers a refused camera permission and the centre's list of
 * checks. Users are looked up by phone on the server, so a test can set a user's real-name status
 * before signing in and read it back afterwards.
 */
package com.lansatec.intenligenceportal.page.auth

import android.view.View
import android.widget.EditText
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.auth.bankauth.BankAuthActivity
import com.lansatec.intenligenceportal.page.auth.frountdetect.LiveDetectActivity
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.intenligenceportal.page.auth.personauth.PersonAuthActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name verification, face check, authentication centre; the camera permission. */
@RunWith(RobolectricTestRunner::class)
class RealNameTest : AccountTest() {

    @Test
    fun nameIdAndFaceVerifyTheUserFromTheMineTab() {
        // Status 0 marks this user unverified, so the mine tab shows the not-verified entry.
        server.user("13800000002").realStatus = 0
        val main = launchAndAgree<MainActivity>()
        signIn("13800000002")
        grantCamera()
        val mine = mineTab(main)
        tap(mine.requireView().findViewById(R.id.tvNoAuth))
        val verified = openNext<VerifiedActivity>(main)
        verified.findViewById<EditText>(R.id.etName).setText("李四")
        verified.findViewById<EditText>(R.id.etCard).setText("51010019900101123")
        // A 17-character ID is refused with a toast before any screen starts, so nothing is
        // opened.
        tap(verified.findViewById(R.id.tvNext))
        assertEquals("身份证号码有误，请核对", latestToast())
        assertNull(shadowOf(verified).nextStartedActivity)

        // An 18-character ID ending in a lowercase check letter passes and reaches the camera
        // screen; the server later stores it upper-cased.
        verified.findViewById<EditText>(R.id.etCard).setText("51010019900101123x")
        tap(verified.findViewById(R.id.tvNext))
        val live = openNext<LiveAuthActivity>(verified)
        assertTrue(texts(live).contains("实名认证"))
        shootAndConfirm(live)

        // Success sets the server's status to 1, marks the local user verified, finishes the
        // camera screen and refreshes the mine tab's label.
        idleUntil("verified") { latestToast() == "认证成功" }
        val user = server.user("13800000002")
        assertEquals(1, user.realStatus)
        assertEquals("51010019900101123X", user.idNumber)
        assertTrue(LocalUserInfoUtil.isAuth())
        assertTrue(live.isFinishing)
        assertTrue(texts(mine.requireView()).contains("已实名认证"))
    }

    @Test
    fun faceCheckFromTheCentreAndItsRefusalForAnUnverifiedUser() {
        val main = launchAndAgree<MainActivity>()
        signIn("13800000001")
        grantCamera()
        AppRouteUtil.route("lansatec://authCenter", main)
        val centre = openNext<AuthenticationCenterActivity>(main)
        // Face recognition runs from the centre to the detection screen and then to the camera
        // screen; the verified user is accepted and the camera screen finishes.
        tapRow(centre.window.decorView, "人脸识别")
        val detect = openNext<LiveDetectActivity>(centre)
        tapText(detect.window.decorView, "开始识别")
        val live = openNext<LiveAuthActivity>(detect)
        shootAndConfirm(live)
        idleUntil("face checked") { latestToast() == "验证成功" }
        assertTrue(live.isFinishing)

        // the same check for a user without real name: the server's refusal, and the camera back
        server.user("13800000002").realStatus = 0
        signIn("13800000002")
        tapText(detect.window.decorView, "开始识别")
        val again = openNext<LiveAuthActivity>(detect)
        shootAndConfirm(again)
        idleUntil("refused") { latestToast() == "您未完成实名认证，请前往完成认证" }
        assertFalse(again.isFinishing)
        assertTrue(again.findViewById<View>(R.id.imgTakePhoto).isShown)
    }

    @Test
    fun withoutTheCameraPermissionNoPictureIsTaken() {
        val main = launchAndAgree<MainActivity>()
        signIn("13800000002")
        AppRouteUtil.route("lansatec://verified", main)
        val verified = openNext<VerifiedActivity>(main)
        verified.findViewById<EditText>(R.id.etName).setText("李四")
        verified.findViewById<EditText>(R.id.etCard).setText("510100900101123")
        // A 15-character ID is accepted here and the camera screen opens, requesting only the
        // camera permission.
        tap(verified.findViewById(R.id.tvNext))
        val live = openNext<LiveAuthActivity>(verified)
        val ask = shadowOf(live).lastRequestedPermission
        assertEquals(listOf("android.permission.CAMERA"), ask.requestedPermissions.toList())
        // After a denial (-1, PERMISSION_DENIED), the shutter tap has no effect and no confirm
        // button appears.
        live.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(-1))
        settle()
        tap(live.findViewById(R.id.imgTakePhoto))
        settle()
        assertFalse(live.findViewById<View>(R.id.imgOk).isShown)
    }

    @Test
    fun theCentreListsItsChecksAndOpensEachByRoute() {
        val main = launchAndAgree<MainActivity>()
        signIn("13800000001")
        AppRouteUtil.route("lansatec://authCenter", main)
        val centre = openNext<AuthenticationCenterActivity>(main)
        // For the first user the centre lists each check with its status: real name done, face not
        // done.
        assertTrue(texts(centre).containsAll(listOf("实名认证", "已认证", "人脸识别", "未认证", "银行卡认证")))
        tapRow(centre.window.decorView, "实名认证")
        assertTrue(texts(openNext<PersonAuthActivity>(centre)).contains("认证状态"))
        tapRow(centre.window.decorView, "银行卡认证")
        assertTrue(texts(openNext<BankAuthActivity>(centre)).contains("预留手机号"))
        // The social-security and provident-fund checks are opened by route here, and each opens a
        // screen showing its own title.
        for ((route, title) in listOf("socialSecurityAuth" to "社保卡认证", "providentFundAuth" to "公积金认证")) {
            AppRouteUtil.route("lansatec://$route", main)
            assertTrue(texts(openNext<android.app.Activity>(main)).contains(title))
        }
    }
}
