/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists that addFragment
 * fills, so index i in both describes one page. Only the page on screen is resumed.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CategoryStatePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getCount reads only this list, while getPageTitle indexes the title list at the same
     * position, so both lists must stay the same length.
     */
    val fragmentList: MutableList<Fragment> =
        ArrayList()
    val fragmentTitleList: MutableList<String> =
        ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }
}
