/*
 * Plays an illustrated story page by page. The story id goes to the view model, and its success
 * flag fills a pager with the pages. Selecting a page plays that page's voice clip on the shared
 * MediaPlayerHelper singleton and lays out its words with pinyin. Player callbacks drive the rest:
 * progress moves the word marker and records play time, and completion marks the page finished and
 * then either turns the page or pauses. Finishing the last page submits reading info, and the
 * submit result raises a summary overlay.
 */
package com.sollalor.module.home.ui.activity

import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.baseframe.base.ktx.animateTranslationX
import com.sollalor.baseframe.base.ktx.dp2px
import com.sollalor.baseframe.base.ktx.gone
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.ktx.toggleVisibility
import com.sollalor.baseframe.base.ktx.toggleVisibilityInvisible
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsDataTransform
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsView
import com.sollalor.baseframe.common.mediaplayer.MediaPlayerHelper
import com.sollalor.module.home.adapter.CartoonAdapter
import com.sollalor.module.home.bean.CartoonWordBean
import com.sollalor.module.home.databinding.HomeActivityCartoonBinding
import com.sollalor.module.home.databinding.HomeActivityCartoonFinishBinding
import com.sollalor.module.home.ui.vm.CartoonInfoVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

/**
 *   绘本页面
 */
@Route(path = "/module_home/CartoonActivity")
@AndroidEntryPoint
class CartoonActivity :
    BaseActivity<HomeActivityCartoonBinding, CartoonInfoVM>(), CancelAdapt {

    /**
     * Read in initRequestData; as a lateinit property it must be assigned from the route extras
     * before then, or the access throws.
     */
    lateinit var storyId: String

    /**
     * Used only when the summary overlay is built, as the base of the cover image URL.
     */
    lateinit var bookPic: String

    lateinit var bookName: String

    /**
     * Shown as-is in the summary overlay; no count is computed here.
     */
    lateinit var wordCnt: String

    override val mViewModel: CartoonInfoVM by viewModels()

    override fun createVB(): HomeActivityCartoonBinding =
        HomeActivityCartoonBinding.inflate(layoutInflater)

    /**
     * Handed to the pager in initView; pages reach it later through refreshData in inflateData.
     */
    private val cartoonAdapter = CartoonAdapter()

    override fun initObserve() {
        mViewModel.run {
            // A true value means the story detail loaded, so the pager is filled only then; null
            // is ignored, which leaves the loading state from initView on screen.
            cartoonDetailSuccessData.observe(this@CartoonActivity) {
                when (it) {
                    true -> {
                        mBinding.vState.showContent()
                        inflateData()
                    }
                    false -> {
                        mBinding.vState.showError()
                    }
                    else -> {}
                }
            }
            cartoonSubmitInfoData.observe(this@CartoonActivity) {
                // Fires with the submit result after the last page's clip completes; a null result
                // draws nothing.
                it?.let {
                    // Attaching to vRoot places the summary over the reading UI instead of
                    // replacing it.
                    val finishBinding = HomeActivityCartoonFinishBinding.inflate(
                        layoutInflater,
                        mBinding.vRoot,
                        true
                    )
                    // The query suffix asks the image host for a 400-wide WebP copy of the cover.
                    finishBinding.vBookPic.load(bookPic + "?x-oss-process=image/resize,w_400/format,webp") {
                        transformations(RoundedCornersTransformation(10f))
                    }
                    finishBinding.vBookTitle.text = bookName
                    finishBinding.vWordCount.text = wordCnt
                    finishBinding.vKeywordCount.text = cartoonStoryBean.keywords.size.toString()
                    finishBinding.vRatingGoldBar.rating = it.giveGoldCoin.toFloat()
                    // userTotalTime is split into whole minutes and leftover seconds; for example,
                    // 135 gives 2 and 15.
                    finishBinding.vReadTimeMinute.text = (userTotalTime / 60).toString()
                    finishBinding.vReadTimeSecond.text = "${userTotalTime % 60}"
                    // A nextProgress of "finish" means no question round follows, so the button
                    // only closes the activity and the countdown is hidden.
                    when ("finish" == it.nextProgress) {
                        true -> {
                            finishBinding.vStartAnswer.text = "回到故事首页"
                            finishBinding.vCountDown.gone()
                            finishBinding.vStartAnswer.setOnSingleClickListener {
                                finish()
                            }
                        }
                        false -> {
                            finishBinding.vStartAnswer.text = "开始答题"
                            finishBinding.vStartAnswer.setOnSingleClickListener {
                                goAnswerQuestionsAndFinish()
                            }
                            // Emits 5 down to 0 one second apart in the activity's lifecycle
                            // scope, so the countdown is cancelled if the activity is destroyed
                            // first; reaching 0 opens the questions just as the button does.
                            lifecycleScope.launch {
                                flow {
                                    (5 downTo 0).forEach {
                                        emit(it)
                                        delay(1000)
                                    }
                                }.collect { count ->
                                    if ("finish" == it.nextProgress) {
                                        finishBinding.vCountDown.text = "$count 秒后返回详情页"
                                        if (count == 0) {
                                            finish()
                                        }
                                    } else {
                                        finishBinding.vCountDown.text = "$count 秒后进入问答环节"
                                        if (count == 0) {
                                            goAnswerQuestionsAndFinish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The study id comes from the loaded story, and the activity finishes right after navigating,
     * so the reader does not return to it with Back.
     */
    private fun goAnswerQuestionsAndFinish() {
        ARouter.getInstance().build("/module_home/QuestionsAnswerActivity")
            .withString("studyId", mViewModel.cartoonStoryBean.studyId).navigation()
        finish()
    }

    /**
     * Runs on each true detail result: create() prepares the pager before refreshData passes it
     * the pages.
     */
    private fun inflateData() {
        mBinding.vViewPager.run {
            create()
            refreshData(mViewModel.cartoonStoryBean.pages)
        }
    }

    override fun initRequestData() {
        mViewModel.run {
            // The id is copied into the view model before both requests start.
            this.storyId = this@CartoonActivity.storyId
            addViewStory()
            getCartoonInfo()
        }
    }

    override fun HomeActivityCartoonBinding.initView() {
        val binding = this
        setKeepScreenOn()

        // Loading stays visible until the detail observer shows either the content or the error
        // state.
        binding.vState.showLoading()

        // The status listener is registered before any page can be selected, so callbacks from the
        // first clip are handled.
        initMediaPlayer()

        binding.vViewPager.run {
            setAdapter(cartoonAdapter)
            setOffScreenPageLimit(3)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each selection resets vPlayCb to unchecked. Because a checked box means paused,
                // a change there restarts the player through the listener below, and
                // playAndSetTags then starts the new page's clip. Example: position 0 of 12 pages
                // shows 第1/12页.
                override fun onPageSelected(position: Int) {
                    mViewModel.currentPage = position
                    mBinding.vPlayCb.isChecked = false

                    binding.vPage.text =
                        "第${(position + 1)}/${mViewModel.cartoonStoryBean.pages.size}页"
                    playAndSetTags(binding, position)
                }
            })
            // Tapping a page shows or hides the controls.
            setOnPageClickListener { _, _ ->
                toggleViewState()
            }
        }

        // The box works inverted: checked pauses and unchecked resumes.
        binding.vPlayCb.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    MediaPlayerHelper.getInstance().pause()
                }
                false -> {
                    MediaPlayerHelper.getInstance().start()
                    // If the current page's clip had already completed, resuming clears that flag,
                    // scrolls the words back up and replays the page, instead of only calling
                    // start().
                    if (mViewModel.currentPlayFinish[mBinding.vViewPager.currentItem] == true) {
                        mViewModel.currentPlayFinish[mBinding.vViewPager.currentItem] = false
                        mBinding.vLyrics.scrollToTop()
                        playAndSetTags(binding, mBinding.vViewPager.currentItem)
                    }
                }
            }
        }

        // Checked hides the pinyin.
        binding.vPinYinCb.setOnCheckedChangeListener { _, isChecked ->
            mBinding.vLyrics.setShowPinyin(!isChecked)
        }

        // Checked means manual mode, so isAutoTurn is its inverse. Switching to automatic on a
        // page whose clip already finished turns the page at once, and the choice is saved under
        // "auto_turn".
        binding.vAutoTurnCb.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isAutoTurn = !isChecked
            mBinding.vAutoTurnTv.text = when (isChecked) {
                true -> "手动播放"
                false -> "自动翻页"
            }
            if (!isChecked) {
                if (mViewModel.currentPlayFinish[mBinding.vViewPager.currentItem] == true) {
                    mBinding.vViewPager.nextPage()
                }
            }

            SpUtils.putBoolean(
                "auto_turn",
                mViewModel.isAutoTurn
            )
        }
        //设置初始状态
        binding.vAutoTurnCb.isChecked = !mViewModel.isAutoTurn

        // Muting also forces manual mode by checking the auto-turn box, which runs that box's
        // listener and saves the setting.
        binding.vVoiceCb.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.vAutoTurnCb.isChecked) {
                binding.vAutoTurnCb.isChecked = true
            }
            MediaPlayerHelper.getInstance().muteVoice(isChecked)
        }
    }

    /**
     * Each call starts the page's voice clip and replaces the word layout; position must be a
     * valid index into cartoonStoryBean.pages.
     */
    private fun playAndSetTags(binding: HomeActivityCartoonBinding, position: Int) {
        MediaPlayerHelper.getInstance()
            .playUrl(this, mViewModel.cartoonStoryBean.pages[position].voiceUrl, false)

        binding.vLyrics.setTags(
            mViewModel.cartoonStoryBean.pages[position].words,
            object : SimpleLyricsDataTransform<CartoonWordBean> {
                override fun transferPinYin(item: CartoonWordBean): String {
                    return item.pinyin
                }

                // Newline items render as empty text and are flagged as breaks by isLineBreak
                // below.
                override fun transferHanZi(item: CartoonWordBean): String? {
                    return if (item.text == "\n") {
                        ""
                    } else {
                        item.text
                    }
                }

                override fun isKeyWord(item: CartoonWordBean): Boolean {
                    // A word counts as a keyword when its keyword string contains its text; a null
                    // keyword never matches.
                    return item.keyword?.contains(item.text) ?: false
                }

                override fun isLineBreak(item: CartoonWordBean): Boolean {
                    return item.text == "\n"
                }
            })
    }

    private fun initMediaPlayer() {
        // Sets the spacing of PROGRESS callbacks, each of which carries the current position in
        // objects[0].
        MediaPlayerHelper.getInstance().setProgressInterval(200)

        MediaPlayerHelper.getInstance().setOnStatusCallbackListener { state, objects ->
            when (state) {
                // Only the current page is marked finished, and the flag is cleared on every other
                // page; the page's play time is then set to its full clip duration.
                MediaPlayerHelper.CallBackState.COMPLETE -> {
                    mViewModel.run {
                        //设置完成状态，代表播放完成
                        mViewModel.cartoonStoryBean.pages.forEachIndexed { index, _ ->
                            if (index == mBinding.vViewPager.currentItem) {
                                currentPlayFinish[index] = true
                            } else {
                                currentPlayFinish[index] = false
                            }
                        }
                        //代表播放完成
                        mViewModel.currentPlayTime[mBinding.vViewPager.currentItem] =
                            cartoonStoryBean.pages[mBinding.vViewPager.currentItem].voiceDuration
                        // Completing the last page's clip submits the reading record, and this
                        // happens again each time that clip completes.
                        if (mBinding.vViewPager.currentItem == mViewModel.cartoonStoryBean.pages.size - 1) {
                            submitReadInfo()
                        }

                        // Without auto-turn, checking vPlayCb puts the controls in the paused
                        // state, so unchecking it later replays the page.
                        if (isAutoTurn) {
                            mBinding.vViewPager.nextPage()
                        } else {
                            mBinding.vPlayCb.isChecked = true
                        }
                    }
                }
                MediaPlayerHelper.CallBackState.ERROR -> {
                    toast("播放异常")
                }
                MediaPlayerHelper.CallBackState.FORMATE_NOT_SURPORT -> {
                    toast("不支持的音频格式")
                }
                MediaPlayerHelper.CallBackState.PROGRESS -> {
                    Log.i("MediaPlayerHelper", "progress: ${objects[0]}")
                    (mBinding.vLyrics as SimpleLyricsView<CartoonWordBean>).setVoiceProgress {
                        if (it.text == "\n") {
                            it.endTime <= (objects[0] as Int)
                        } else {
                            it.startTime <= (objects[0] as Int)
                        }
                    }
                    mViewModel.currentPlayTime[mBinding.vViewPager.currentItem] =
                        objects[0] as Int
                }
                MediaPlayerHelper.CallBackState.INFO -> {
                    // Every INFO state scrolls the words back to the top.
                    mBinding.vLyrics.scrollToTop()
                }
                MediaPlayerHelper.CallBackState.EXCEPTION -> {
                    toast("播放异常")
                }
                else -> {}
            }
        }
    }

    private fun submitReadInfo() {
        mViewModel.submitReadInfo()
    }

    private fun toggleViewState() {
        mBinding.vToolRoot.toggleVisibility()
        // The visibility callback's flag picks the word area's offset: true keeps it at 0, and
        // false slides it 25dp to the left.
        mBinding.vPlayCb.toggleVisibilityInvisible {
            mBinding.vLyricsScroll.animateTranslationX(
                if (it) {
                    0f
                } else {
                    -dp2px(this@CartoonActivity, 25f).toFloat()
                }
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback stops when the activity is no longer visible, because the player is a shared
        // singleton.
        MediaPlayerHelper.getInstance().stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mute is cleared before release so the muted state set by vVoiceCb does not stay on the
        // shared helper.
        MediaPlayerHelper.getInstance().muteVoice(false)
        MediaPlayerHelper.getInstance().release()
    }
}
