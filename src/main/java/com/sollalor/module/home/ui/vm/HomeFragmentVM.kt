package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.home.bean.HomeBooksBean
import com.sollalor.module.home.ui.repo.HomeFragmentRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class HomeFragmentVM @Inject constructor(private val mRepo: HomeFragmentRepo) : BaseViewModel() {
    val homeBooks = MutableLiveData<List<HomeBooksBean>>()

    /**
     * 获取首页的小说类型
     */
    fun getHomeBooks() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failure shows its message as a toast, or an empty one when there is no message,
            // and posts null so the page shows its error state.
            mRepo.getHomeBooks().catch {
                (it.message ?: "").toast()
                homeBooks.postValue(null)
            }.collect {
                homeBooks.postValue(it)
            }
        }
    }
}
