/*
 * Holds the home screen's state: two page fragments resolved through ARouter paths, an mExitTime
 * value, and the result of an update check. checkUpdate collects the repository flow on the IO
 * dispatcher and posts each value to updateData.
 */
package com.sollalor.module.home.ui.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.module.home.bean.UpdateBean
import com.sollalor.module.home.ui.repo.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val mRepository: HomeRepository) : BaseViewModel() {
    var mExitTime: Long = 0
    //新版本更新
    val updateData = MutableLiveData<UpdateBean?>()

    /**
     * Built once when the view model is created, with the home page first and the user page
     * second.
     */
    val fragments: List<Fragment> = listOf(
        ARouter.getInstance().build("/module_home/HomeFragment")
            .navigation() as Fragment,
        ARouter.getInstance().build("/module_user/MeFragment").navigation() as Fragment)

    /**
     * 检查新版本
     */
    fun checkUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            // The empty catch swallows errors, so a failed check posts nothing.
            mRepository.checkUpdate().catch { }.collect {
                updateData.postValue(it)
            }
        }
    }
}
