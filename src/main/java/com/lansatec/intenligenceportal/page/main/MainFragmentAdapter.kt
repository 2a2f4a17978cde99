/*
 * Supplies a view pager with fragments kept in one in-memory list; every add appends and then
 * tells the pager that its pages changed.
 */
package com.lansatec.intenligenceportal.page.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

class MainFragmentAdapter(activity: FragmentActivity) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = mutableListOf<Fragment>()

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]

    fun addData(fragment: Fragment) {
        fragmentList.add(fragment)
        notifyDataSetChanged()
    }

    fun addAllData(fragments: List<Fragment>) {
        fragmentList.addAll(fragments)
        notifyDataSetChanged()
    }

    fun size() = fragmentList.size


}
