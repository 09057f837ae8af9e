/*
 * Runs a paged quiz for the study passed in as studyId. initView wires the pager and the animation
 * callbacks, initRequestData asks the view model for the questions, and observers on the view
 * model's LiveData drive everything after that. When the load succeeds, initLayout fills the pager
 * and plays the first question's voice. Each answer result then adds gold, plays a right or wrong
 * sound and SVGA animation, and moves the pager on when the sound ends. After the animation on the
 * last question, the answers are submitted and the finish view shows the score; the shared
 * MediaPlayerHelper gets a new status listener each time a step plays sound.
 */
package com.sollalor.module.home.ui.activity

import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.baseframe.base.ktx.gone
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.ktx.visible
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.common.mediaplayer.MediaPlayerHelper
import com.sollalor.module.home.R
import com.sollalor.module.home.adapter.QuestionsAdapter
import com.sollalor.module.home.databinding.HomeActivityQuestionsAnswerBinding
import com.sollalor.module.home.ui.vm.QuestionsAnswerVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/module_home/QuestionsAnswerActivity")
@AndroidEntryPoint
class QuestionsAnswerActivity :
    BaseActivity<HomeActivityQuestionsAnswerBinding, QuestionsAnswerVM>(), CancelAdapt {

    /**
     * Filled from the launching intent by the ARouter injector before initView reads it; reading
     * this lateinit property before that throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var studyId: String

    /**
     * Created with the activity and handed the view model as its answer callback in initView, so
     * answers picked in a page reach the view model and come back through answerResultFinishData.
     */
    private val questionsAdapter = QuestionsAdapter()

    override val mViewModel: QuestionsAnswerVM by viewModels()

    override fun createVB() = HomeActivityQuestionsAnswerBinding.inflate(layoutInflater)

    override fun initObserve() {
        //初始化
        mViewModel.bookDetailIsSuccessData.observe(this) {
            // A null value is ignored, so the state view keeps showing loading until the request
            // reports true or false.
            if (it == true) {
                mBinding.vState.showContent()
                initLayout()
            } else if (it == false) {
                mBinding.vState.showError()
            }
        }

        mViewModel.submitAnswerIsSuccessData.observe(this) {
            if (it == true) {
                mBinding.vResultMasking.visible()
                mBinding.vFinishView.visible()
                mBinding.vQuestion.gone()
                // The score is halved for the rating bar, so a score of 7 shows 3.5 and a missing
                // score shows 0.
                mBinding.vRatingGoldBar.rating =
                    (mViewModel.answerQuestionInfoBean?.score?.toFloat() ?: 0f) / 2
            }
        }

        mViewModel.answerResultFinishData.observe(this) {
            if (it != null) {
                // A null value is skipped; otherwise the question's own animations are stopped
                // before the result sound and animation start.
                questionsAdapter.stopAllAnim()
                if (it) {
                    mViewModel.questionInfoBean?.let { bean ->
                        bean.totalGoldCoin += mViewModel.answerResultBean.giveGoldCoin
                        mBinding.vGold.text = bean.totalGoldCoin.toString()
                    }
                    // This listener moves the quiz forward: when the result sound completes or
                    // fails, the pager turns to the next question.
                    MediaPlayerHelper.getInstance()
                        .setOnStatusCallbackListener(object :
                            MediaPlayerHelper.OnStatusCallbackListener {
                            override fun onStatusonStatusCallbackNext(
                                status: MediaPlayerHelper.CallBackState?,
                                vararg msr: Any?
                            ) {
                                if (status == MediaPlayerHelper.CallBackState.COMPLETE ||
                                    status == MediaPlayerHelper.CallBackState.ERROR ||
                                    status == MediaPlayerHelper.CallBackState.EXCEPTION
                                ) {
                                    // Once the submission has succeeded, the masking stays up
                                    // behind the finish view.
                                    if (mViewModel.submitAnswerIsSuccessData.value != true)
                                        mBinding.vResultMasking.gone()
                                    mBinding.vViewPager.nextPage()
                                }
                            }
                        })
                    // The adapter redraws the current page from userSelectedOptionIsRight: 1 marks
                    // a right answer and 2 marks a wrong one.
                    if (mViewModel.answerResultBean.right) {
                        //回答正确
                        mViewModel.answerUserSelected?.userSelectedOptionIsRight = 1
                        questionsAdapter.notifyItemChanged(mBinding.vViewPager.currentItem)
                        mBinding.vResultMasking.visible()
                        mBinding.vCorrectAnswerLayout.gone()
                        MediaPlayerHelper.getInstance().muteVoice(false)
                        SVGAParser.shareParser()
                            .run {
                                MediaPlayerHelper.getInstance().playAsset(
                                    this@QuestionsAnswerActivity,
                                    "answer/sound/home_answer_success.mp3",
                                    false
                                )
                                decodeFromAssets(
                                    "answer/home_answer_right.svga",
                                    object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBinding.vSVGAPlayer.setVideoItem(videoItem)
                                            mBinding.vSVGAPlayer.startAnimation()
                                        }

                                        // If the animation cannot be decoded, the masking is
                                        // hidden and the page advances here, so the quiz does not
                                        // stall on the result screen.
                                        override fun onError() {
                                            mBinding.vResultMasking.gone()
                                            mBinding.vViewPager.nextPage()
                                        }
                                    }
                                )
                            }
                    } else {
                        //回答错误
                        mViewModel.answerUserSelected?.userSelectedOptionIsRight = 2
                        questionsAdapter.notifyItemChanged(mBinding.vViewPager.currentItem)
                        mBinding.vResultMasking.visible()
                        // The correct-answer row is hidden first and shown only when an option's
                        // id matches rightOptionId; with no match it stays hidden.
                        mBinding.vCorrectAnswerLayout.gone()
                        mViewModel.questionInfoBean?.questions?.let { questions ->
                            val item = questions[mBinding.vViewPager.currentItem]
                            val rightOptionId = item.rightOptionId
                            item.options?.forEachIndexed { index, answer ->
                                if (answer.optionId == rightOptionId) {
                                    mBinding.vCorrectAnswerLayout.visible()
                                    //选项序号转为字母 A、B、C...
                                    mBinding.vCorrectAnswer.text = ('A' + index).toString()
                                }
                            }
                        }
                        SVGAParser.shareParser()
                            .run {
                                MediaPlayerHelper.getInstance().muteVoice(false)
                                MediaPlayerHelper.getInstance().playAsset(
                                    this@QuestionsAnswerActivity,
                                    "answer/sound/home_answer_error.mp3",
                                    false
                                )
                                decodeFromAssets(
                                    "answer/home_answer_wrong.svga",
                                    object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBinding.vSVGAPlayer.setVideoItem(videoItem)
                                            mBinding.vSVGAPlayer.startAnimation()
                                        }

                                        override fun onError() {
                                            mBinding.vResultMasking.gone()
                                            mBinding.vViewPager.nextPage()
                                        }
                                    }
                                )
                            }
                    }
                } else {
                    "提交失败,请稍后重试".toast()
                }
            }
        }
    }

    private fun initLayout() {
        mViewModel.questionInfoBean?.let {
            // refreshData can fire page selections, which onPageSelected ignores until currentPage
            // is set below; the first question's voice is started here instead.
            mBinding.vViewPager.create()
            mBinding.vViewPager.refreshData(it.questions)
            mBinding.vGold.text = it.totalGoldCoin.toString()
            // For a list of five questions the title reads 1/5, and it is updated per page in
            // onPageSelected.
            mBinding.vTitle.text = "趣味答题（1/${mViewModel.questionInfoBean?.questions?.size}）"
            if (!it.questions.isNullOrEmpty()) {
                lifecycleScope.launch {
                    // The wait gives the pager time to build the first page, so playQuestionVoice
                    // can find that page's SVGA view.
                    delay(600)
                    playQuestionVoice(0)
                    mViewModel.currentPage = 0
                }
            }
            // Kept on the view model for the later answer calls.
            mViewModel.answerId = it.answerId
        }
    }

    override fun initRequestData() {
        mViewModel.getQuestionsInfo()
    }


    override fun HomeActivityQuestionsAnswerBinding.initView() {
        setKeepScreenOn()
        vState.showLoading()
        mViewModel.studyId = studyId
        vViewPager.apply {
            // Swiping is off, so pages change only through nextPage calls after an answer or in
            // onStart.
            setUserInputEnabled(false)
            setAdapter(questionsAdapter)
            setOffScreenPageLimit(3)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Selections that arrive before initLayout sets currentPage to 0 are dropped.
                    if (mViewModel.currentPage == -1) return
                    mViewModel.apply {
                        // Clearing the selection makes onStart and the result handling refer to
                        // the newly shown question and not to the previous one.
                        answerUserSelected = null
                        currentPage = position
                    }
                    vTitle.text = "趣味答题（${position + 1}/${
                        mViewModel.questionInfoBean?.questions?.size
                    }）"

                    playQuestionVoice(position)




                }
            })
        }

        // Called when any result animation ends.
        vSVGAPlayer.callback = object : SVGACallback {
            override fun onFinished() {
                val size = mViewModel.questionInfoBean?.questions?.size ?: 0
                lifecycleScope.launch {
                    // Only the last page submits; with five questions that is item 4, and with no
                    // questions size - 1 is -1, so nothing is submitted.
                    if (mBinding.vViewPager.currentItem == size - 1){
                        delay(2000)
                        mViewModel.submitAnswer()
                    }
                }
                Log.d("QuestionsAnswerActivity", "onFinished")
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        // The view model receives the adapter's answer events, which lead to
        // answerResultFinishData.
        questionsAdapter.setQuestionAnswerCallback(mViewModel)

        vFinishHome.setOnClickListener {
            finish()
        }

        vFinishNext.setOnClickListener {

        }
    }

    /**
     * Plays the question's voice and ties it to the speaker animation inside that page.
     */
    private fun playQuestionVoice(position: Int) {

        //播放问题语音
        val voiceUrl = mViewModel.questionInfoBean?.questions?.get(position)?.contentVoiceUrl
        questionsAdapter.stopAllAnim()
        val svgaItem =
            questionsAdapter.getViewFromPositionItem(position, R.id.vSVGAPlayer) as SVGAImageView?
        svgaItem?.run {
            playVoice(this, voiceUrl)
            // Tapping the speaker stops playback and animation while sound is playing, and
            // otherwise replays the voice.
            setOnSingleClickListener {
                if (MediaPlayerHelper.getInstance().isPlaying) {
                    MediaPlayerHelper.getInstance().stop()
                    stopAnimation()
                } else {
                    playVoice(this, voiceUrl)
                }
            }
        }

    }

    private fun playVoice(svgaImage: SVGAImageView, voiceUrl: String?) {

        // The speaker animation follows the player: it starts when the question voice is prepared
        // and stops when playback completes or fails.
        MediaPlayerHelper.getInstance().setOnStatusCallbackListener { status, msr ->
            Log.e("playVoice", "status: $status")
            when (status) {
                MediaPlayerHelper.CallBackState.COMPLETE -> {
                    svgaImage.stopAnimation()
                }

                //当MediaPlayer准备完毕时的回调
                MediaPlayerHelper.CallBackState.PREPARE -> {
                    // Only the "question_voice" tag passed to playUrl below starts the animation,
                    // so preparing other sounds does not start it.
                    if (msr != null && "question_voice" == msr[0]) {
                        lifecycleScope.launch {
                            delay(300)
                            svgaImage.startAnimation()
                        }
                    }
                }

                MediaPlayerHelper.CallBackState.ERROR, MediaPlayerHelper.CallBackState.EXCEPTION -> {
                    svgaImage.stopAnimation()
                }

                else -> {}
            }
        }
        MediaPlayerHelper.getInstance()
            .playUrl(this, voiceUrl, false, "question_voice")
    }

    override fun onStart() {
        super.onStart()
        //已作答的题目直接滑到下一页面
        if ((mViewModel.answerUserSelected?.userSelectedOptionIsRight ?: 0) != 0) {
            mBinding.vSVGAPlayer.stopAnimation()
            mBinding.vResultMasking.gone()
            mBinding.vViewPager.nextPage()
        }
    }

    override fun onStop() {
        super.onStop()
        questionsAdapter.stopAllAnim()
        // Stops the shared player so no sound keeps playing while the activity is off screen.
        MediaPlayerHelper.getInstance().stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unmutes and then releases the shared player when the activity is destroyed.
        MediaPlayerHelper.getInstance().muteVoice(false)
        MediaPlayerHelper.getInstance().release()
    }


}
