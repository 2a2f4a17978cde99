/*
 * Keeps the caller's text in fullText and, once the view has a width, shows one of three things:
 * the whole text, the text cut to three lines ending in "..." plus a clickable expand label, or
 * the whole text plus a collapse label. setText records new source text and resets the folding
 * state. onLayout and the toggle's click both lead to render. render measures each candidate with
 * a StaticLayout built from the view's own paint and spacing.
 */
package com.lansatec.intenligenceportal.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lansatec.intenligenceportal.R

/**
 * 可折叠的长文本：超过 [foldLines] 行时只显示前几行并在末尾加可点击的“展开”，
 * 展开后末尾显示“收起”。只需给 `text` 赋值，折叠在测得宽度后进行。
 */
class SpannableFoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The fold threshold, and also the number of lines the folded text plus its suffix must fit
     * into.
     */
    private val foldLines = 3
    private val ellipsis = "..."
    private val expandText = "展开"
    private val foldText = "收起"

    /** 调用方给的原文；折叠/展开时显示的文字都由它生成。 */
    private var fullText: CharSequence = ""
    /**
     * Flipped by the toggle span and reset to false by every new text from a caller.
     */
    private var expanded = false
    /** 自己设置显示文字时为 true，避免把生成的文字当成新的原文。 */
    private var selfSetting = false
    /** 上次按其折叠的宽度，宽度变化时重新折叠。 */
    private var foldedWidth = 0

    init {
        // TextView 的构造过程中已可能设置过 android:text，那时上面的字段还未初始化
        fullText = text ?: ""
        // LinkMovementMethod routes taps to the toggle's ClickableSpan; the transparent highlight
        // keeps the pressed label from being tinted.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (selfSetting) {
            super.setText(text, type)
            return
        }
        fullText = text ?: ""
        expanded = false
        // Resetting to 0 makes the next onLayout render again, even at the same width.
        foldedWidth = 0
        // The raw text shows until render replaces it with the folded form.
        super.setText(text, type)
        // A view that is already measured folds through this posted render; one that is not yet
        // measured folds from onLayout.
        if (width > 0) post { render() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Compound padding covers padding plus compound drawables, so this matches the width
        // render lays text out in.
        val available = width - compoundPaddingLeft - compoundPaddingRight
        // After a render, foldedWidth equals available, so further layouts at that width do not
        // post render again.
        if (available > 0 && available != foldedWidth) {
            post { render() }
        }
    }

    private fun render() {
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        foldedWidth = available
        val full = fullText
        val layout = buildLayout(full, available)
        val shown: CharSequence = when {
            // Text of three lines or fewer is shown whole, with no toggle.
            layout.lineCount <= foldLines -> full
            expanded -> SpannableStringBuilder(full).append(" ").appendToggle(foldText)
            else -> {
                val suffix = "$ellipsis$expandText"
                // getLineEnd(2) is the offset just past the third line. If the text up to offset
                // 60 plus "...展开" wraps onto a fourth line, the loop tries 59, then 58, and so on,
                // building a layout each time.
                var end = layout.getLineEnd(foldLines - 1)
                // 从第 N 行末尾往回删字，直到加上“...展开”仍在 N 行之内
                while (end > 0) {
                    val candidate = SpannableStringBuilder(full.subSequence(0, end)).append(suffix)
                    if (buildLayout(candidate, available).lineCount <= foldLines) break
                    end--
                }
                var cut = end
                // Trims trailing spaces and newlines so "..." follows visible text; for example,
                // "abc \n" cut at 5 becomes "abc...". Trimming only shortens a candidate that
                // already fits.
                while (cut > 0 && (full[cut - 1] == '\n' || full[cut - 1] == ' ')) cut--
                SpannableStringBuilder(full.subSequence(0, cut)).append(ellipsis).appendToggle(expandText)
            }
        }
        selfSetting = true
        try {
            super.setText(shown, BufferType.SPANNABLE)
        } finally {
            // finally clears the flag even if setting the text throws, so the caller's next text
            // is still recorded as source text.
            selfSetting = false
        }
    }

    /**
     * Appends the label with a span covering only the label. A click flips expanded and renders
     * again at the current width; updateDrawState colours the label with the primary colour and
     * removes the underline.
     */
    private fun SpannableStringBuilder.appendToggle(label: String): SpannableStringBuilder {
        val start = length
        append(label)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                render()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Uses the view's paint, line spacing and font padding so the measured line count matches what
     * the view shows. API 23+ uses the Builder; older versions use the constructor with the same
     * settings.
     */
    private fun buildLayout(text: CharSequence, width: Int): StaticLayout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
            )
        }
    }
}
