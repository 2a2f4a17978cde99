/*
 * Dialog base that slides the content ViewGroup passed to setViewGroup up from below on open and
 * back down before closing. Both animations run in a posted runnable so the view's measured height
 * is known, and move translationY over 300 ms.
 */
package com.lansatec.lib.mvvm.kt.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseContentFloutDialog<VM : BaseViewModel, B : ViewBinding> :
    BaseDialogFragment<VM, B>() {

    private var vContent: ViewGroup? = null

    protected fun setViewGroup(viewGroup: ViewGroup) {
        vContent = viewGroup
    }

    override fun startAnimator() {
        showAnimate()
    }

    private fun showAnimate() {
        vContent?.let {
            // Hidden first so the content does not show at its final place before the posted slide
            // starts.
            it.visibility = View.INVISIBLE
            it.post {
                it.translationY = it.measuredHeight.toFloat()
                it.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(it, "translationY", 0f)
                animator.duration = 300
                animator.start()
            }
        }
    }

    /**
     * Returning false makes the base class ignore taps on the root and leaves back-key closing to
     * onBackBtnClick.
     */
    override fun isBackClose(): Boolean {
        return false
    }

    override fun onBackBtnClick() {
        closeAnimate {
            dismiss()
        }
    }

    override fun dismiss() {
        closeAnimate {
            super.dismiss()
        }
    }

    fun closeAnimate(cb: () -> Unit) {
        // If setViewGroup was never called, cb is not run, so dismiss does nothing.
        vContent?.let {
            it.post {
                val animator = ObjectAnimator.ofFloat(it, "translationY", it.measuredHeight.toFloat())
                animator.duration = 300
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        cb()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                animator.start()
            }
        }
    }
}
