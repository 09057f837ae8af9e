/*
 * Runs a voice chat screen about a book story: it loads the chat history, lets the user ask by
 * holding a button to speak or by tapping a suggested question, and shows the streamed reply and
 * reads it aloud. A spoken question is recognized to text by SpeechRecognizer, and the recorded
 * PCM is converted to WAV and uploaded. The uploadPath observer then adds the user row and an
 * assistant placeholder and calls chatWithGPT. Each reply message reaches appendBotMsg, which may
 * hand it to speech and queues it for a coroutine that adds one piece to the last row every 200 ms
 * until that row equals the finished full text. playingPosition, isInAppend and voicePieces are
 * shared by these paths and the click handlers; while playingPosition is not -1, the voice button
 * and the suggestions refuse new questions.
 */
package com.sollalor.module.home.ui.activity

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.permissionx.guolindev.PermissionX
import com.sollalor.baseframe.base.BaseApplication
import com.sollalor.baseframe.base.ali.ars.AsrResultCallback
import com.sollalor.baseframe.base.ali.player.AudioPlayerCallback
import com.sollalor.baseframe.base.ali.recognizer.SpeechRecognizer
import com.sollalor.baseframe.base.ktx.gone
import com.sollalor.baseframe.base.ktx.viewId
import com.sollalor.baseframe.base.ktx.visible
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.PcmToWavUtil
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.common.mediaplayer.MediaPlayerHelper
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.home.adapter.ChatMultiAdapter
import com.sollalor.module.home.adapter.ChatOtherAnswerAdapter
import com.sollalor.module.home.bean.ChatAnswerContentMsgBean
import com.sollalor.module.home.bean.MessageItemBean
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_LOADING
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_NORMAL
import com.sollalor.module.home.bean.MessageItemBean.Companion.MSG_STATE_PLAYING
import com.sollalor.module.home.bean.MessageItemBean.Companion.USER_TYPE
import com.sollalor.module.home.bean.OtherQuestionInfoBean
import com.sollalor.module.home.databinding.HomeActivityChatBinding
import com.sollalor.module.home.ui.vm.ChatVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

@Route(path = "/module_home/ChatActivity")
@AndroidEntryPoint
class ChatActivity : BaseActivity<HomeActivityChatBinding, ChatVM>() {
  /**
   * bookId, bookName, storyId and storyName are sent with every history request, and bookId and
   * storyId with every suggested-question page request.
   */
  var bookId: String = ""
  var bookName: String = ""
  var storyId: String = ""
  var storyName: String = ""
  /**
   * Set only by processData from the newest history message; until then it is uninitialized, and
   * the voice button and suggestion taps check isInitialized before using it.
   */
  private lateinit var mChatId: String
  private lateinit var mRoomId: String
  /**
   * Speech token from the chatToken observer; word2VoiceAuto skips a piece while it is null, and
   * the voice button and word2Voice ask the ViewModel for a new one when it is null or empty.
   */
  internal var token: String? = null
  /**
   * The question being asked: the latest recognition result, each onResult overwriting the
   * previous one, or the text of a tapped suggestion; uploadUserInfo and the uploadPath observer
   * reject it when empty.
   */
  var userTalkMsg: String? = null
  private val userId by lazy(UserIdProvider)
  private val userName by lazy { SpUtils.getString("nickName", "") }
  /**
   * True while the drain coroutine in appendBotMsg runs; it keeps a second loop from starting, and
   * it makes bubble taps wait or speak botReadContent instead of the row text.
   */
  val isInAppend = AtomicBoolean(false)
  /**
   * Set when the user stops a reply being read, so later streamed pieces of that reply are no
   * longer spoken automatically; cleared whenever a new question starts.
   */
  private var isUserPause: AtomicBoolean = AtomicBoolean(false)
  /**
   * Full text from the finish message; the drain loop stops once the last row's content equals it,
   * so until that message arrives the loop keeps idling.
   */
  private var fullContent: String? = null
  /**
   * Adapter index of the row being played, spoken or awaiting its reply, or -1 for none.
   */
  var playingPosition = -1
  /**
   * Set by a finish message; the last finished piece in word2VoiceAuto ends the reply only once it
   * is true.
   */
  private var isBotWordFinish = false
  /**
   * Streamed pieces of the current reply handed to speech whose playback has not ended yet.
   */
  private val voicePieces = AtomicInteger(0)
  /**
   * True once recognition has reported onStart, so ACTION_UP stops recognition only when it has
   * begun.
   */
  internal var isVoice2Word = false
  private val permissionList = listOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.RECORD_AUDIO
  )

  @Inject
  lateinit var chatAdapter: ChatMultiAdapter

  @Inject
  lateinit var chatAnswerAdapter: ChatOtherAnswerAdapter
  override fun createVB() = HomeActivityChatBinding.inflate(layoutInflater)
  override val mViewModel: ChatVM by viewModels()

  /**
   * Holds reply pieces between appendBotMsg and its drain loop; the default capacity is
   * Integer.MAX_VALUE, so put does not wait in practice, and the lazy init is synchronized because
   * IO coroutines may touch it first.
   */
  internal val unboundedLinkedBlockingQueue: LinkedBlockingDeque<String> by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    LinkedBlockingDeque<String>()
  }
  private var jobTake: Job? = null
  private var jobPut: Job? = null

  /**
   * Text of the current reply received so far; it is replaced by the full text on finish and
   * cleared by the placeholder and when the drain loop ends. A reply tapped while the loop still
   * runs speaks this text.
   */
  private var botReadContent = ""

  override fun initObserve() {
    mViewModel.run {
      // When first is true, the refresh spinner stops, and on success newDataSize rows are only
      // announced as inserted at index 0, so older rows appear above; the rows themselves are not
      // added here. Otherwise, success calls processData and failure shows the error state.
      chatMsgLoadLD.observe(this@ChatActivity) {
        it ?: return@observe
        if (it.first) {
          mBinding.vRefreshLayout.isRefreshing = false
          if (it.second) {
            chatAdapter.notifyItemRangeInserted(0, newDataSize)
          }
        } else {
          if (it.second) {
            processData()
          } else {
            mBinding.vState.showError()
          }
        }
      }
      // Once all history is loaded, pull-to-refresh is turned off.
      isLoadAllLD.observe(this@ChatActivity) {
        it ?: return@observe
        mBinding.vRefreshLayout.isEnabled = !it
      }
      chatToken.observe(this@ChatActivity) {
        it ?: return@observe
        token = it
        chatAdapter.setTokenValue(it)
      }
      // Fires after uploadVoiceFile with the uploaded path: the user row gets that path, an
      // assistant placeholder follows, and only then is the question sent with the path.
      uploadPath.observe(this@ChatActivity) {
        it ?: return@observe
        if (!userTalkMsg.isNullOrEmpty()) {
          it?.let { path ->
            appendUserMsg(path, userTalkMsg!!)
            appendBotMsg(ChatAnswerContentMsgBean(false, false, "", "", isStartPlaceholder = true))
          }
          mViewModel.run {
            chatWithGPT(
              mChatId, mRoomId, it ?: "", userTalkMsg!!
            )
          }
        } else {
          toast("语音转换异常，请重试")
        }
      }
      // After the last suggested-question page, load-more is ended and its listener removed, so no
      // further page is requested.
      isLoadOtherAllLD.observe(this@ChatActivity) {
        it ?: return@observe
        chatAnswerAdapter.loadMoreModule.run {
          loadMoreEnd(true)
          setOnLoadMoreListener(null)
          isEnableLoadMore = false
        }
      }
      // When first is true a page load has finished, and on success it completes the load-more;
      // otherwise setChatOtherVisible shows or hides the suggestion toggle.
      answerOtherLoadLD.observe(this@ChatActivity) {
        it ?: return@observe
        if (it.first) {
          chatAnswerAdapter.loadMoreModule.run {
            if (it.second) loadMoreComplete()
          }
        } else {
          setChatOtherVisible()
        }
      }
      answerMessage.observe(this@ChatActivity) {
        it ?: return@observe
        appendBotMsg(it)
      }
    }
  }

  /**
   * The toggle shows only with at least two suggested questions; for example, a list of one hides
   * it just like an empty list. The adapter gets the list only in the visible case.
   */
  private fun setChatOtherVisible() {
    if (mViewModel.answerOtherMessage.isNotEmpty()) {
      if (mViewModel.answerOtherMessage.size > 1) {
        mBinding.vChatOtherQue.visible()
        chatAnswerAdapter.setNewInstance(mViewModel.answerOtherMessage)
      } else {
        mBinding.vChatOtherQue.gone()
      }
    } else {
      mBinding.vChatOtherQue.gone()
    }
  }

  /**
   * Adds the asker's row with the current time and the uploaded voice path (empty for a tapped
   * suggestion), then scrolls to it.
   */
  private fun appendUserMsg(uploadPath: String, userTalkMsg: String) {
    val time = System.currentTimeMillis()
    val messageItemBean = MessageItemBean(
      chatId = mChatId,
      userTalkMsg, "",
      "user",
      mRoomId,
      time,
      0,
      uploadPath,
      1
    )
    chatAdapter.addData(messageItemBean)
    mBinding.vChatRv.scrollToBottomOfItem(chatAdapter.data.size - 1)
  }


  /**
   * Handles one reply message in three cases. A start placeholder adds a loading assistant row and
   * returns. A finish message records the full text and server id. Any other piece is spoken if
   * reading is on. Finish messages and normal pieces are then queued for the drain loop.
   */
  private fun appendBotMsg(chatMsg: ChatAnswerContentMsgBean) {
    if (chatMsg.isStartPlaceholder) {
      botReadContent = ""
      val time = System.currentTimeMillis()
      val messageItemBean = MessageItemBean(
        chatId = mChatId,
        content = "",
        id = "-1",
        "assistant",
        mRoomId,
        time,
        isPlaying = MSG_STATE_LOADING
      )
      //只需要首段添加数据
      chatAdapter.addData(messageItemBean)
      // Resetting the count and pointing playingPosition at the new row turns on word2VoiceAuto
      // for this reply and blocks new questions until it ends.
      voicePieces.set(0)
      playingPosition = chatAdapter.data.size - 1
      chatAdapter.notifyItemChanged(chatAdapter.data.size - 1)
      mBinding.vChatRv.scrollToBottomOfItem(chatAdapter.data.size - 1)
      return
    }
    if (chatMsg.isFinish) {
      fullContent = chatMsg.fullContent
      botReadContent = chatMsg.fullContent ?: ""
      isBotWordFinish = true
      // Only a row still carrying the placeholder id "-1" or an empty id gets the server id,
      // keeping "-1" if msgId is null; the like buttons accept the row only after this.
      if (chatAdapter.data.last().id.isEmpty() || chatAdapter.data.last().id == "-1") {
        chatAdapter.data.last().id = chatMsg.msgId ?: "-1"
      }
    } else {
      botReadContent += chatMsg.content
      if (playingPosition != -1 && !isUserPause.get()) {
        word2VoiceAuto(chatMsg)
      }
    }

    //添加第一种处理：只追加到字符缓存区，对用户来说是无感知的
    jobPut = lifecycleScope.launch(context = Dispatchers.IO) {
      unboundedLinkedBlockingQueue.put(chatMsg.content)
    }

    //添加第二种处理,每200毫秒消费一个字符串
    jobTake = lifecycleScope.launch(context = Dispatchers.IO) {
      // No loop starts when one already runs, or for the finish message, whose content is still
      // queued above for the running loop.
      if (isInAppend.get() || chatMsg.isFinish) {
        return@launch
      }
      isInAppend.set(true)
      // Each pass first checks for completion, then takes one piece (possibly none yet), waits 200
      // ms and appends it. For example, pieces "Hel", "lo" and "!" read "Hello!" after about 600
      // ms, and the next check stops the loop once fullContent is "Hello!".
      while (true) {
        // The rows and fullContent are changed on the main thread, so they are read there too.
        if (withContext(Dispatchers.Main) { chatAdapter.data.last().content == fullContent }) {
          //需要停止的条件，已经追加的数据==fullContent
          isInAppend.set(false)
          // Clearing drops any piece still queued, so nothing is appended past fullContent.
          unboundedLinkedBlockingQueue.clear()
          botReadContent = ""
          // With no piece left to be spoken (all ended, or none could be), the reply ends here.
          if (voicePieces.get() == 0) Word2VoiceAutoCallback(this@ChatActivity).playOver()
          break
        }
        // poll returns null when nothing is queued yet; the pass then only waits another 200 ms.
        val textContent = unboundedLinkedBlockingQueue.poll()
        delay(200)
        textContent?.let {
          withContext(Dispatchers.Main) {
            chatAdapter.apply {
              data.last().content += it
              notifyItemChanged(data.size - 1)
            }
          }
        }
      }
    }
  }

  /**
   * True when the list is empty or its last row is not an assistant row still carrying the
   * placeholder id "-1"; false only while such a placeholder is the last row.
   */
  private fun isFirstAddItem(): Boolean {
    if (chatAdapter.data.isEmpty()) {
      return true
    } else if (chatAdapter.data.last().role != "assistant" || chatAdapter.data.last().id != "-1") {
      return true
    }
    return false
  }

  /**
   * The piece is counted before its coroutine launches, so a piece still waiting for speech is
   * included when earlier pieces finish; a null token skips the piece without counting it.
   */
  private fun word2VoiceAuto(chatMsg: ChatAnswerContentMsgBean) {
    if (token != null) {
      voicePieces.incrementAndGet()
      lifecycleScope.launch(context = Dispatchers.IO) {
        SpeechRecognizer.getInstance().word2Voice(
          BaseApplication.context,
          token!!,
          chatMsg.content,
          object : AudioPlayerCallback {
            // Each piece that starts playing calls playStart on a new Word2VoiceAutoCallback for
            // this activity.
            override fun playAudioBegin() { Word2VoiceAutoCallback(this@ChatActivity).playStart() }
            // The last spoken piece ends the reply once its text is all shown, its server id is set
            // and the finish message has arrived; if the text is still being shown, the drain loop
            // ends it.
            override fun playAudioFinish() {
              // For example, with two pieces, the first to end drops the count to 1 and does
              // nothing, and the second drops it to 0 and may end the reply.
              if (voicePieces.decrementAndGet() == 0 && !isInAppend.get()) {
                if (chatAdapter.data.last().id.isEmpty() || chatAdapter.data.last().id == "-1") return
                if (isBotWordFinish) {
                  Word2VoiceAutoCallback(this@ChatActivity).playOver()
                }
              }
            }

            // Errors go through playAudioFinish, so a failed piece still lowers the count.
            override fun playAudioError() = playAudioFinish()
          })
      }
    }
  }


  /**
   * Empty history shows the empty state and leaves mChatId and mRoomId unset. Otherwise the ids
   * come from the newest (last) message, the voice button becomes clickable and the list scrolls
   * to the end.
   */
  private fun processData() {
    if (mViewModel.chatHistoryMsgList.isEmpty()) {
      mBinding.vState.showEmpty()
    } else {
      mBinding.vState.showContent()
      val chatMsg = mViewModel.chatHistoryMsgList[mViewModel.chatHistoryMsgList.size - 1]
      mChatId = chatMsg.chatId
      mRoomId = chatMsg.roomId
      mBinding.vChatVoice.setClickable(true)
      chatAdapter.setNewInstance(mViewModel.chatHistoryMsgList)
      mBinding.vChatRv.scrollToBottomOfItem(chatAdapter.data.size - 1)
    }
  }

  /**
   * Shows loading, then asks for the first suggested-question page, a speech token and the history
   * with the true flag; each result arrives through an observer in initObserve.
   */
  override fun initRequestData() {
    mBinding.vState.showLoading()
    mViewModel.run {
      pageAnswerList(bookId, storyId)
      getToken()
      getHistoryMsg(
        bookId,
        bookName,
        userId,
        userName,
        storyId,
        storyName,
        true
      )
    }
  }

  /**
   * Sets up both lists and all listeners; the animations start here, and isAnim is set so that
   * onResume does not start them again.
   */
  override fun HomeActivityChatBinding.initView() {
    val binding = this
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //保持屏幕常亮模式
    //适配
    BarUtils.addMarginTopEqualStatusBarHeight(binding.vHeaderRoot)

    binding.vPhoneImg.startAnimation()
    binding.vLeftLink.startAnimation()
    binding.vRightLink.startAnimation()
    mViewModel.isAnim = true

    binding.vUserHeader.load(SpUtils.getString("wxAvatar", "")) {
      placeholder(com.sollalor.module.home.R.drawable.common_head_pic_tiaotiao)
      error(com.sollalor.module.home.R.drawable.common_head_pic_tiaotiao)
      transformations(CircleCropTransformation()) // 裁剪为圆形
    }
    binding.vUserName.setText(SpUtils.getString("nickName", "跳跳同学"))
    binding.vChatRv.apply {
      layoutManager = LinearLayoutManager(context)
    }.adapter = chatAdapter
    // Change animations are off because the drain loop redraws the last row every 200 ms.
    binding.vChatRv.itemAnimator?.setChangeDuration(0)

    chatAnswerAdapter.setOnItemClickListener { adapter, _, position ->
      // Without history there is no chatId or roomId to ask with (see processData).
      if (!::mChatId.isInitialized) return@setOnItemClickListener
      if (playingPosition != -1) {
        toast("等待阅读完毕后再提问吧")
        return@setOnItemClickListener
      }
      // Clearing the pause lets the new reply be spoken automatically.
      isUserPause.set(false)
      val item = adapter.getItem(position) as OtherQuestionInfoBean
      userTalkMsg = item.questionInfo
      mViewModel.run {
        // Unlike the spoken path, the question goes out with an empty voice path, before its rows
        // are added.
        chatWithGPT(mChatId, mRoomId, "", item.questionInfo)
      }
      appendUserMsg("", item.questionInfo.trim())
      appendBotMsg(ChatAnswerContentMsgBean(false, false, "", "", isStartPlaceholder = true))
      binding.vChatOtherRv.gone()
    }
    chatAnswerAdapter.loadMoreModule.run {
      isEnableLoadMore = true
      isAutoLoadMore = true
      // Pages load automatically near the end of the list, but not while the loaded items do not
      // fill it.
      isEnableLoadMoreIfNotFullPage = false
      setOnLoadMoreListener {
        mViewModel.pageAnswerList(bookId, storyId)
      }
    }
    binding.vChatOtherRv.apply {
      layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
      }
    }.adapter = chatAnswerAdapter
    binding.vChatOtherRv.itemAnimator?.setChangeDuration(0)

    // Shows or hides the suggestion list, or toasts when no suggestion is loaded.
    binding.vChatOtherQue.setOnClickListener(OnSingleClickListener {
      if (chatAnswerAdapter.data.size > 0) {
        binding.vChatOtherRv.visibility =
          if (binding.vChatOtherRv.visibility != View.GONE) View.GONE else View.VISIBLE
      } else {
        toast("暂无更多问题")
      }
    })


    // Consumes every touch by returning true, and does nothing until history has supplied a chat
    // id.
    binding.vChatVoice.setOnTouchListener { _, event ->

      val action = event.action
      if (!::mChatId.isInitialized) return@setOnTouchListener true
      // Recording is allowed only while nothing is playing or awaiting a reply.
      if (playingPosition == -1) {
        when (action) {
          MotionEvent.ACTION_DOWN -> {
            if (mBinding.vChatOtherRv.visibility == View.VISIBLE) {
              binding.vChatOtherRv.gone()
            }
            isUserPause.set(false)
            // Both permissions must already be granted; otherwise they are requested, and the user
            // has to press again.
            if (PermissionX.isGranted(
                this@ChatActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
              ) and PermissionX.isGranted(
                this@ChatActivity,
                Manifest.permission.RECORD_AUDIO
              )
            ) {
              if (!token.isNullOrEmpty()) {
                mBinding.vChatVoiceText.text = "松开结束"
                setChatOtherVisible()
                mBinding.vChatSoundRecordInclude.vSoundRecordRoot.visible()
                // Results stream in while the button is held; onFinish calls uploadUserInfo, which
                // converts and uploads the recording.
                SpeechRecognizer.getInstance()
                  .voice2Word(this@ChatActivity, token!!, object : AsrResultCallback {
                    override fun onStart() {
                      isVoice2Word = true
                    }

                    override fun onResult(result: String) {
                      userTalkMsg = result
                    }

                    override fun onFinish() {
                      uploadUserInfo()
                    }
                  })
              } else {
                mViewModel.getToken()
                toast("获取Token失败，请重试")
              }
            } else {
              requestPermission()
            }

          }

          // Releasing stops recognition only if it started, restores the label, hides the overlay
          // and stops the wave animation.
          MotionEvent.ACTION_UP -> {
            if (isVoice2Word) {
              SpeechRecognizer.getInstance().stopVoice2Word()
              isVoice2Word = false
            }
            binding.vChatVoiceText.text = "按住说话"
            setChatOtherVisible()
            mBinding.vChatSoundRecordInclude.vSoundRecordRoot.gone()
            (binding.vChatSoundRecordInclude.vChatVoiceWave.background as AnimationDrawable).stop()
          }

          MotionEvent.ACTION_MOVE -> {
            Log.i("chat", "ACTION_MOVE, y = ${event.y} , x = ${event.x}")
          }
        }
      } else {
        // The toast is shown on ACTION_DOWN only, not once per move event.
        if (action == MotionEvent.ACTION_DOWN) {
          toast("等待阅读完毕后再提问吧")
        }
      }
      true
    }
    chatAdapter.addChildClickViewIds(
      com.sollalor.module.home.R.id.vMessageRight,
      com.sollalor.module.home.R.id.vMessageLeft,
      com.sollalor.module.home.R.id.vLikeState,
      com.sollalor.module.home.R.id.vUnLikeState
    )
    chatAdapter.setOnItemChildClickListener { adapter, view, position ->
      val item = adapter.getItem(position) as MessageItemBean
      if (view.viewId == com.sollalor.module.home.R.id.vLikeState) {
        if (item.id.isEmpty() || item.id == "-1") {
          toast("等待阅读完毕后再操作吧")
          return@setOnItemChildClickListener
        }
        // Like toggles between 1 and 0: a row at 2 becomes 1, and a row at 1 becomes 0. The new
        // status is sent and the row redrawn.
        if (item.praiseStatus != 1) {
          item.praiseStatus = 1
        } else {
          item.praiseStatus = 0
        }
        changePraiseStatus(item.id, item.praiseStatus)
        chatAdapter.notifyItemChanged(position)
      } else if (view.viewId == com.sollalor.module.home.R.id.vUnLikeState) {
        if (item.id.isEmpty() || item.id == "-1") {
          toast("等待阅读完毕后再操作吧")
          return@setOnItemChildClickListener
        }
        // Dislike toggles between 2 and 0 in the same way.
        if (item.praiseStatus != 2) {
          item.praiseStatus = 2
        } else {
          item.praiseStatus = 0
        }
        changePraiseStatus(item.id, item.praiseStatus)
        chatAdapter.notifyItemChanged(position)
      } else {
        // Before another bubble is handled, anything playing at a different position is stopped
        // and its row reset, but not while a reply is still being shown or is loading.
        if (!isInAppend.get() && playingPosition != -1 && playingPosition != position && chatAdapter.data.last().isPlaying != MSG_STATE_LOADING) {
          chatAdapter.getItem(playingPosition).isPlaying = MSG_STATE_NORMAL
          stopUserVoice(false)
          SpeechRecognizer.getInstance().stopWord2Voice()
          chatAdapter.notifyItemChanged(playingPosition)
          playingPosition = -1
        }
        if (item.role == "user" && view.viewId == com.sollalor.module.home.R.id.vMessageRight) {
          // Recordings cannot be replayed while a reply is being shown or its row is loading.
          if (isInAppend.get() || chatAdapter.data.last().isPlaying == MSG_STATE_LOADING) {
            toast("等待阅读完毕后再操作吧")
            return@setOnItemChildClickListener
          }

          val item = chatAdapter.getItem(position)
          if (item.voiceLink.isNullOrEmpty()) {
            toast("音频地址为空")
          } else {
            // Called on the main thread, runOnUiThread runs the toggle at once, so the next check
            // sees the new state.
            changeItemState(item, position)
            if (item.isPlaying == MSG_STATE_PLAYING) {
              playingPosition = position
              MediaPlayerHelper.getInstance()
                .playUrl(BaseApplication.context, item.voiceLink, false)
              // The listener resets the playing row when playback completes or fails, but only if
              // the tapped position still holds a user row.
              MediaPlayerHelper.getInstance().setOnStatusCallbackListener { state, _ ->
                when (state) {
                  MediaPlayerHelper.CallBackState.COMPLETE,
                  MediaPlayerHelper.CallBackState.ERROR,
                  MediaPlayerHelper.CallBackState.EXCEPTION -> {
                    if (chatAdapter.getItemViewType(position) == USER_TYPE) {
                      chatAdapter.getItem(playingPosition).isPlaying = MSG_STATE_NORMAL
                      chatAdapter.notifyItemChanged(playingPosition)
                      playingPosition = -1
                    }
                  }

                  else -> Log.i("chat", state.toString())
                }
              }
            } else {
              // A second tap on the playing recording stops it.
              stopUserVoice(false)
              playingPosition = -1
            }
          }
        } else if (item.role == "assistant" && view.viewId == com.sollalor.module.home.R.id.vMessageLeft) {
          if (item.isPlaying == MSG_STATE_LOADING) return@setOnItemChildClickListener
          changeItemState(item, position)
          if (item.isPlaying == MSG_STATE_PLAYING) {
            playingPosition = position
            isUserPause.set(false)
            // While the drain loop runs, the reply row holds only part of the text, so
            // botReadContent, the text received so far, is spoken instead.
            word2Voice(
              if (isInAppend.get()) {
                botReadContent
              } else {
                item.content
              }, object : AudioPlayerCallback {
                override fun playAudioBegin() {}
                override fun playAudioFinish() {
                  changeItemState(item, position)
                  playingPosition = -1
                }

                override fun playAudioError() {}
              }
            )
          } else {
            // Stopping by hand also sets the pause, so the remaining streamed pieces are not
            // spoken.
            isUserPause.set(true)
            playingPosition = -1
            SpeechRecognizer.getInstance().stopWord2Voice()
          }
        }
      }
    }
    binding.vRefreshLayout.setColorSchemeResources(com.sollalor.module.home.R.color.base_colorAccent)
    // Pulling down requests history with the false flag; the result comes back through
    // chatMsgLoadLD.
    binding.vRefreshLayout.setOnRefreshListener {
      mViewModel.run {
        getHistoryMsg(
          bookId,
          bookName,
          userId,
          userName,
          storyId,
          storyName,
          false
        )
      }
    }
  }

  private fun changePraiseStatus(id: String, praiseStatus: Int) {
    mViewModel.changePraiseStatus(id, praiseStatus)
  }


  /**
   * Toggles between normal and playing and redraws the row; any other state, such as loading, is
   * left as is but still redrawn. The toggle runs at once when called on the main thread and is
   * posted otherwise.
   */
  internal fun changeItemState(item: MessageItemBean, position: Int) {
    runOnUiThread {
      when (item.isPlaying) {
        MSG_STATE_NORMAL -> {
          item.isPlaying = MSG_STATE_PLAYING
        }

        MSG_STATE_PLAYING -> {
          item.isPlaying = MSG_STATE_NORMAL
        }
      }
      chatAdapter.notifyItemChanged(position)
    }
  }


  /**
   * Speaks text only after storage permission is granted; a denial leads to a settings dialog, and
   * a missing token requests a new one instead of speaking.
   */
  private fun word2Voice(text: String, playerCallback: AudioPlayerCallback) {
    PermissionX.init(this).permissions(
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    ).onForwardToSettings { scope, deniedList ->
      scope.showForwardToSettingsDialog(
        deniedList,
        "需要去应用程序设置当中手动开启权限",
        "去设置",
        "取消"
      )
    }.request { allGranted, _, _ ->
      if (allGranted) {
        if (!token.isNullOrEmpty()) {
          if (text.length > 300) {
            toast("大于300字，暂不支持长文本")
          }
          lifecycleScope.launch(context = Dispatchers.IO) {
            SpeechRecognizer.getInstance().word2Voice(BaseApplication.context, token!!, text, playerCallback)
          }
        } else {
          mViewModel.getToken()
          toast("获取Token失败，请重试")
        }
      } else {
        toast("需要权限才能使用")
      }

    }
  }


  override fun onResume() {
    super.onResume()
    // isAnim pairs these calls with onPause, so the animations start only when stopped and stop
    // only when running.
    if (!mViewModel.isAnim) {
      mBinding.run {
        vPhoneImg.startAnimation()
        vLeftLink.startAnimation()
        vRightLink.startAnimation()
      }
      mViewModel.isAnim = true
    }
  }

  override fun onPause() {
    super.onPause()
    if (mViewModel.isAnim) {
      mBinding.run {
        vPhoneImg.stopAnimation()
        vLeftLink.stopAnimation()
        vRightLink.stopAnimation()
      }
      mViewModel.isAnim = false
    }
  }

  /**
   * Asks for recording and storage permissions; granting them does not start recording, so the
   * button must be pressed again.
   */
  private fun requestPermission() {
    PermissionX.init(this).permissions(
      permissionList
    ).onForwardToSettings { scope, deniedList ->
      scope.showForwardToSettingsDialog(
        deniedList,
        "需要去应用程序设置当中手动开启权限",
        "去设置",
        "取消"
      )
    }.request { allGranted, _, _ ->
      if (!allGranted) {
        toast("需要权限才能使用")
      }
    }
  }

  /**
   * Needs recognized text first. Then, off the main thread, it takes the recorder's PCM output if
   * it exists and is non-empty, writes a WAV next to it and uploads it; the result comes back
   * through uploadPath.
   */
  internal fun uploadUserInfo() {
    if (userTalkMsg.isNullOrEmpty()) {
      toast("请说出你的问题！")
      return
    }
    lifecycleScope.launch(context = Dispatchers.IO) {
      SpeechRecognizer.getInstance().outputFileUserVoiceFile?.let { outputFile ->
        val pcmFile = outputFile.takeIf { it.exists() && it.length() > 0 }
        pcmFile?.let { file ->
          //合并pcm-》wav
          val wavFilePath = file.absolutePath.replace(".pcm", ".wav")
          PcmToWavUtil.mergePCMFilesToWAVFile(listOf(file.absolutePath), wavFilePath)
          wavFilePath?.let { it ->
            mViewModel.uploadVoiceFile(it)
          } ?: toast("语音文件异常，请重试")
        } ?: toast("语音文件异常，请重试")
      } ?: toast("语音文件异常，请重试")
    }
  }


  /**
   * Leaving the screen stops speech output, recognition and recording playback; the media player
   * is kept and is released only in onDestroy.
   */
  override fun onStop() {
    // 停止音频播放器
    SpeechRecognizer.getInstance().stopWord2Voice()
    // 停止语音识别
    SpeechRecognizer.getInstance().stopVoice2Word()
    stopUserVoice(false)
    super.onStop()
  }

  override fun onDestroy() {
    stopUserVoice(true)
    super.onDestroy()
  }

  /**
   * 自定义滚动底部方法
   * @param position 滚动到指定的位置
   */
  internal fun RecyclerView.scrollToBottomOfItem(position: Int) {
    try {
      val layoutManager = layoutManager as LinearLayoutManager
      val positionView = layoutManager.findViewByPosition(position)
      if (positionView != null) {
        val positionViewHeight = positionView.height
        val recyclerViewHeight = this.height
        // 当item的高度大于 rv的高度时候，将item的顶部滚动到屏幕顶部，这样可以优先显示全当前item的内容
        if (positionViewHeight > recyclerViewHeight) {
          // For example, a 1500 px row in a 1000 px list gives offset -500: the row's top sits 500
          // px above the list's top, so its bottom lines up with the list's bottom.
          val distance = positionViewHeight - recyclerViewHeight
          layoutManager.scrollToPositionWithOffset(position, -(distance))
        } else {
          // 当item的高度不大于 rv的高度时候，直接滚动到该位置
          layoutManager.scrollToPosition(
            position
          )
        }
      } else {
        // A row that is not laid out has no view to measure, so the list scrolls to it plainly.
        layoutManager.scrollToPosition(position)
      }

    } catch (e: Exception) {
      // For example, a layout manager that is not a LinearLayoutManager makes the cast throw, and
      // the list falls back to a smooth scroll.
      e.printStackTrace()
      //如果发生异常 使用简单的滚动到底部
      smoothScrollToPosition(position)
    }
  }

  /**
   * The status listener is removed before stopping, so the stop cannot reach the listener set by
   * the bubble click handler; the player is released only when needRelease is true, as in
   * onDestroy.
   */
  private fun stopUserVoice(needRelease: Boolean) {
    MediaPlayerHelper.getInstance().setOnStatusCallbackListener(null)
    MediaPlayerHelper.getInstance().stop()
    if (needRelease) {
      MediaPlayerHelper.getInstance().release()
    }
  }
}
