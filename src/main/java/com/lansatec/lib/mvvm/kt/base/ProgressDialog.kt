/*
 * A frameless dialog fragment that shows a progress layout with an optional message, configured
 * through the "message" and "cancelOnTouchOutside" argument keys. onCreate sets the style before
 * the dialog is built, and onCreateView reads the arguments and fills in the view. A listener set
 * through setOnDismissListener is told of the dismiss before the superclass handles it.
 */
package com.lansatec.lib.mvvm.kt.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lansatec.lib.mvvm.kt.databinding.DialogProgressBinding

class ProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //这里用到了父类的方法，设置 dialog 样式
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val message = arguments?.getString("message")
        // A missing bundle or a missing key both give false.
        val cancelOnTouchOutside = arguments?.getBoolean("cancelOnTouchOutside") ?: false
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)

        val binding = DialogProgressBinding.inflate(layoutInflater)

        // With no message, the layout keeps its own default text.
        message?.let {
            binding.tvMessage.text = it
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.onDismiss(dialog)

        super.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

    companion object {
        const val TAG = "ProgressDialog"
    }

    private var onDismissListener: DialogInterface.OnDismissListener? = null
}
