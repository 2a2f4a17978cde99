/*
 * Inflates the network-error layout into itself during construction, and lets the host attach a
 * retry action to its refresh button.
 */
package com.lansatec.lib.basekit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lansatec.lib.basekit.databinding.LayoutNetworkAbsentBinding

/**
 * "Network error" panel: the layout_network_absent content with its refresh button.
 */
class NetworkAbsentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the layout becomes this FrameLayout's child before the
     * constructor ends.
     */
    private val binding = LayoutNetworkAbsentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the earlier listener. The clicked view is not passed on.
     */
    fun setOnRefreshClickListener(listener: () -> Unit) {
        binding.btnRefresh.setOnClickListener { listener() }
    }
}
