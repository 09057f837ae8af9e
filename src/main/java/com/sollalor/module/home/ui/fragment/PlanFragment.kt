package com.sollalor.module.home.ui.fragment

import androidx.fragment.app.viewModels
import com.sollalor.module.home.databinding.HomeFragmentPlanBinding
import com.sollalor.module.home.ui.vm.PlanFragmentVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanFragment : BaseVMFragment<HomeFragmentPlanBinding, PlanFragmentVM>() {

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
