/*
 * A checkable text view that shows the agreement text with two clickable phrases, each routing to
 * a service page, and flips its checked and selected state on tap. The text, link handling and
 * click listener are set in onAttachedToWindow. showShakeAnimation plays a horizontal shake that
 * is built once and then reused.
 */
package com.lansatec.intenligenceportal.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatCheckedTextView

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.model.api.Service
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.util.SpannableUtils

class CheckBoxWithAgreement @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatCheckedTextView(context, attrs) {
    /**
     * Built on first attach; the click callback receives an index, where 0 routes to
     * USER_AGREEMENT and any other value routes to PRIVACY_POLICY.
     */
    private val spannableString: SpannableString by lazy {
        SpannableUtils.spanClick(
            context.getString(R.string.agree_agreement),
            context.getColor(R.color.colorPrimary), false,
            {
                if (it == 0) {
                    AppRouteUtil.route(
                        Service.USER_AGREEMENT,
                        context
                    )

                } else {
                    AppRouteUtil.route(
                        Service.PRIVACY_POLICY,
                        context
                    )

                }

            },
            "《用户协议》", "《隐私政策》"

        )

    }

    /**
     * The view slides between -10 and +10 px on x. With the default 5 cycles over 800 ms, each
     * swing takes 160 ms.
     */
    private fun shakeAnimation(cycleTimes: Int = 5): Animation {
        return TranslateAnimation(-10.0F, 10.0F, 0.0F, 0.0F).apply {
            interpolator = CycleInterpolator(cycleTimes.toFloat())
            duration = 800
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        text = spannableString
        // Clickable spans only receive touches when LinkMovementMethod is set; the transparent
        // highlight hides the tap colour on a link.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        setOnClickListener {
            isChecked = !isChecked
            isSelected = !isSelected
        }
    }

    fun showShakeAnimation(cycleTimes: Int) {
        // Once an animation is attached, it is replayed as is, so a different cycleTimes only
        // takes effect while none is attached.
        if ( animation == null) {
            animation = shakeAnimation(cycleTimes)
        }
        startAnimation(animation)
    }
}
