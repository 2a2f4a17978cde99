/*
 * Finds or adds one headless ShareHolderFragment under a fixed tag, so callers get a fragment that
 * can start the share screen and catch its result.
 */
package com.lansatec.intenligenceportal.page.share.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object EasyShareResult {

    private val TAG = "com.lansatec.intenligenceportal.share.result.HolderFragment"

    fun getHolderFragment(fragmentManager: FragmentManager): ShareHolderFragment {
        val holderFragment = findHolderFragment(fragmentManager) ?: ShareHolderFragment().apply {
            fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
            // Runs the add at once, so a later lookup by tag finds this fragment instead of adding
            // a second one.
            fragmentManager.executePendingTransactions()
        }
        return holderFragment
    }

    private fun findHolderFragment(fragmentManager: FragmentManager): ShareHolderFragment? {
        return fragmentManager.findFragmentByTag(TAG) as ShareHolderFragment?
    }
}
