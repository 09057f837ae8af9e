/*
 * Loads a book's articles page by page on an IO coroutine, appends each page to articleList and
 * reports through LiveData. Callers set mCurrBookId, then call getArticleData once per page. The
 * page counter only advances after a non-empty page is added, so a failed or empty request asks
 * for the same page again.
 */
package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.module.home.bean.BookItemBean
import com.sollalor.module.home.ui.repo.PlanFragmentRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PlanFragmentVM @Inject constructor(
    private val mRepo: PlanFragmentRepo
) : BaseViewModel() {

    private var mCurrArticlePage = 0 //文章数据请求页数
    private var mArticlePageSize = 21 //文章列表请求的每页数量
    var mCurrBookId = "" //当前文章课程id
    val articleList = mutableListOf<BookItemBean>() //文章列表数据
    /**
     * The first value is true when the page was not the first one. The second value is true on
     * success.
     */
    val articleLoadLD = MutableLiveData<Pair<Boolean, Boolean>>() //文章列表加载结果通知
    val isLoadAllLD = MutableLiveData<Boolean>() //是否全部加载完毕


    fun getArticleData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getArticleData(mCurrBookId, mCurrArticlePage, mArticlePageSize)
                .catch {
                    it.printStackTrace()
                    // If the first page fails, nothing is posted. A failure on a later page posts
                    // (true, false).
                    if (mCurrArticlePage != 0) articleLoadLD.postValue(Pair(true, false))
                }
                .collect {
                    val records = it.records
                    if (records != null) {
                        if (records.size == 0) {
                            isLoadAllLD.postValue(true)
                        } else if (records.size < mArticlePageSize) {
                            processingData(records)
                            isLoadAllLD.postValue(true)
                        } else {
                            processingData(records)
                            // For a full page, loading ends when the count matches total, for
                            // example 42 after two pages of 21.
                            if (articleList.size == it.total) {
                                isLoadAllLD.postValue(true)
                            }
                        }
                    } else {
                        isLoadAllLD.postValue(true)
                    }
                }
        }
    }

    private fun processingData(records: List<BookItemBean>) {
        articleList.addAll(records)
        // This reads the counter before it goes up, so page 0 posts (false, true).
        if (mCurrArticlePage == 0) articleLoadLD.postValue(Pair(false, true)) else articleLoadLD.postValue(
            Pair(true, true)
        )
        mCurrArticlePage++
    }
}
