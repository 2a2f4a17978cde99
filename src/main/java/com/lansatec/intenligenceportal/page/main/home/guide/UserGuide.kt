/*
 * Shows a four-step overlay guide until a stored boolean flag records that it was finished. The
 * one- and two-argument constructors call init, which either inflates the layout and shows step 1
 * or hides the view when the flag is already set. Each tap moves one step forward through doStep.
 * A tap on step 4 saves the flag, hides the view and calls the finish listener.
 */
package com.lansatec.intenligenceportal.page.main.home.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lansatec.intenligenceportal.R
import com.lansatec.lib.basekit.utils.sp.SpSysHelp

const val IS_GUIDE_SHOWN_BEFORE = "is_guide_shown_before"

class UserGuide : FrameLayout {
    private lateinit var viewMiddle: View
    private lateinit var ivStep1: ImageView
    private lateinit var ivStep2: ImageView
    private lateinit var ivStep3: ImageView
    private lateinit var ivStep4: ImageView
    /**
     * Current step, from 1 to 4; it starts at 1 and only increases.
     */
    private var curStep: Int = 1

    /**
     * Runs only after the tap past step 4, so it must be set before that tap.
     */
    private var onFinishGuideListener: (() -> Unit)? = null

    /**
     * This constructor does not call init; a caller using it directly must call init itself.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // init() already runs in the two-argument constructor
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    fun setOnFinishGuide(block: () -> Unit) {
        onFinishGuideListener = block
    }

    private fun shouldShowGuide(): Boolean {
        return !SpSysHelp.getBoolean(IS_GUIDE_SHOWN_BEFORE)
    }

    /**
     * The lateinit views are assigned only in the show branch, and doStep is reached only from
     * there.
     */
    fun init() {
        if (shouldShowGuide()) {
            inflate(context, R.layout.layout_user_guide, this)
            viewMiddle = findViewById(R.id.middleBg)
            ivStep1 = findViewById(R.id.step1)
            ivStep2 = findViewById(R.id.step2)
            ivStep3 = findViewById(R.id.step3)
            ivStep4 = findViewById(R.id.step4)
            doStep(curStep)
            setOnClickListener {
                if (curStep >= 4) {
                    SpSysHelp.putBoolean(IS_GUIDE_SHOWN_BEFORE, true)
                    visibility = View.GONE
                    onFinishGuideListener?.invoke()
                } else {
                    curStep++
                    doStep(curStep)
                }
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Shows only the image for the given step and hides the rest; for example, step 2 makes the
     * middle background fully transparent, while any other step sets its alpha to 0.8.
     */
    private fun doStep(step: Int) {
        if (step == 2) {
            viewMiddle.alpha = 0f
        } else {
            viewMiddle.alpha = 0.8f
        }
        ivStep1.visibility = if (step == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivStep2.visibility = if (step == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivStep3.visibility = if (step == 3) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivStep4.visibility = if (step ==  4) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
