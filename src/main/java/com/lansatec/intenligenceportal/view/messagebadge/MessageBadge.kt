package com.lansatec.intenligenceportal.view.messagebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lansatec.intenligenceportal.databinding.LayoutMessageBadgeBinding

/**
 * Message bell with the unread count in a red dot at its corner; the dot is hidden at 0 and
 * shows "99+" above 99.
 */
class MessageBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMessageBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The badge starts hidden until a count is set.
        setBadge(0)
    }

    fun setBadge(count: Int) {
        if (count <= 0) {
            binding.badgeContainer.visibility = View.GONE
        } else {
            binding.badgeContainer.visibility = View.VISIBLE
            // For example, 99 shows "99" and 100 shows "99+". Zero or negative counts hide the dot
            // entirely.
            binding.badge.text = if (count > 99) "99+" else count.toString()
        }
    }
}
