/*
 * Loads the url given to the activity into a com.tencent.smtt WebView, with a progress bar and a
 * header title driven by the page. initView installs the chrome client before loadUrl, so progress
 * and title callbacks from the first load are caught, and then syncs cookies. The view model is
 * empty and the request and observe hooks do nothing. setStatusBar is overridden empty, so the
 * base transparent status bar is not applied.
 */
package com.sollalor.baseframe.common.ui

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel
import com.sollalor.baseframe.common.databinding.CommonBaseWebviewBinding
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseWebActivity : BaseActivity<CommonBaseWebviewBinding, EmptyViewModel>() {
    override val mViewModel: EmptyViewModel by viewModels()
    /**
     * lateinit, so it must be assigned before initView runs, or loadUrl throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var url : String
    override fun createVB(): CommonBaseWebviewBinding {
        return CommonBaseWebviewBinding.inflate(layoutInflater)
    }

    override fun CommonBaseWebviewBinding.initView() {
        vWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At progress 100 the bar is hidden. Any other value, e.g. 40, sets the bar to 40
                // and shows it again.
                if (newProgress == 100) {
                    vProgressbar.progress = newProgress
                    vProgressbar.visibility = View.GONE
                } else {
                    vProgressbar.progress = newProgress
                    vProgressbar.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                vHeaderRoot.vTitle.text = title
            }
        }
        vWebView.loadUrl(this@BaseWebActivity.url)
        //cookie 同步
        CookieSyncManager.createInstance(this@BaseWebActivity)
        CookieSyncManager.getInstance().sync()
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }

    override fun setStatusBar() {
    }

    override fun onDestroy() {
        mBinding.vWebView.destroy()
        super.onDestroy()
    }
}
