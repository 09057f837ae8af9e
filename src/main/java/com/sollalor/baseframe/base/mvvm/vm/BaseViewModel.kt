package com.sollalor.baseframe.base.mvvm.vm

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类
 */
abstract class BaseViewModel : ViewModel()
