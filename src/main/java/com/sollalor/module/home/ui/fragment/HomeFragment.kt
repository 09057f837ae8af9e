/*
 * Builds the home screen as a tab bar over a pager with one page per book. initRequestData shows
 * the loading state and asks the view model for the book list. The observer set up in initObserve
 * then shows the error state on null, or passes the list to processHomeBooks. That method makes
 * one HomeBooksItemFragment per book and attaches the titles and pages to the pager and tab
 * layout. vState is the one view that switches between loading, error, empty and content.
 */
package com.sollalor.module.home.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollalor.baseframe.base.ktx.dp2px
import com.sollalor.baseframe.base.ktx.height
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.common.ui.BaseFragment
import com.sollalor.module.home.bean.HomeBooksBean
import com.sollalor.module.home.databinding.HomeFragmentHomeBinding
import com.sollalor.module.home.ui.vm.HomeFragmentVM
import com.sollalor.wanandroid.main.adapter.HomeBooksViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_home/HomeFragment")
@AndroidEntryPoint
class HomeFragment : BaseFragment<HomeFragmentHomeBinding, HomeFragmentVM>() {

    override val mViewModel: HomeFragmentVM by viewModels()

    override fun createVB(): HomeFragmentHomeBinding {
        return HomeFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun HomeFragmentHomeBinding.initView() {

        // Makes the toolbar as tall as the status bar plus 12dp, so its content sits below the
        // status bar.
        vToolbar.height(BarUtils.getStatusBarHeight() + dp2px(12f))
        vTabLayout.setSnapOnTabClick(true)

    }

    override fun initObserve() {
        mViewModel.homeBooks.observe(this) {
            // A null value means the load failed.
            it?.let { list ->
                processHomeBooks(list)
            } ?: mBinding.vState.showError()
        }
    }

    override fun initRequestData() {
        // Loading stays until the observer receives the list or the failure.
        mBinding.vState.showLoading()
        mViewModel.getHomeBooks()
    }

    private fun processHomeBooks(homeBooksBeanList: List<HomeBooksBean>) {
        val fragments = ArrayList<BaseFragment<*, *>>()
        val titles = ArrayList<String>()

        if (homeBooksBeanList.isEmpty()) {
            "图示列表是空！！！".toast()
            mBinding.vState.showEmpty()

        } else {
            mBinding.vState.showContent()

            // Titles and fragments are appended in the same order, so tab i labels page i.
            homeBooksBeanList.forEach { it ->
                titles.add(it.title)

                // Each page gets only the book's id, under the key "bookId", in its arguments.
                val fragment = HomeBooksItemFragment().apply {
                    val bundle = Bundle().apply {
                        putString("bookId", it.id)
                    }
                    arguments = bundle
                }

                fragments.add(fragment)
            }
        }

        // The adapter is also built for an empty list, so the pager ends up with no pages instead
        // of old ones.
        val adapter = HomeBooksViewPagerAdapter(childFragmentManager, titles, fragments)
        mBinding.vViewPager.apply {
            this.adapter = adapter
        }

        mBinding.vTabLayout.setViewPager(mBinding.vViewPager)
    }
}
