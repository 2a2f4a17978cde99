/*
 * Holds TagView children in the order added and lays them out left to right, starting a new row
 * when the next tag would pass the right edge, with 10dp between tags and between rows. setTags
 * rebuilds the children from strings. Every new tag gets the container's current listener, and
 * setOnTagClickListener also updates existing tags. onMeasure and onLayout apply the same wrapping
 * rule, so measured size and placement agree; GONE children take no space.
 */
package com.lansatec.intenligenceportal.view.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils

/**
 * Wrapping row layout of TagViews (search history): setTags fills it from strings, taps and the
 * close crosses report through one TagView.OnTagClickListener.
 */
class TagContainerLayout : ViewGroup {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Converted from dp once, when the view is constructed.
     */
    private val horizontalSpace = ConvertUtils.dp2px(10f)
    private val verticalSpace = ConvertUtils.dp2px(10f)

    /**
     * Kept so tags added later by setTags get the same listener.
     */
    private var onTagClickListener: TagView.OnTagClickListener? = null

    fun setOnTagClickListener(listener: TagView.OnTagClickListener?) {
        onTagClickListener = listener
        // getTagView casts each child, so every child must be a TagView.
        for (i in 0 until childCount) {
            getTagView(i).onTagClickListener = listener
        }
    }

    /**
     * 按给定顺序重建全部标签，已显示的关闭按钮随之清除
     */
    fun setTags(tags: List<String>) {
        // Discards the old TagViews, and any visible close crosses with them, before adding the
        // new ones.
        removeAllViews()
        tags.forEach { addTag(it) }
    }

    private fun addTag(text: String) {
        val tagView = TagView(context, text)
        tagView.onTagClickListener = onTagClickListener
        addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun removeTag(position: Int) {
        // Out-of-range positions are ignored. Later tags shift down by one, and since TagView
        // reads its index at click time, the positions it reports follow.
        if (position in 0 until childCount) {
            removeViewAt(position)
        }
    }

    /**
     * Throws ClassCastException if the child at that position is not a TagView.
     */
    fun getTagView(position: Int): TagView = getChildAt(position) as TagView

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An unspecified width never wraps, so every tag goes in one row.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // The first tag of a row never wraps, so a tag wider than the row gets a row of its
            // own. With a max of 300, space 20 and widths 120, 120, 100: 120, then 260, then 380 >
            // 300, so the rows are 260 and 100.
            if (lineWidth > 0 && lineWidth + horizontalSpace + w > maxLineWidth) {
                // 换行
                usedWidth = maxOf(usedWidth, lineWidth)
                totalHeight += lineHeight + verticalSpace
                lineWidth = w
                lineHeight = h
            } else {
                lineWidth += if (lineWidth > 0) horizontalSpace + w else w
                lineHeight = maxOf(lineHeight, h)
            }
        }
        // Adds the last row, which the loop never closes. The height is the sum of the row heights
        // plus one vertical gap between each pair of rows.
        usedWidth = maxOf(usedWidth, lineWidth)
        totalHeight += lineHeight
        // EXACTLY keeps the given width; otherwise the widest row plus padding is used, which
        // resolveSize caps at an AT_MOST limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else usedWidth + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // x > paddingLeft means the row already has a tag. Because x already includes the gap
            // after the previous tag, x + w matches lineWidth + space + w in onMeasure.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpace
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            // Adds the gap after each tag, ready for the next one.
            x += w + horizontalSpace
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
