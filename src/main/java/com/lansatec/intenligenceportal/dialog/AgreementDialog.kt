/*
 * Shows a consent dialog whose body text has clickable "用户协议" and "隐私政策" spans that route to the
 * user-agreement and privacy-policy pages. The back key and outside taps cannot close it, so one
 * of two buttons decides: refuse dismisses the dialog and kills the app process, and agree
 * dismisses it and invokes the onAgreeClicked callback the host sets.
 */
package com.lansatec.intenligenceportal.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.DialogAgreementBinding
import com.lansatec.intenligenceportal.model.api.Service
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.util.SpannableUtils
import com.lansatec.lib.basekit.manager.AppActivityManager

class AgreementDialog : DialogFragment() {
    /**
     * Lazy because resources and requireContext() need an attached fragment; the first access
     * happens in onCreateView, when the fragment is attached.
     */
    private val spannableString: SpannableString by lazy {
        SpannableUtils.spanClick(
            resources.getString(R.string.agreement),
            requireContext().getColor(R.color.colorPrimary),
            false,
            object : SpannableUtils.SpannableClickListener {
                override fun onClick(tag: Int) {
                    // Tag 0 opens the user agreement and every other tag opens the privacy policy,
                    // matching the order in which the keywords are passed below.
                    if (tag == 0) {
                        AppRouteUtil.route(Service.USER_AGREEMENT, requireContext())
                    } else {
                        AppRouteUtil.route(Service.PRIVACY_POLICY, requireContext())
                    }
                }
            },
            *arrayOf("用户协议", "隐私政策")
        )
    }
    /**
     * When this is null, agreeing only dismisses the dialog.
     */
    var onAgreeClicked: (() -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogAgreementBinding.inflate(layoutInflater)
        binding.content.apply {
            text = spannableString
            // LinkMovementMethod lets the clickable spans receive taps; the transparent highlight
            // hides the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        binding.refuse.setOnClickListener {
            // Allowing state loss avoids an IllegalStateException if the host has already saved
            // its state.
            dismissAllowingStateLoss()
            AppActivityManager.killAppProcess()
        }
        binding.agree.setOnClickListener {
            dismissAllowingStateLoss()
            onAgreeClicked?.invoke()
        }
        binding.subTitle.text = "欢迎来到${resources.getString(R.string.app_name)}！"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off cancel and outside-touch dismissal leaves the two buttons as the only way
        // out of the dialog.
        dialog?.let {
            it.window?.let {
                it.setBackgroundDrawableResource(R.color.transparent)
            }
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }
}
