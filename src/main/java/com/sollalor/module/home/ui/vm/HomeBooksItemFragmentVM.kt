/*
 * Pages through one category's book list, appending each page to articleList and reporting
 * progress through two LiveData values. getArticleData requests page mCurrArticlePage of
 * mCurrBookId on the IO dispatcher. processingData appends the records and posts a pair: the first
 * value is false only for the first page, and the second value is true on success. It then
 * advances the page counter. isLoadAllLD turns true once a page comes back null, empty or short,
 * or the list reaches the reported total. mCurrBookId must be set before the first call.
 */
package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.module.home.bean.BookItemBean
import com.sollalor.module.home.ui.repo.HomeFragmentRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class HomeBooksItemFragmentVM @Inject constructor(private val mRepo: HomeFragmentRepo) : BaseViewModel() {
    /**
     * Advanced only after a page with records arrives, so a failed request retries the same page
     * next time.
     */
    private var mCurrArticlePage = 0    //当前文章的页数
    var mCurrBookId = ""    //当前文章分类的id
    private var mArticlePageSize = 21 //获取文章列表的分页大小
    val articleList = mutableListOf<BookItemBean>()
    val articleLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val isLoadAllLD = MutableLiveData<Boolean>()

    /**
     * 获取小说列表数据
     */
    fun getArticleData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getArticleData(mCurrBookId, mCurrArticlePage, mArticlePageSize)
                .catch {
                    it.printStackTrace()
                    // A failure on the first page posts nothing to articleLoadLD; only later pages
                    // report Pair(true, false).
                    if (mCurrArticlePage != 0) {
                        articleLoadLD.postValue(Pair(true, false))
                    }
                }.collect {
                    val records = it.records
                    if (records != null) {
                        when {
                            //无数据
                            records.size == 0 -> {
                                isLoadAllLD.postValue(true)
                            }
                            //有部分数据
                            records.size < mArticlePageSize -> {
                                //处理数据
                                processingData(records)
                                //设置是否已加载所有数据为true
                                isLoadAllLD.postValue(true)
                            }
                            else -> {
                                //处理数据
                                processingData(records)
                                // A full page ends loading only when the accumulated count equals
                                // total, e.g. total 42 after two pages of 21 gives 42.
                                if (articleList.size == it.total) {
                                    //设置是否已加载所有数据为true
                                    isLoadAllLD.postValue(true)
                                }
                            }
                        }
                    } else {
                        isLoadAllLD.postValue(true)
                    }
                }
        }

    }

    private fun processingData(list: List<BookItemBean>) {
        articleList.addAll(list)
        if (mCurrArticlePage == 0){
            //为第1页数据
            articleLoadLD.postValue(Pair(false, true))
        } else {
            articleLoadLD.postValue(Pair(true, true))
        }
        mCurrArticlePage ++
    }
}
