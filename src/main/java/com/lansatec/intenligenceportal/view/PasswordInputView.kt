/*
 * Draws a row of four rounded boxes and paints each typed character centred in its own box, while
 * the field's own text stays invisible. The length filter keeps the text at four characters or
 * fewer. onTextChanged tells the listener when the fourth character arrives or the text drops
 * below four, then redraws. onSelectionChanged pins the caret to the end, so editing only appends
 * or removes the last character. onDraw works out the box geometry from the current view size on
 * every draw.
 */
package com.lansatec.intenligenceportal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.lansatec.intenligenceportal.R

/**
 * Boxed code input (the 4-character picture captcha): one box per character, and a listener told
 * when the code is complete and when it is no longer complete.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * onNotCompleted fires on every change that leaves fewer than four characters, so it also
     * fires while the first three are typed, not only after a deletion.
     */
    interface InputListener {
        fun onInputCompleted(inputStr: String?)
        fun onNotCompleted()
    }

    companion object {
        /**
         * Sets the box count, the length filter, the minimum width and the completion check
         * together.
         */
        private const val codeLength = 4
    }

    private var inputListener: InputListener? = null

    /**
     * Converts dp to pixels for the 1dp stroke, 8dp gap, 4dp corner radius and 48dp minimum box
     * size.
     */
    private val density = resources.displayMetrics.density

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private val box = RectF()

    init {
        // With this filter the text length stays in the range 0 to 4, which onDraw and the
        // completion check rely on.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        isCursorVisible = false
        isLongClickable = false
        background = null
        setTextColor(Color.TRANSPARENT)
        // At density 2 this gives a minimum width of 4 * 48 * 2 = 384 px and a minimum height of
        // 96 px.
        minimumWidth = (codeLength * 48 * density).toInt()
        minimumHeight = (48 * density).toInt()
    }

    fun setInputListener(listener: InputListener) {
        inputListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called from the EditText constructor as well, before the listener exists.
        val length = text?.length ?: 0
        // lengthAfter > 0 limits completion to changes that inserted text, such as typing the
        // fourth character or pasting "AB12" into an empty field.
        if (length == codeLength && lengthAfter > 0) {
            inputListener?.onInputCompleted(text.toString())
        } else if (length < codeLength) {
            // For example, a backspace from "AB12" to "AB1" lands here.
            inputListener?.onNotCompleted()
        }
        invalidate()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays behind the last character, so typing appends and deleting
        // removes from the end.
        val end = text?.length ?: 0
        // A tap in the middle or a drag selection is replaced by a caret at the end; setSelection
        // calls back in with end/end, which then reaches super.
        if (selStart != end || selEnd != end) {
            setSelection(end)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * super.onDraw is not called, so only these boxes and characters are painted.
     */
    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        val gap = 8 * density
        // With width 400, no padding and density 2: gap is 16 and boxWidth is (400 - 48) / 4 = 88.
        val boxWidth = (width - paddingLeft - paddingRight - gap * (codeLength - 1)) / codeLength
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        textPaint.textSize = textSize
        textPaint.color = ContextCompat.getColor(context, R.color.black)
        // ascent is negative and descent positive, so subtracting half their sum moves the glyphs'
        // vertical centre onto the box's middle.
        val baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until codeLength) {
            val left = paddingLeft + i * (boxWidth + gap)
            // Insets top and bottom by one stroke width so the outline is not clipped at the view
            // edge.
            box.set(left, top + density, left + boxWidth, bottom - density)
            // The box of the next character to type is drawn in the primary colour.
            boxPaint.color = ContextCompat.getColor(
                context,
                if (i == code.length) R.color.colorPrimary else R.color.colorGray
            )
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint)
            // Only the first code.length boxes hold a character; once all four are filled, no box
            // gets the primary colour.
            if (i < code.length) {
                canvas.drawText(code[i].toString(), box.centerX(), baseline, textPaint)
            }
        }
    }
}
