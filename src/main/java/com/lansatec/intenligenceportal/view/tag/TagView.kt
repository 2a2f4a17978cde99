/*
 * A horizontal rounded pill holding a single-line label and a "×" close view that starts hidden.
 * Taps on the pill, long presses and taps on the cross go to the listener the container assigns.
 * Each callback carries the tag's index in its parent, read at the moment of the tap. showClose
 * and disClose only toggle the cross.
 */
package com.lansatec.intenligenceportal.view.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * One tag of a TagContainerLayout: its text and a close cross that stays hidden until
 * showClose(); taps report through the container's OnTagClickListener with the tag's position.
 */
class TagView(context: Context, val text: String) : LinearLayout(context) {

    /**
     * Callbacks of a TagContainerLayout; positions are the tag's current index in the container.
     */
    interface OnTagClickListener {
        fun onTagClick(position: Int, text: String?)
        fun onTagLongClick(position: Int, text: String?)
        fun onSelectedTagDrag(position: Int, text: String?)
        fun onTagCrossClick(position: Int)
    }

    /**
     * Assigned by TagContainerLayout; while it is null, taps report nothing.
     */
    internal var onTagClickListener: OnTagClickListener? = null

    private val textView: TextView = TextView(context).apply {
        text = this@TagView.text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#333333"))
        // Keeps the label on one line so every tag has the same height.
        setSingleLine()
    }

    val closeView: TextView = TextView(context).apply {
        text = "×"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#999999"))
        setPadding(ConvertUtils.dp2px(6f), 0, 0, 0)
        // GONE, so the cross takes no width until showClose.
        visibility = View.GONE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f))
        background = GradientDrawable().apply {
            cornerRadius = ConvertUtils.dp2px(14f).toFloat()
            setColor(Color.parseColor("#F5F5F5"))
        }
        addView(textView)
        addView(closeView)
        setOnClickListener {
            // The position is looked up at click time, so it stays correct after earlier tags are
            // removed.
            onTagClickListener?.onTagClick(position(), text)
        }
        setOnLongClickListener {
            onTagClickListener?.onTagLongClick(position(), text)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // The cross has its own listener, so a tap on it reports onTagCrossClick, not onTagClick.
        closeView.setOnClickListener {
            onTagClickListener?.onTagCrossClick(position())
        }
    }

    fun showClose() {
        closeView.visibility = View.VISIBLE
    }

    fun disClose() {
        closeView.visibility = View.GONE
    }

    /**
     * Returns -1 when the view is not inside a TagContainerLayout.
     */
    private fun position(): Int = (parent as? TagContainerLayout)?.indexOfChild(this) ?: -1
}
