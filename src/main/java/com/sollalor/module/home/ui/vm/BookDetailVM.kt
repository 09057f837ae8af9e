/*
 * Fetches a book detail from the repository on a background coroutine and publishes it through
 * LiveData, keeping readMode and studyId from the result. Both bookId and storyId must be assigned
 * before getBookDetailData runs, or lateinit access throws.
 */
package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.home.bean.BookDetailBean
import com.sollalor.module.home.ui.repo.BookDetailRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BookDetailVM @Inject constructor(
    private val mRepo: BookDetailRepo
) : BaseViewModel() {

    val bookDetailData = MutableLiveData<BookDetailBean>()

    lateinit var bookId: String
    lateinit var storyId: String

    /**
     * Default kept when the response's readMode is null.
     */
    var readMode: String = "half_screen"

    /**
     * Only ever posted as true, once per failed load.
     */
    val bookDetailIsFailData = MutableLiveData<Boolean>()

    // Loads the book detail on IO; on failure shows the error and flags the failure.
    fun getBookDetailData(){
      // Collection runs on IO, so results go out with postValue rather than setValue.
      viewModelScope.launch(Dispatchers.IO) {
          mRepo.getBookDetailData(bookId, storyId).catch {
              toast(it.message ?: "")
              bookDetailIsFailData.postValue(true)
          }.collect {
              // Assigned before posting, so observers of bookDetailData already see this studyId
              // and readMode.
              studyId = it.studyInfo.id
              readMode = it.readMode ?: "half_screen"
              bookDetailData.postValue(it)
          }
      }
    }



    var studyId: String? = null

}
