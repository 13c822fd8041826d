package com.alletec.player.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Feeds a ViewPager2 with fragments added in order through addFragment. The titles list runs in
 * parallel, so a title's index is its page position.
 */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()

    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * An unknown title gives indexOf -1, and the list lookup then throws
     * IndexOutOfBoundsException.
     */
    fun getFragmentByTitle(tabTitle: String): Fragment {
        val index = titles.indexOf(tabTitle)
        return fragments[index]
    }

    override fun getItemCount(): Int = fragments.size

    fun getTitle(position: Int): String {
        return titles[position]
    }

    /**
     * This returns the stored fragment instance for that position instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
