/*
 * Plays an illustrated story page by page with a voice track. initRequestData sends the story id
 * to the view model and requests the story; when the detail result arrives, the pages fill the
 * page-turning book view's adapter and page 0 starts playing. One shared media player drives the
 * reading: its PROGRESS callbacks highlight lyric words and record play time for each page, and
 * its COMPLETE callback marks the page finished, submits reading info on the last page, and either
 * turns the page or pauses. When the submit result arrives, a finish screen is laid over the root;
 * if questions follow, it counts down five seconds and then opens the question page.
 */
package com.sollalor.module.home.ui.activity

import android.util.Log
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.ktx.gone
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.ktx.toggleVisibility
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.utils.table.CheckUtils
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.base.view.read.view.BookView
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsView
import com.sollalor.baseframe.common.mediaplayer.MediaPlayerHelper
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.home.R
import com.sollalor.module.home.adapter.CartoonItemHAdapter
import com.sollalor.module.home.bean.CartoonWordBean
import com.sollalor.module.home.databinding.HomeActivityCartoonAdaptionBinding
import com.sollalor.module.home.databinding.HomeActivityCartoonFinishBinding
import com.sollalor.module.home.ui.vm.CartoonInfoVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/module_home/CartoonAdaptionActivity")
@AndroidEntryPoint
class CartoonAdaptionActivity :
    BaseActivity<HomeActivityCartoonAdaptionBinding,CartoonInfoVM>(), CancelAdapt {

    /**
     * The view model holds the story and two maps keyed by page index: currentPlayFinish (whether
     * that page's voice has completed) and currentPlayTime (the last position reported for that
     * page).
     */
    override val mViewModel: CartoonInfoVM by viewModels()

    @Autowired
    lateinit var storyId: String

    @Autowired
    lateinit var bookPic: String

    @Autowired
    lateinit var bookName: String

    @Autowired
    lateinit var wordCnt: String

    /**
     * Hilt injects this adapter. The book view displays it, and every lookup of a page's lyrics
     * view through getViewByPosition goes through it.
     */
    @Inject
    lateinit var cartoonItemHAdapter:CartoonItemHAdapter

    // Set when a page turn paused the voice, so only that pause is undone if the turn is cancelled.
    private var isTurnPaused = false


    override fun createVB(): HomeActivityCartoonAdaptionBinding = HomeActivityCartoonAdaptionBinding.inflate(layoutInflater)


    override fun initObserve() {
        with(mViewModel){
            cartoonDetailSuccessData.observe(this@CartoonAdaptionActivity){
                // A null result is ignored. True shows the pages and false shows the error state.
                it ?: return@observe
                if (it == true){
                    mBinding.vState.showContent()
                    // The adapter gets a mutable copy of the pages. Playback of page 0 has to wait
                    // until here, because playPosition returns early when the index is not below
                    // the number of pages.
                    cartoonItemHAdapter.setNewInstance(cartoonStoryBean.pages.toMutableList())
                    playPosition(0)
                }else{
                    mBinding.vState.showError()
                }
            }

            // This result follows submitReadInfo, which runs when the last page's voice completes.
            cartoonSubmitInfoData.observe(this@CartoonAdaptionActivity){
                it?.let {finishInfo ->
                    with(HomeActivityCartoonFinishBinding.inflate(layoutInflater, mBinding.vRoot, true)){
                        // Appends image-processing parameters to the cover URL, asking for a
                        // 400-wide webp version.
                        this.vBookPic.load("$bookPic?x-oss-process=image/resize,w_400/format,webp"){
                            transformations(RoundedCornersTransformation(10f))
                        }
                        this.vBookTitle.text = bookName
                        this.vWordCount.text = wordCnt
                        this.vKeywordCount.text = "${mViewModel.cartoonStoryBean.keywords.size}"
                        this.vRatingGoldBar.setRating(finishInfo.giveGoldCoin.toFloat())
                        // userTotalTime is split into minutes and seconds. For example, 135 shows
                        // as "2" and "15".
                        this.vReadTimeMinute.text = "${mViewModel.userTotalTime/60}"
                        this.vReadTimeSecond.text = "${mViewModel.userTotalTime%60}"
                        // A nextProgress of "finish" means no questions follow: the button returns
                        // to the story and the countdown is hidden.
                        if ("finish" == finishInfo.nextProgress){
                            this.vStartAnswer.text = "回到故事首页"
                            this.vCountDown.gone()
                            this.vStartAnswer.setOnSingleClickListener {
                                finish()
                            }
                        }else{
                            this.vStartAnswer.text = "开始答题"
                            this.vStartAnswer.setOnSingleClickListener {
                                goAnswerQuestionsAndFinish()
                            }
                            // Count down from 5 seconds, then move on automatically
                            lifecycleScope.launch {
                                flow {
                                    (5 downTo 0).forEach {num ->
                                        emit(num)
                                        delay(1000)
                                    }
                                }.collect{
                                    if ("finish" == finishInfo.nextProgress){
                                        this@with.vCountDown.text = "$it 秒后返回详情页"
                                        if (it == 0) finish()
                                    }else{
                                        this@with.vCountDown.text = "$it 秒后进入问答环节"
                                        if (it == 0) goAnswerQuestionsAndFinish()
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
     * Finishes after navigating so that going back from the questions does not return to this
     * reader.
     */
    private fun goAnswerQuestionsAndFinish(){
        ARouter.getInstance().build("/module_home/QuestionsAnswerActivity")
            .withString("studyId",mViewModel.cartoonStoryBean.studyId)
            .navigation()
        finish()
    }

    override fun initRequestData() {
        // storyId must be set on the view model before both requests are made.
        mViewModel.storyId = storyId
        mViewModel.addViewStory()
        mViewModel.getCartoonInfo()
    }

    override fun HomeActivityCartoonAdaptionBinding.initView() {

        // Views, the player callback and the listeners are all set up while the loading state
        // shows, before any page data exists.
        setKeepScreenOn()
        vState.showLoading()

        initMediaPlayer()

        // A tap on a page item or on the book view toggles the same tool area.
        cartoonItemHAdapter.onClickListener = (OnSingleClickListener {
            toggleViewState()
        })

        cartoonItemHAdapter.lifecycleCoroutineScope = lifecycleScope

        with(vBookView){
            flipMode = 3

            setItemViewBackgroundColor(R.color.colorAccent)
            setAdapter(cartoonItemHAdapter)
            setOnClickViewListener {
                toggleViewState()
            }
            setOnPositionChangedListener(object : BookView.OnPositionChangedListener{
                override fun onChanged(arriveNext: Boolean, curPosition: Int) {
                    // Works out the page that was just left: arriving forward means it was
                    // curPosition - 1, arriving backward means curPosition + 1. For example,
                    // moving forward onto page 3 resets page 2's lyrics. If that page's view is
                    // not bound, nothing is reset.
                    val lastIndex = if (arriveNext) curPosition - 1 else curPosition + 1
                    this@CartoonAdaptionActivity.cartoonItemHAdapter.getViewByPosition(lastIndex,R.id.vLyrics)?.let {
                        with(it as SimpleLyricsView<CartoonWordBean>){
                            resetBackground()
                            scrollToTop()
                            requestLayout()
                        }
                    }
                    playPosition(curPosition)
                }

                override fun onPageTurningStart() {
                    // The pause is shown by checking vPlayCb, because a checked box means paused.
                    // Its listener then also stops the lyrics auto scroll.
                    isTurnPaused = MediaPlayerHelper.getInstance().isPlaying
                    if (MediaPlayerHelper.getInstance().isPlaying){
                        MediaPlayerHelper.getInstance().pause()
                        mBinding.vPlayCb.isChecked = true
                    }
                }

                override fun onPageTurningCancel() {
                    // Resumes only what the turn paused, and only if the current page's audio had not
                    // completed. != true also covers pages with no entry yet.
                    if (isTurnPaused && mViewModel.currentPlayFinish[mBinding.vBookView.currentPosition] != true){
                        mBinding.vPlayCb.isChecked = false
                        MediaPlayerHelper.getInstance().start()
                    }

                }
            })
        }

        // Checked means paused. Unchecking on a page whose voice has completed replays it from the
        // start: the finished flag is cleared, the lyrics are reset through the "resetLyrics"
        // payload, and playPosition reloads the page's voice.
        vPlayCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                MediaPlayerHelper.getInstance().pause()
                this@CartoonAdaptionActivity.cartoonItemHAdapter.getViewByPosition(mBinding.vBookView.currentPosition,R.id.vLyrics)?.let {
                    with(it as SimpleLyricsView<CartoonWordBean>){
                        closeAutoScroll()
                    }
                }

            }else{
                MediaPlayerHelper.getInstance().start()
                if (mViewModel.currentPlayFinish[mBinding.vBookView.currentPosition] == true){
                    mViewModel.currentPlayFinish[mBinding.vBookView.currentPosition] = false
                    this@CartoonAdaptionActivity.cartoonItemHAdapter.notifyItemChanged(mBinding.vBookView.currentPosition, "resetLyrics")
                    playPosition(mBinding.vBookView.currentPosition)
                }
            }

        }

        // Pinyin starts switched on. Each later change rebinds every page with the payload
        // !isChecked, which is true when pinyin is hidden.
        vPinYinCb.isChecked = true
        vPinYinCb.setOnCheckedChangeListener { buttonView, isChecked ->
            this@CartoonAdaptionActivity.cartoonItemHAdapter.notifyItemRangeChanged(0,mViewModel.cartoonStoryBean.pages.size, !isChecked)
        }

        // A checked box means manual mode, so isAutoTurn is stored as its inverse and persisted
        // under "auto_turn". Switching to automatic on a page that has already finished turns the
        // page at once.
        vAutoTurnCb.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.isAutoTurn = !isChecked
            mBinding.vAutoTurnTv.text = if (isChecked) "手动播放" else "自动翻页"
            if (!isChecked && mViewModel.currentPlayFinish[mBinding.vBookView.currentPosition] == true){
                mBinding.vBookView.nextPage()
            }
            SpUtils.putBoolean("auto_turn",mViewModel.isAutoTurn)
        }

        // This is set after the listener is attached, so the listener runs only when the state
        // changes from the unchecked default. With auto turn off, the label is updated and the
        // same value is saved again.
        vAutoTurnCb.isChecked = !mViewModel.isAutoTurn

        // Mute follows the box directly. onDestroy turns mute off again.
        vVoiceCb.setOnCheckedChangeListener { buttonView, isChecked ->
            MediaPlayerHelper.getInstance().muteVoice(isChecked)
        }

        checkTable()
    }

    private fun checkTable() {
        // Each of the three device checks adds 1. For example, if isPad() and isTablet(this) are
        // true, tableCnt is 2.
        val tableCnt = (if (CheckUtils.isPad()) 1 else 0) +
            (if (CheckUtils.isPad(this)) 1 else 0) +
            (if (CheckUtils.isTablet(this)) 1 else 0)

        // Treated as a tablet only when at least two checks agree
        if (tableCnt > 1){
            // On a tablet, the adapter is told so and the page label uses 15sp text.
            cartoonItemHAdapter.isTableDevice = true
            mBinding.vPage.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        }
    }

    private fun playPosition(curPosition: Int) {

        // Out-of-range indexes are ignored, including every index while the page list is empty.
        if (curPosition >= mViewModel.cartoonStoryBean.pages.size) return
        if (mViewModel.currentPlayFinish[curPosition] == true) mViewModel.currentPlayFinish[curPosition] = false
        mViewModel.currentPage = curPosition
        // Unchecking vPlayCb marks the page as playing again before its voice is loaded.
        mBinding.vPlayCb.isChecked = false

        // The label is one-based. For example, index 2 of 10 pages shows "第3/10页".
        mBinding.vPage.text = "第${curPosition + 1}/${mViewModel.cartoonStoryBean.pages.size}页"

        MediaPlayerHelper.getInstance().playUrl(this,mViewModel.cartoonStoryBean.pages[curPosition].voiceUrl,false)
    }

    /**
     * The tool area and the play button always flip visibility together.
     */
    private fun toggleViewState(){
        mBinding.vToolRoot.toggleVisibility()
        mBinding.vPlayCb.toggleVisibility()

    }

    private fun initMediaPlayer(){
        MediaPlayerHelper.getInstance().setProgressInterval(200)
        // Every callback branch below acts on the page at vBookView.currentPosition, so it treats
        // the audio as belonging to the page now shown.
        MediaPlayerHelper.getInstance().setOnStatusCallbackListener { callBackState, os ->
            when(callBackState){
                MediaPlayerHelper.CallBackState.ERROR,MediaPlayerHelper.CallBackState.EXCEPTION->{
                    toast("播放异常")
                }
                MediaPlayerHelper.CallBackState.FORMATE_NOT_SURPORT->{
                    toast("不支持的音频格式")
                }
                MediaPlayerHelper.CallBackState.INFO->{
                    this@CartoonAdaptionActivity.cartoonItemHAdapter.getViewByPosition(mBinding.vBookView.currentPosition,R.id.vLyrics)?.let {
                        with(it as SimpleLyricsView<CartoonWordBean>){
                            scrollToTop()
                        }
                    }
                }
                // os[0] is the current position as an Int. A newline entry counts as reached once
                // its end time has passed; any other word counts once its start time has passed.
                // For example, at 1500 a word starting at 1200 is marked.
                MediaPlayerHelper.CallBackState.PROGRESS->{
                    Log.i("MediaPlayerHelper","progress: ${os[0]}")
                    this@CartoonAdaptionActivity.cartoonItemHAdapter.getViewByPosition(mBinding.vBookView.currentPosition,R.id.vLyrics)?.let {
                        with(it as SimpleLyricsView<CartoonWordBean>){
                            setVoiceProgress {
                                val word = it
                                if (word.text == "\n") word.endTime <= os[0] as Int else word.startTime <= os[0] as Int
                            }
                        }
                    }
                    mViewModel.currentPlayTime[mBinding.vBookView.currentPosition] = (os[0] as Int)
                }
                MediaPlayerHelper.CallBackState.COMPLETE->{
                    // Marks only the current page as finished and sets every other page to false,
                    // so at most one page is finished at a time.
                    mViewModel.cartoonStoryBean.pages.forEachIndexed { index, _ ->
                        mViewModel.currentPlayFinish[index] = index == mBinding.vBookView.currentPosition
                    }

                    // A completed page records its full voiceDuration instead of the last progress
                    // value.
                    mViewModel.currentPlayTime[mBinding.vBookView.currentPosition] = mViewModel.cartoonStoryBean.pages[mBinding.vBookView.currentPosition].voiceDuration

                    // Completing the last page submits the reading info, and the result opens the
                    // finish screen in initObserve.
                    if (mBinding.vBookView.currentPosition == mViewModel.cartoonStoryBean.pages.size - 1){
                        submitReadInfo()
                    }

                    // nextPage leads to onChanged and then playPosition for the next page. In
                    // manual mode, the page stays paused and checked, and the lyrics stop
                    // auto-scrolling.
                    if (mViewModel.isAutoTurn){
                        mBinding.vBookView.nextPage()
                    }else{
                        mBinding.vPlayCb.isChecked = true
                        this@CartoonAdaptionActivity.cartoonItemHAdapter.getViewByPosition(mBinding.vBookView.currentPosition,R.id.vLyrics)?.let {
                            with(it as SimpleLyricsView<CartoonWordBean>){
                                closeAutoScroll()
                            }
                        }
                    }
                }
                else->{

                }
            }
        }
    }

    private fun submitReadInfo() {
        mViewModel.submitReadInfo()
    }

    override fun onStop() {
        super.onStop()
        // Playback stops when the activity leaves the screen and is not restarted here.
        MediaPlayerHelper.getInstance().stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mute is turned off before the shared player is released.
        MediaPlayerHelper.getInstance().muteVoice(false)
        MediaPlayerHelper.getInstance().release()
    }
}
