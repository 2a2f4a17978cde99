package com.lansatec.intenligenceportal.page.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Each touch hook, when set, decides the result with its Boolean; the ConstraintLayout behaviour
 * runs while no callback is set or when the callback returns null.
 */
class TouchConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var onTouchEventBlock: ((MotionEvent) -> Boolean?)? = null

    fun setOnTouchEventCb(cb: (MotionEvent) -> Boolean?) {
        this.onTouchEventBlock = cb
    }

    private var onMeasureBlock :((Int) ->Unit)? = null
    fun setonMeasureCb(cb:((Int) -> Unit)?){
        this.onMeasureBlock = cb
    }
    private var onInterceptTouchEventBlock: ((MotionEvent) -> Boolean?)? = null

    fun setonInterceptTouchEventCb(cb: (MotionEvent) -> Boolean?) {
        this.onInterceptTouchEventBlock = cb
    }

    private var onDispatchTouchEventBlock: ((MotionEvent) -> Boolean?)? = null

    fun setonDispatchTouchEventCb(cb: (MotionEvent) -> Boolean?) {
        this.onDispatchTouchEventBlock = cb
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A set callback that returns null leaves the event to super.onTouchEvent.
        return onTouchEventBlock?.invoke(event) ?: super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A set callback that returns null lets super dispatch the event to the children.
        return onDispatchTouchEventBlock?.invoke(ev) ?: super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reports the height offered by the parent before children are measured, not the final
        // measured height.
        val height = MeasureSpec.getSize(heightMeasureSpec)
        onMeasureBlock?.invoke(height)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    /**
     * Reassigns layoutParams only on change, because each assignment requests a new layout and an
     * unconditional one could loop from onMeasure.
     */
    fun resetViewHeight(view : View , height: Int){
        val lp : ViewGroup.LayoutParams = view.layoutParams
        if (lp.height != height){
            lp.height = height
            view.layoutParams = lp
        }
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return this.onInterceptTouchEventBlock?.invoke(ev) ?: super.onInterceptTouchEvent(ev)
    }
}
