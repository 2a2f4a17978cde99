/*
 * Rotates a list of strings through a TextSwitcher, showing the next one every mTimeInterval
 * seconds with the up-sliding in and out animations. Both constructors register the view as its
 * own factory, so the switcher builds its child TextViews through makeView. bindData swaps the
 * list, and startSwitch shows an item at once and then hands off to startLoop, whose timer ticks
 * on the main thread. The shared counter mCurrentIndex is read modulo the list size, so a rebound
 * list continues from the same count. Detaching from the window disposes the timer chain.
 */
package com.lansatec.intenligenceportal.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.R

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class NoticeTextView : TextSwitcher, ViewSwitcher.ViewFactory {

    constructor(context: Context) : super(context) {
        // The factory has to be set before any setText call, because TextSwitcher asks makeView
        // for the child views it switches between.
        this.setFactory(this)
        mData = arrayListOf()
        setInAnimation(R.anim.animation_down_up_in)
        setOutAnimation(R.anim.animation_down_up_out)
    }

    private var mData: List<String>
    private var mCurrentIndex = 0
    /**
     * Counted in seconds, since startLoop passes it with TimeUnit.SECONDS, and startSwitch takes
     * it as its default.
     */
    private val DEFAULT_TIME_SWITCH_INTERVAL: Long = 1
    private var mTimeInterval = DEFAULT_TIME_SWITCH_INTERVAL
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setFactory(this)
        mData = arrayListOf()
        setInAnimation(R.anim.animation_down_up_in)
        setOutAnimation(R.anim.animation_down_up_out)
    }

    private fun setInAnimation(animationRes: Int): NoticeTextView {
        this.inAnimation = AnimationUtils.loadAnimation(context, animationRes)
        return this
    }

    private fun setOutAnimation(animationRes: Int): NoticeTextView {
        this.outAnimation = AnimationUtils.loadAnimation(context, animationRes)
        return this
    }

    fun bindData(data: List<String>): NoticeTextView {
        mData = data
        return this
    }

    /**
     * timeInterval, which count in second
     *
     * if you use method {@link NoticeTextView#bindData(List)} bind new data
     * The old data is replaced at the same time
     *
     * **/
    fun startSwitch(timeInterval:Long = DEFAULT_TIME_SWITCH_INTERVAL){
        mTimeInterval = timeInterval
        if (mData.isNotEmpty()) {
            // The counter only ever grows, and the modulo keeps it in range: with 3 items and a
            // counter of 4, position is 1 and the counter becomes 5.
            val position = mCurrentIndex % mData.size
            mCurrentIndex++
            setText(mData[position])
            startLoop()
        }
    }

    override fun makeView(): View {
        val mTextView = TextView(context)
        mTextView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mTextView.gravity = Gravity.CENTER_VERTICAL
        // 设置文字到图片之间的距离
        mTextView.compoundDrawablePadding = ConvertUtils.dp2px(15f)
        mTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.ic_main_msg),null, null,null)
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        mTextView.setTextColor(ContextCompat.getColor(context,R.color.text35))
        mTextView.setPadding(ConvertUtils.dp2px(15f),0,0,0)
        return mTextView
    }

    private fun startLoop() {
        // Each tick schedules the next one-shot timer instead of a repeating interval. Only the
        // latest Disposable is kept, so any earlier chain is disposed before a new one starts.
        disposable?.dispose()
        disposable = Completable.timer(mTimeInterval,TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // The list is checked again on every tick because bindData can swap in an empty
                // list while the loop runs. An empty list shows nothing but keeps the timer
                // rescheduling.
                if (mData.isNotEmpty()) {
                    val position = mCurrentIndex % mData.size
                    mCurrentIndex++
                    setText(mData[position])
                }
                startLoop()
            }
    }
    private var disposable: Disposable?=null
    private fun cancelLoop(){
        disposable?.dispose()
    }

    /**
     * Nothing restarts the chain when the view is attached again, so startSwitch must be called
     * again to resume switching.
     */
    override fun onDetachedFromWindow() {
        cancelLoop()
        super.onDetachedFromWindow()
    }
}
