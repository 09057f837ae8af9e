/*
 * Shows one book's stories in a three-column grid and loads them page by page from the view model.
 * initView stores the book id in the view model and sets up the adapter, item clicks and
 * load-more. initRequestData shows a loading state and asks for the first page. Each load is
 * reported through articleLoadLD as a pair of flags, which processArticleData turns into an append
 * or a full replace. isLoadAllLD stops further load-more.
 */
package com.sollalor.module.home.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.ktx.dp2px
import com.sollalor.baseframe.common.ui.BaseFragment
import com.sollalor.module.home.adapter.HomeBookAdapter
import com.sollalor.module.home.bean.BookItemBean
import com.sollalor.module.home.databinding.HomeFragmentBooksItemBinding
import com.sollalor.module.home.ui.decoration.SpaceBookItemDecoration
import com.sollalor.module.home.ui.vm.HomeBooksItemFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeBooksItemFragment : BaseFragment<HomeFragmentBooksItemBinding, HomeBooksItemFragmentVM>() {

    @Inject
    lateinit var articleAdapter: HomeBookAdapter

    override fun createVB(): HomeFragmentBooksItemBinding = HomeFragmentBooksItemBinding.inflate(layoutInflater)

    override val mViewModel: HomeBooksItemFragmentVM by viewModels()

    override fun initObserve() {
        // Null emissions are skipped.
        mViewModel.articleLoadLD.observe(this, Observer {
            it?.let { data ->
                processArticleData(data)
            }
        })

        mViewModel.isLoadAllLD.observe(this, Observer { result ->
            result?.let {
                // Any non-null value ends load-more, whether it is true or false.
                articleAdapter.loadMoreModule.loadMoreEnd(true)
            }
        })
    }

    override fun initRequestData() {
        mBinding.vState.showLoading()
        mViewModel.getArticleData()
    }

    override fun HomeFragmentBooksItemBinding.initView() {
        // With no arguments, bookId stays null and the click listener below passes null as the
        // book id.
        val bookId = arguments?.getString("bookId", "")?.also {
            mViewModel.mCurrBookId = it
        }
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as BookItemBean
            ARouter.getInstance()
                .build("/module_home/DetailActivity")
                .withString("bookId", bookId)
                .withString("storyId", bean.storyId)
                .withString("storyName", bean.storyTitle)
                .navigation()
        }
        articleAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            setOnLoadMoreListener {
                mViewModel.getArticleData()
            }
        }
        with(vArticleRv) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = articleAdapter
            addItemDecoration(SpaceBookItemDecoration(dp2px(7f)))
        }
    }

    /**
     * The first flag separates a load-more result (true) from a first load (false). For a
     * load-more, the second flag tells success from failure. Example: (true, true) with 18 items
     * in the adapter and 27 in the list adds the last 9.
     */
    private fun processArticleData(data: Pair<Boolean, Boolean>) {
        if (data.first) {
            if (data.second) {
                // The page was added to the view model's list; the adapter adds what it lacks.
                articleAdapter.addData(mViewModel.articleList.drop(articleAdapter.data.size))
                articleAdapter.loadMoreModule.loadMoreComplete()
            } else {
                articleAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            // On a first load the second flag is not read; only the list's size picks the state.
            if (mViewModel.articleList.isEmpty()) {
                mBinding.vState.showEmpty()
            } else {
                mBinding.vState.showContent()
                // A copy, so the view model's later pages reach the adapter only through addData.
                articleAdapter.setNewInstance(mViewModel.articleList.toMutableList())
            }
        }
    }

}
