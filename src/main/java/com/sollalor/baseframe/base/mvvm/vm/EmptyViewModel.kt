package com.sollalor.baseframe.base.mvvm.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 不需要 ViewModel 的页面使用
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
