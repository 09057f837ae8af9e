/*
 * Base activity that runs one fixed set-up in onCreate. The order is Hilt injection before
 * super.onCreate, then the lazy view binding set as content, then ARouter extra injection, then
 * the subclass's initView, initObserve and initRequestData. The activity is on
 * ActivityStackManager from create to destroy, and one annotated with RegisterEventBus stays
 * registered on EventBus for the same span. The inject helper below finds the generated injector
 * by class name.
 */
package com.sollalor.baseframe.base.mvvm.v

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.ActivityStackManager
import com.sollalor.baseframe.base.utils.RegisterEventBus
import com.sollalor.baseframe.base.utils.eventbus.EventBusUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Activity 基类：Hilt 注入、ViewBinding、路由参数注入、EventBus 注册
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    GeneratedComponentManagerHolder {

    /**
     * Lazy, so createVB runs on the first read, which is setContentView in onCreate.
     */
    val mBinding: VB by lazy { createVB() }

    abstract val mViewModel: VM

    private val componentManager by lazy { ActivityComponentManager(this) }

    abstract fun createVB(): VB

    abstract fun VB.initView()

    abstract fun initObserve()

    abstract fun initRequestData()

    open fun setStatusBar() {}

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(this, generatedComponent())
        super.onCreate(savedInstanceState)
        ActivityStackManager.push(this)
        setContentView(mBinding.root)
        setStatusBar()
        ARouter.getInstance().inject(this)
        // onDestroy repeats this same check, keeping register and unregister paired.
        if (javaClass.isAnnotationPresent(RegisterEventBus::class.java)) EventBusUtils.register(this)
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(RegisterEventBus::class.java)) EventBusUtils.unregister(this)
        ActivityStackManager.remove(this)
        super.onDestroy()
    }
}

/**
 * Runs the screen's generated Hilt injector (X_GeneratedInjector) on the component, as Hilt's
 * generated base classes do.
 */
internal fun inject(target: Any, component: Any) {
    val injector = try {
        Class.forName(target.javaClass.name + "_GeneratedInjector")
    } catch (e: ClassNotFoundException) {
        return
    }
    // Assumes the injector interface declares one method, as AppApplication_GeneratedInjector
    // does, and that the component implements it. With no declared method, first() throws.
    injector.declaredMethods.first().invoke(component, target)
}
