/*
 * Tests the assistant screen opened from the main screen's floating button. Typed, sample and
 * recorded questions get their answers from the test server, while the avatar replies locally. The
 * language switch changes both the greeting and the saved kind. A refused microphone is handled
 * both with and without a rationale. A Before step clears the stored speech kind, and helpers find
 * the greeting by its blank-line separator and look for text anywhere in the window.
 */
package com.lansatec.intenligenceportal.page.ai.im

import android.Manifest
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.hjq.permissions.XXPermissions
import com.lansatec.intenligenceportal.page.main.MainActivity
import com.lansatec.intenligenceportal.support.PortalTest
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.lib.basekit.databus.DataBusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer

/** The assistant, asked by text, by a sample question and by voice, in another language. */
@RunWith(RobolectricTestRunner::class)
class IMTest : PortalTest() {

    /**
     * Clearing the stored kind before each test stops one test's English choice from changing the
     * Chinese texts asserted in another.
     */
    @Before
    fun mandarin() = DataBusManager.clearData("CUR_SPEAK_KIND")

    /** Main screen → floating button (lansatec://aiService). */
    private fun openIM(): IMActivity {
        val main = launchAndAgree<MainActivity>()
        tap(main.binding.btnFloat)
        return openNext(main)
    }

    private fun shown(im: IMActivity, text: String) = findText(im.window.decorView, text) != null

    /**
     * The greeting is the only text holding a blank line, which separates the welcome, the
     * suggestions header and the sample questions; first throws if no such text is shown.
     */
    private fun hint(im: IMActivity) = texts(im).first { it.contains("\n\n") }

    @Test
    fun typedAndSampleQuestionsGetTheAnswersListedAndSpokenAndTheAvatarAnswersLocally() {
        // Every media file reports a 60-second duration, so the player can prepare and play the
        // synthesised answer.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val im = openIM()
        val b = im.binding
        assertTrue(hint(im).startsWith("您好，请问有什么可以帮您？\n\n您可能对这些问题感兴趣\n"))

        // Sending puts the question and every listed answer into the chat and empties the input
        // field.
        b.etInput.setText("科学城在哪里")
        tap(b.btnSend)
        idleUntil("answers") { shown(im, "可乘坐地铁前往科学城站。") }
        assertTrue(shown(im, "科学城在哪里") && shown(im, "科学城位于新区中部，兴隆湖周边。"))
        assertEquals("", b.etInput.text.toString())
        // the last answer is synthesised by the stand-in and played
        idleUntil("speech") { im.cacheDir.list()!!.any { it.startsWith("tts_") } }

        // The sample questions are clickable spans inside the greeting text; clicking the third
        // span asks the lake-scenery question.
        val hintView = findText(im.window.decorView, hint(im)) as TextView
        val spans = (hintView.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[2].onClick(hintView)
        idleUntil("sample answer") { shown(im, "兴隆湖景区以湖光、绿道和湿地景观为特色。") }
        assertTrue(shown(im, "兴隆湖景区的特色？"))

        // Tapping the avatar adds exactly one reply, taken from a fixed set of local phrases.
        val before = b.rvChatList.adapter!!.itemCount
        tap(b.imageDoll)
        val answer = (b.rvChatList.adapter as IMAdapter).data.last()
        assertEquals(before + 1, b.rvChatList.adapter!!.itemCount)
        assertTrue(answer.text in listOf("请问，有什么可以帮您?", "您好", "您可以在下方用语音或文字问我问题哟"))
    }

    @Test
    fun aRecordedQuestionSendsItsAudioAndShowsTheRecognisedTextWhileSilenceFails() {
        // The permission is granted up front, so tapping the voice icon swaps the text input for
        // the hold-to-speak button at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val im = openIM()
        val b = im.binding
        tap(b.ivVoice)
        assertEquals(View.VISIBLE to View.GONE, b.btnPressSpeak.visibility to b.etInput.visibility)

        // Each read pauses 50 ms and fills the buffer with the given byte, so the sample value
        // alone decides what the recording holds.
        fun record(sample: Byte) {
            ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    Thread.sleep(50)
                    data.fill(sample, offset, offset + size)
                    return size
                }
            })
            // Pressing starts recording and changes the label. About 1.3 s of audio is then
            // captured before the release stops it, and the label returns.
            b.btnPressSpeak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            idleUntil("recording") { b.btnPressSpeak.text == "松开 结束" }
            settle(1300)
            b.btnPressSpeak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idleUntil("recorded") { b.btnPressSpeak.text == "按住 说话" }
        }
        // A clip of 0s is not recognised and shows the failure text; a clip of 5s is recognised as
        // a question, shown, and then answered.
        record(0)
        idleUntil("not recognised") { shown(im, "语音识别失败") }
        record(5)
        idleUntil("recognised") { shown(im, "科学城的位置？") }
        idleUntil("answers") { shown(im, "科学城位于新区中部，兴隆湖周边。") }
    }

    @Test
    fun switchingToEnglishChangesTheHintAndTheSavedKind() {
        val im = openIM()
        val b = im.binding
        // The kind toggle shows the switcher; choosing English hides it, saves the kind and
        // reloads the greeting in English.
        tap(b.ivSwitchSpeakKind)
        assertEquals(View.VISIBLE, b.switchSpeakKind.visibility)
        tapText(b.switchSpeakKind, "English")

        assertEquals(View.GONE, b.switchSpeakKind.visibility)
        assertEquals("english", AppSpUtil.curSpeakKind)
        idleUntil("english hint") { hint(im).startsWith("Hello, how can I help you?\n\nYou may interested in these questions\n") }
    }

    @Test
    fun aRefusedMicrophoneShowsItsTextAndAfterNeverAskAgainOffersTheSettings() {
        val im = openIM()
        val b = im.binding
        // Each refusal taps the voice icon, checks that RECORD_AUDIO is the only permission
        // requested, answers it with DENIED and lets the result handling run.
        fun refuse() {
            tap(b.ivVoice)
            val ask = shadowOf(im).lastRequestedPermission
            assertEquals(Manifest.permission.RECORD_AUDIO, ask.requestedPermissions.single())
            im.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            settle(100)
        }
        // the system would still explain (not "never ask again")
        shadowOf(im.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        refuse()
        // With a rationale still possible, the denial only toasts and the hold-to-speak button
        // stays hidden.
        assertEquals("缺少使用此功能所需录音权限", latestToast())
        assertEquals(View.GONE, b.btnPressSpeak.visibility)

        // With the rationale off, the denial counts as permanent, so a dialog offers the settings
        // instead. Confirming starts the settings screen for a result, using the permission
        // library's request code.
        shadowOf(im.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        refuse()
        val dialog = latestDialog()!!.window!!.decorView
        assertTrue(texts(dialog).contains("语音输入需要使用麦克风权限，是否进入设置页面授予麦克风权限？"))
        tapText(dialog, "确定")
        val settings = shadowOf(im).nextStartedActivityForResult
        assertEquals(XXPermissions.REQUEST_CODE, settings.requestCode)
        // granted in the settings: back on the screen the voice input shows
        shadowOf(im.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Returning from settings with the permission now granted checks it again and shows the
        // hold-to-speak button.
        shadowOf(im).receiveResult(settings.intent, 0, null)
        assertEquals(View.VISIBLE, b.btnPressSpeak.visibility)
    }
}
