/*
 * Feeds a ViewPager prebuilt fragments and tab titles, both looked up by page position.
 */
package com.sollalor.wanandroid.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sollalor.baseframe.common.ui.BaseFragment

class HomeBooksViewPagerAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    fragments: List<BaseFragment<*, *>>
) :
    FragmentPagerAdapter(fm) {

    override fun getCount() = fragments.size

    /**
     * Titles share the fragments' positions, so titles needs at least as many entries as
     * fragments.
     */
    override fun getPageTitle(position: Int) = titles[position]

    private val fragments: List<BaseFragment<*, *>>
    init {
        this.fragments = fragments
    }

    /**
     * Returns the stored instance rather than creating a new one.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
