/*
 * Declares the routable, Hilt-injected plan page, which inflates its binding and gets its view
 * model but sets up no views, observers or requests.
 */
package com.sollalor.module.home.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollalor.baseframe.common.ui.BaseFragment
import com.sollalor.module.home.databinding.HomeFragmentPlanBinding
import com.sollalor.module.home.ui.vm.PlanFragmentVM
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_home/PlanFragment")
@AndroidEntryPoint
class PlanFragment : BaseFragment<HomeFragmentPlanBinding, PlanFragmentVM>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment's removal.
     */
    override val mViewModel: PlanFragmentVM by viewModels()

    override fun createVB(): HomeFragmentPlanBinding {
        return HomeFragmentPlanBinding.inflate(layoutInflater)
    }

    override fun HomeFragmentPlanBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
