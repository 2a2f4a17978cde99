/*
 * Configurable dialog with two buttons. Callers chain the setters before showing it, and the
 * values stay in fields until initView copies them into the layout. Any text or colour left unset
 * keeps what the layout defines. For the same slot, direct text wins over a string resource id.
 * Either button first dismisses the dialog and then runs its listener, if one is set.
 */
package com.lansatec.intenligenceportal.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lansatec.intenligenceportal.databinding.LayoutWarnDialogBinding
import com.lansatec.lib.mvvm.kt.base.BaseDialogFragment

class WarnFragmentDialog :
    BaseDialogFragment<WarnFragmentViewModel, LayoutWarnDialogBinding>() {

    private var title: CharSequence? = null

    /**
     * Zero means no resource was given; these ids are read in initView only when the matching text
     * field is null.
     */
    private var titleRes: Int = 0

    private var contentRes: Int = 0

    private var leftRes: Int = 0

    private var rightRes: Int = 0

    private var content: CharSequence? = null

    private var left: CharSequence? = null

    /**
     * Colour resource id, not a colour value; 0 leaves the layout's colour on the button.
     */
    private var leftColor: Int = 0

    private var right: CharSequence? = null

    private var rightColor: Int = 0

    private var onLeftClickListener: (() -> Unit)? = null

    private var onRightClickListener: (() -> Unit)? = null

    /**
     * When true, the cancel button is removed and the centre line becomes INVISIBLE, so the line
     * still takes up its space.
     */
    private var isHide = false

    /**
     * Public so callers can set it directly; isBackClose returns it.
     */
    var cancelOnTouchOutSide = true

    override fun getLayoutBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): LayoutWarnDialogBinding {
        return LayoutWarnDialogBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun initView() {
        if (isHide) {
            binding.tvCancel.visibility = View.GONE
            binding.lineCenter.visibility = View.INVISIBLE
        } else {
            binding.tvCancel.visibility = View.VISIBLE
            binding.lineCenter.visibility = View.VISIBLE

        }
        // Resolved strings are written back into the text fields, so a later initView reuses them.
        // Example: setTitle(R.string.x) followed by setTitle("A") leaves titleRes set, but title
        // is "A", so "A" is shown. The reverse order clears title, so x is shown.
        if (title == null && titleRes != 0) title = getString(titleRes)
        if (content == null && contentRes != 0) content = getString(contentRes)
        if (left == null && leftRes != 0) left = getString(leftRes)
        if (right == null && rightRes != 0) right = getString(rightRes)
        title?.let {
            binding.tvTitle.text = it

        }
        content?.let {
            binding.tvContent.text = it
        }
        left?.let {
            binding.tvCancel.text = it
        }
        right?.let {
            binding.tvConfirm.text = it
        }
        if (leftColor != 0) {
            // Any nonzero value is looked up with ContextCompat as a colour resource in the
            // current context.
            binding.tvCancel.setTextColor(ContextCompat.getColor(requireContext(), leftColor))
        }
        if (rightColor != 0) {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), rightColor))
        }
        binding.tvCancel.setOnClickListener {
            // Dismiss is requested before the listener runs, so a listener that opens another
            // dialog does so after this one has been asked to close.
            dismiss()
            onLeftClickListener?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onRightClickListener?.invoke()
        }
    }

    override fun isBackClose(): Boolean {
        return cancelOnTouchOutSide
    }

    override fun onBackBtnClick() {

    }

    fun setTitle(title: CharSequence): WarnFragmentDialog {
        this.title = title
        return this
    }

    /**
     * Resource overloads store the id and resolve it in initView, so they may be called before
     * attaching.
     */
    fun setTitle(@StringRes titleRes: Int): WarnFragmentDialog {
        // Clears earlier text so the resource wins even after a call to setTitle(CharSequence).
        this.title = null
        this.titleRes = titleRes
        return this
    }

    fun setContent(content: CharSequence): WarnFragmentDialog {
        this.content = content
        return this
    }

    fun setContent(@StringRes contentRes: Int): WarnFragmentDialog {
        this.content = null
        this.contentRes = contentRes
        return this
    }

    fun setLeftBtn(left: CharSequence): WarnFragmentDialog {
        this.left = left
        return this
    }

    fun setLeftBtn(@StringRes leftRes: Int): WarnFragmentDialog {
        this.left = null
        this.leftRes = leftRes
        return this
    }

    fun setLeftBtnColor(@ColorRes leftColorRes: Int): WarnFragmentDialog {
        this.leftColor = leftColorRes
        return this
    }

    fun setRightBtn(right: CharSequence): WarnFragmentDialog {
        this.right = right
        return this
    }

    fun setRightBtn(@StringRes rightRes: Int): WarnFragmentDialog {
        this.right = null
        this.rightRes = rightRes
        return this
    }

    fun setRightBtnColor(@ColorRes rightColorRes: Int): WarnFragmentDialog {
        this.rightColor = rightColorRes
        return this
    }

    fun hideCancel(isHide: Boolean): WarnFragmentDialog {
        // Only stored here; it takes effect in initView, so it must be called before the dialog is
        // shown.
        this.isHide = isHide
        return this
    }

    fun setOnLeftClickListener(onLeftClickListener: () -> Unit): WarnFragmentDialog {
        this.onLeftClickListener = onLeftClickListener
        return this
    }

    fun setOnRightClickListener(onRightClickListener: () -> Unit): WarnFragmentDialog {
        this.onRightClickListener = onRightClickListener
        return this
    }

    override fun providerVMClass(): Class<WarnFragmentViewModel> {
        return WarnFragmentViewModel::class.java
    }
}
