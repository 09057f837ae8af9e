/*
 * Subclasses BaseFrameFragment with the same binding and view model type parameters, adding no
 * members of its own.
 */
package com.sollalor.baseframe.common.ui

import androidx.viewbinding.ViewBinding
import com.sollalor.baseframe.base.mvvm.v.BaseFrameFragment
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {
}
