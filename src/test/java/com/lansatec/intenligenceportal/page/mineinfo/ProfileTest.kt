/*
 * Checks the profile screen of a signed-in user, reached from the mine tab's edit icon by
 * profile(). The avatar path runs through three screens, each started for a result: the picker,
 * the gallery the picker starts, and the crop. runForResult opens each screen, lets the test act
 * on it and hands its result back. A cancelled pick must leave the server avatar unchanged, and a
 * real picture must end up as both the server avatar and the local one. The nickname path edits
 * the name in AlertNameActivity and expects it on the profile and on the mine tab.
 */
package com.lansatec.intenligenceportal.page.mineinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.page.mineinfo.alertname.AlertNameActivity
import com.lansatec.intenligenceportal.support.AccountTest
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile and a new avatar from the gallery, a new nickname. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AccountTest() {

    /**
     * Signs in first, so every caller acts as "13800000001" and the edit icon opens
     * MineInfoActivity rather than asking for login.
     */
    private fun profile(main: MainActivity): MineInfoActivity {
        signIn("13800000001")
        tap(mineTab(main).requireView().findViewById(R.id.imgEdit))
        return openNext(main)
    }

    /** Opens the screen [from] started for a result, lets [use] act on it and hands its result back. */
    private fun runForResult(from: Activity, use: (Activity) -> Unit = {}) {
        // The request is consumed here. The steps must run in order: open the screen, act on it,
        // then deliver its result code and intent back to [from].
        val started = shadowOf(from).nextStartedActivityForResult
        val screen = open<Activity>(started.intent)
        use(screen)
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Picks [picture] in the system gallery the picker (EasyPhotos) opens, or backs out when null. */
    private fun pickFromGallery(info: MineInfoActivity, picture: File?) {
        // The avatar row opens the "SelectPicDialog" dialog, and choosing "从相册选择" starts the
        // picker for a result.
        tap(info.findViewById(R.id.ctInfoAvatar))
        tapText(dialogOf(info.supportFragmentManager, "SelectPicDialog").window!!.decorView, "从相册选择")
        runForResult(info) { picker ->
            val gallery = shadowOf(picker).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
            // A null picture answers RESULT_CANCELED with no data, and a file answers RESULT_OK
            // with its file Uri.
            val answer = picture?.let { Intent().setData(Uri.fromFile(it)) }
            shadowOf(picker).receiveResult(gallery.intent, if (answer == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
        }
    }

    @Test
    fun aPictureFromTheGalleryIsCroppedCompressedAndBecomesTheAvatar() {
        val main = launchAndAgree<MainActivity>()
        val info = profile(main)
        assertTrue(texts(info).containsAll(listOf("138****0001", "已实名认证")))
        val before = server.user("13800000001").avatarUrl
        pickFromGallery(info, null)
        settle()
        // After a cancelled pick the server avatar must be unchanged.
        assertEquals(before, server.user("13800000001").avatarUrl)

        val picture = File(info.cacheDir, "gallery.jpg")
        // Writes a real 400×300 JPEG at quality 90 into the cache, so the later steps get a
        // decodable image.
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        pickFromGallery(info, picture)
        // After the pick, the next screen started for a result is the crop, and its unchanged
        // result is handed straight back.
        runForResult(info) // the crop (uCrop)
        idleUntil("avatar saved") { latestToast() == "修改成功" }
        val avatar = server.user("13800000001").avatarUrl
        // The upload must land under /files/AVATAR/ on the server, and the same URL must be stored
        // locally.
        assertTrue(avatar.startsWith(server.baseUrl() + "/files/AVATAR/"))
        assertEquals(avatar, LocalUserInfoUtil.getUserAvatar())
    }

    @Test
    fun aNewNicknameIsStoredAndShownOnTheMineTab() {
        // Set before launch so the edit field starts with a known name.
        server.user("13800000001").nickName = "示例用户"
        val main = launchAndAgree<MainActivity>()
        val info = profile(main)
        tap(info.findViewById(R.id.ctInfoNickName))
        val alert = openNext<AlertNameActivity>(info)
        val name = alert.findViewById<EditText>(R.id.etName)
        assertEquals("示例用户", name.text.toString())
        // Clearing the field and submitting must be refused with the "请输入昵称" toast.
        tap(alert.findViewById(R.id.imgClear))
        tap(alert.findViewById(R.id.tvAlert))
        assertEquals("请输入昵称", latestToast())

        name.setText("新昵称")
        tap(alert.findViewById(R.id.tvAlert))
        // The screen finishing marks the save, and then the server, the profile and the mine tab
        // must all show the new name.
        idleUntil("name saved") { alert.isFinishing }
        assertEquals("新昵称", server.user("13800000001").nickName)
        assertTrue(texts(info).contains("新昵称"))
        assertTrue(texts(mineTab(main).requireView()).contains("新昵称"))
    }
}
