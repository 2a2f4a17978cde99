/*
 * An overlay view for choosing one of three speech languages, with the choice saved through
 * AppSpUtil. init reads the saved value, inflates the layout and gives the container and the three
 * options one shared click handler. Clicking an option stores its key, marks it selected and hides
 * the view. Clicking anywhere else on the container only hides it.
 */
package com.lansatec.intenligenceportal.page.ai.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppSpUtil

//语种切换
class SpeakKindPopup : FrameLayout, View.OnClickListener {
    /**
     * After a click this holds "mandarin", "sichuan" or "english"; any other saved value leaves no
     * option selected.
     */
    private lateinit var curSpeakKind: String
    private lateinit var mandarin: TextView
    private lateinit var sichuan: TextView
    private lateinit var english: TextView

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // 委托的两参构造方法中已调用 init()
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    /**
     * Must run before onClick or setSelectedSpeakKind, because these lateinit fields stay unset
     * until it does.
     */
    fun init() {
        curSpeakKind = AppSpUtil.curSpeakKind
        inflate(context, R.layout.layout_im_switch_speak_kind, this)
        // Listening on the container lets taps outside the three options reach the else branch.
        setOnClickListener(this)
        mandarin = findViewById(R.id.mandarin)
        mandarin.setOnClickListener(this)
        mandarin.setOnClickListener(this)
        sichuan = findViewById(R.id.sichuan)
        sichuan.setOnClickListener(this)
        english = findViewById(R.id.english)
        english.setOnClickListener(this)
        setSelectedSpeakKind()
    }

    fun show() {
        visibility = VISIBLE
    }

    fun dismiss() {
        visibility = GONE
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.english -> {
                    curSpeakKind = "english"
                }

                R.id.mandarin -> {
                    curSpeakKind = "mandarin"
                }

                R.id.sichuan -> {
                    curSpeakKind = "sichuan"
                }

                else -> {
                    // Hides the view without saving or changing the selection.
                    dismiss()
                    return
                }
            }
            // The key is saved before the marks are refreshed.
            AppSpUtil.saveCurSpeakKind(curSpeakKind)
            setSelectedSpeakKind()
            dismiss()

        }
    }

    private fun setSelectedSpeakKind() {
        // For example, "sichuan" selects only the sichuan option, and an unknown key clears all
        // three.
        mandarin.isSelected = curSpeakKind == "mandarin"
        sichuan.isSelected = curSpeakKind == "sichuan"
        english.isSelected = curSpeakKind == "english"
    }
}
