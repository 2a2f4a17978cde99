package com.lansatec.intenligenceportal.view

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout

/**
 * Sliding tab strip for pages hosted inside a Fragment (e.g. the news tab): the pages go to the
 * host fragment's childFragmentManager, where Flyco's own overload needs a FragmentActivity.
 */
class SecondarySlidingTabLayout : SlidingTabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * titles and fragments are paired by index. titles needs at least as many entries as
     * fragments, or getPageTitle throws.
     */
    fun setViewPager(vp: ViewPager, titles: Array<String>, fragment: Fragment, fragments: ArrayList<Fragment>) {
        // The adapter is set before the two-argument overload so that the tabs are built for these
        // pages.
        vp.adapter = ChildPagerAdapter(fragment, titles, fragments)
        setViewPager(vp, titles)
    }

    /**
     * 子页面由宿主 Fragment 的 childFragmentManager 管理，只有当前页进入 resumed
     */
    private class ChildPagerAdapter(
        fragment: Fragment,
        private val titles: Array<String>,
        private val fragments: ArrayList<Fragment>
    ) : FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The page count follows fragments, not titles.
         */
        override fun getCount() = fragments.size

        override fun getItem(position: Int) = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
