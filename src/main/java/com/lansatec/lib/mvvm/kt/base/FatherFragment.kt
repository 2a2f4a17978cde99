/*
 * A base fragment that inflates its view binding once and keeps both the binding and its root view
 * across view recreations. Subclasses supply the binding through getLayoutBinding and do one-time
 * setup in onCreateFragment, which runs only when the root is first cached. onDestroyView clears
 * only the active binding, so a later onCreateView reuses the same root.
 */
package com.lansatec.lib.mvvm.kt.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class FatherFragment<B> : Fragment() where B : ViewBinding {
    private var _binding: B? = null

    private var cachedBinding: B? = null

    lateinit var mContext: Context

    var contentView: View? = null

    /**
     * Throws a NullPointerException if read after onDestroyView and before the next onCreateView,
     * because _binding is null in between.
     */
    protected val binding: B get() = _binding!!

    abstract fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = activity!!

        if (cachedBinding == null) {
            cachedBinding = getLayoutBinding(inflater, container)
        }
        _binding = cachedBinding

        // The binding is inflated once and reused together with the cached root view.
        if (contentView == null) {
            contentView = binding.root

            onCreateFragment(contentView!!)
        }
        removeViewGroup()

        return contentView

    }

    protected abstract fun onCreateFragment(contentView: View)

    /**
     * Returns the cached root instead of the framework's view, so it stays non-null after
     * onDestroyView.
     */
    override fun getView(): View? {
        return contentView
    }

    /**
     * A view can have only one parent, so the reused root is detached from its old container
     * before the framework adds it again.
     */
    private fun removeViewGroup() {
        val parent = contentView?.parent

        (parent as? ViewGroup)?.let {
            it.removeView(contentView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
