/*
 * Backs a ViewPager2 with fragments supplied up front by the caller.
 */
package com.sollalor.wanandroid.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment, in list order.
 */
class ViewPagerAdapter(
    fa: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fa) {

    /**
     * The page count follows the list's size, read at each call.
     */
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
