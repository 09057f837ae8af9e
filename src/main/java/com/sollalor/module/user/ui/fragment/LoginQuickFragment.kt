/*
 * Hosts a screen whose only behaviour is one click handler that moves to another destination
 * through a navigation-graph action. The data-request and observer hooks are left empty.
 */
package com.sollalor.module.user.ui.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.common.ui.BaseFragment
import com.sollalor.module.user.R
import com.sollalor.module.user.databinding.UserFragmentQuickBinding
import com.sollalor.module.user.ui.vm.LoginVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginQuickFragment : BaseFragment<UserFragmentQuickBinding, LoginVM>() {
    override val mViewModel: LoginVM by viewModels()

    override fun createVB(): UserFragmentQuickBinding {
        return UserFragmentQuickBinding.inflate(layoutInflater)
    }

    override fun UserFragmentQuickBinding.initView() {
        // findNavController only works if this fragment sits in a NavHost. navigate also needs the
        // current destination's graph to define this action, or it throws.
        vOtherPhone.setOnClickListener(OnSingleClickListener(action = {
            findNavController().navigate(R.id.user_action_user_loginquickfragment_to_user_loginverificationfragment)
        }))
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }

}
