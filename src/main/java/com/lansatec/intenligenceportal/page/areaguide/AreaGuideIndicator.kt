/*
 * Draws the banner's page indicator as a row of round dots, with the current page shown as a wider
 * rounded bar. onMeasure sizes the view from the banner's indicator config, and onDraw lays the
 * shapes out left to right using the same widths and spacing. Nothing is drawn when there is one
 * page or fewer.
 */
package com.lansatec.intenligenceportal.page.areaguide

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

class AreaGuideIndicator : BaseIndicator {

    private var mSelectedRadius: Int = 0
    private var mNormalRadius: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        // Only this constructor sets the radii here. onMeasure recomputes them, so views built
        // with the shorter constructors still get values before drawing.
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth
        // one selected indicator plus (count - 1) normal ones, with spacing between them
        val w =
            (count - 1) * config.normalWidth + config.selectedWidth + (count - 1) * config.indicatorSpace
        val h = config.normalWidth
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        var left = 0f
        // With the same numbers and current page 1: a dot spans 0–5, the bar spans 9–24, and a dot
        // spans 28–33, which ends exactly at the measured width.
        for (index in 0 until count) {
            var isCheck = false
            if (config.currentPosition == index) {
                isCheck = true
            }
            mPaint.setColor(if (isCheck) config.selectedColor else config.normalColor)
            var indicatorWidth = if (isCheck) config.selectedWidth else config.normalWidth
            var radius = if (isCheck) mSelectedRadius else mNormalRadius
            if (isCheck) {
                // The bar's right edge uses mSelectedRadius, which holds the full selected width.
                // Its height and corner radii come from the normal dot size, so it lines up with
                // the dots.
                canvas.drawRoundRect(
                    left,
                    0f,
                    left + mSelectedRadius,
                    (mNormalRadius * 2).toFloat(),
                    mNormalRadius.toFloat(),
                    mNormalRadius.toFloat(),
                    mPaint
                )
            } else {
                canvas.drawCircle(left + radius, mNormalRadius.toFloat(), radius.toFloat(), mPaint)
            }
            left += indicatorWidth + config.indicatorSpace
        }
    }

}
