/*
 * Hosts a two-page ViewPager2 driven by a bottom navigation bar, keeping the checked tab and the
 * shown page in step in both directions. initView wires the bar and the pager, then after half a
 * second shows a one-time consent dialog whose choices are stored through SpUtils. initRequestData
 * starts an update check, onNewIntent sends users who are not logged in to the login route, and
 * onKeyDown turns back presses into a two-press exit using a timestamp held in the view model.
 */
package com.sollalor.module.home.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sollalor.baseframe.base.ktx.clearToast
import com.sollalor.baseframe.base.ktx.isLogin
import com.sollalor.baseframe.base.utils.RegisterEventBus
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.utils.eventbus.EventMessage
import com.sollalor.baseframe.common.constant.NetBaseUrlConstant
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.home.R
import com.sollalor.module.home.databinding.HomeActivityMainBinding
import com.sollalor.module.home.net.UpdateAppHttpUtil
import com.sollalor.module.home.ui.vm.HomeViewModel
import com.sollalor.wanandroid.main.adapter.ViewPagerAdapter
import com.vector.update_app_kotlin.updateApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_main/MainActivity")
@AndroidEntryPoint
@RegisterEventBus
class MainActivity : BaseActivity<HomeActivityMainBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModels()

    override fun createVB(): HomeActivityMainBinding = HomeActivityMainBinding.inflate(layoutInflater)
    /**
     * Built on first read with no locking, which holds as long as it is first read on one thread,
     * as initView does when it assigns the adapter.
     */
    private val mVPAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ViewPagerAdapter(this, mViewModel.fragments)
    }

    override fun HomeActivityMainBinding.initView() {
        vBottomNavigationView.apply {
            // A null tint list makes the bar draw each icon in its own colors instead of tinting
            // them.
            itemIconTintList = null
            clearToast()
            setOnNavigationItemSelectedListener { item ->

                when (item.itemId) {
                    R.id.vNavHome -> {
                        vViewPager.currentItem = INDEX_HOME
                    }
                    R.id.vNavMe -> {
                        vViewPager.currentItem = INDEX_ME
                    }
                }
                // Returning true lets the bar mark the tapped item as checked.
                true
            }
        }
        vViewPager.apply {
            // Swiping is off, so pages change only through the bar.
            isUserInputEnabled = false
            adapter = mVPAdapter
            // A limit of 2 keeps both pages created and retained while switching.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Menu item 0 and 1 must be in the same order as INDEX_HOME and INDEX_ME; a
                    // tap on the bar also lands here and re-checks the same item.
                    val menu = vBottomNavigationView.menu
                    when (position) {
                        INDEX_HOME -> {
                            menu.getItem(0).isChecked = true
                        }
                        INDEX_ME -> {
                            menu.getItem(1).isChecked = true
                        }
                    }
                }
            })
        }
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the dialog is never shown if the activity is destroyed
            // during the delay.
            delay(500L)
            showProtocolDialog()
        }
    }

    private fun showProtocolDialog() {
        // A missing key reads as true, so a fresh install shows the dialog; the elvis also covers
        // a null return.
        val isFirstShowProtocol = SpUtils.getBoolean("first_protocol", true) ?: true
        if (isFirstShowProtocol) {
            // The dialog cannot be cancelled, so it closes only through the agree or disagree
            // buttons.
            CustomDialog.build()
                .setMaskColor(resources.getColor(R.color.common_88_000000))
                .setEnterAnimDuration(200)
                .setExitAnimDuration(200)
                .setCancelable(false)
                .setCustomView(object :
                    OnBindView<CustomDialog?>(R.layout.home_dialog_protocol) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        v?.apply {
                            findViewById<View>(R.id.vAgreeEnterApp).setOnClickListener {
                                // Agreeing sets both flags, while disagreeing below clears only
                                // first_protocol, so the dialog is not shown again either way but
                                // agreement_protocol stays unset.
                                SpUtils.putBoolean("agreement_protocol", true)
                                SpUtils.putBoolean("first_protocol", false)
                                dialog?.dismiss()
                            }
                            findViewById<View>(R.id.vDisagreeEnterApp).setOnClickListener {
                                SpUtils.putBoolean("first_protocol", false)
                                dialog?.dismiss()
                            }
                            findViewById<View>(R.id.vProtocolUser).setOnClickListener {
                                ARouter.getInstance().build("/common/BaseWebActivity")
                                    .withString("url", "https://res.reader.example/agreement/user.html")
                                    .navigation()
                            }
                            findViewById<View>(R.id.vProtocolPrivacy).setOnClickListener {
                                ARouter.getInstance().build("/common/BaseWebActivity")
                                    .withString("url", "https://res.reader.example/agreement/privacy.html")
                                    .navigation()
                            }
                        }
                    }
                }).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(msg: EventMessage) {

    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        // The downloaded update is written under the app's external cache directory.
        val path = externalCacheDir?.absolutePath + "/update"
        updateApp("${NetBaseUrlConstant.MAIN_URL}/mogu-web/version/getVersionUpdate", UpdateAppHttpUtil()) {
            // False makes the version check a GET request.
            setPost(false)
            setTargetPath(path)
        }.update()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (!isLogin()) {
            aRouterJump("/module_user/LoginAuthActivity")
        }
    }

    // Back must be pressed twice within 2 seconds to leave the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: mExitTime 0, press at 10000 ms gives 10000 > 2000, so the time is stored
            // and the toast shown; a press at 11500 gives 1500, so the activity finishes, while
            // one at 12500 restarts the window.
            if (System.currentTimeMillis() - mViewModel.mExitTime > 2000) {
                mViewModel.mExitTime = System.currentTimeMillis()
                toast("再按一次退出程序")
            } else {
                finish()
            }
            // Back is consumed in both branches so the default handling never runs.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        /**
         * These values are both pager positions and the keys both listeners map between.
         */
        const val INDEX_HOME = 0
        const val INDEX_ME = 1
    }
}
