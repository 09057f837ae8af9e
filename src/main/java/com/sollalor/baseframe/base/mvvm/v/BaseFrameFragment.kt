/*
 * Base fragment that injects through Hilt on its first attach, inflates a new binding in each
 * onCreateView, and runs initView, initObserve and initRequestData in onViewCreated. EventBus
 * registration for fragments annotated with RegisterEventBus follows the view: it is added in
 * onViewCreated and removed in onDestroyView, so it repeats each time the view is rebuilt.
 */
package com.sollalor.baseframe.base.mvvm.v

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.RegisterEventBus
import com.sollalor.baseframe.base.utils.eventbus.EventBusUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Fragment 基类：Hilt 注入、ViewBinding、EventBus 注册
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    GeneratedComponentManagerHolder {

    /**
     * Set in onCreateView; reading it earlier throws, and after onDestroyView it still holds the
     * old binding.
     */
    lateinit var mBinding: VB

    abstract val mViewModel: VM

    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * onAttach can run again for the same instance after a detach; this flag limits injection to
     * the first time.
     */
    private var injected = false

    abstract fun createVB(): VB

    abstract fun VB.initView()

    abstract fun initObserve()

    abstract fun initRequestData()

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(this, generatedComponent())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createVB()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (javaClass.isAnnotationPresent(RegisterEventBus::class.java)) EventBusUtils.register(this)
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    override fun onDestroyView() {
        if (javaClass.isAnnotationPresent(RegisterEventBus::class.java)) EventBusUtils.unregister(this)
        super.onDestroyView()
    }
}
