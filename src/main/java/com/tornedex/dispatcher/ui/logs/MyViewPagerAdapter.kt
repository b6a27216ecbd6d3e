/*
 * Feeds ViewPager2 a caller-filled fragment list, one page per tab title; both lateinit properties
 * must be set before use, and fragments needs at least as many entries as tabTitles.
 */
package com.tornedex.dispatcher.ui.logs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPagerAdapter(fragmentActivity: FragmentActivity, val supportFragmentManager: FragmentManager) : FragmentStateAdapter(fragmentActivity) {

    lateinit var fragments: ArrayList<Fragment>
    lateinit var tabTitles: Array<String>

    override fun getItemCount(): Int {
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        return this.fragments[position]
    }

    /**
     * Prefers the fragment already added under tag "f" plus position, otherwise the list entry.
     */
    fun getFragemetAt(postion: Int): Fragment? {

        return supportFragmentManager.findFragmentByTag("f$postion") ?: fragments[postion]
    }


    fun getItemPosition(`object`: Any?): Int {
        return -2
    }
}
