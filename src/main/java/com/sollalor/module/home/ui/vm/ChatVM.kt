/*
 * Manages chat-screen state: paged history messages, paged answers from other users, a
 * voice-recognition token, voice file uploads and streamed GPT answers. Each public method
 * launches a coroutine on the IO dispatcher, collects a flow from ChatRepo and reports results
 * through LiveData, while failures are shown as a toast. The two page counters advance only inside
 * a successful collect, so repeated calls walk through successive pages. Observers read
 * newDataSize and the cached lists after the matching load LiveData fires.
 */
package com.sollalor.module.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalor.baseframe.base.mvvm.vm.BaseViewModel
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.module.home.bean.ChatAnswerContentMsgBean
import com.sollalor.module.home.bean.MessageItemBean
import com.sollalor.module.home.bean.OtherQuestionInfoBean
import com.sollalor.module.home.ui.repo.ChatRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatVM @Inject constructor(private val mRepo: ChatRepo) : BaseViewModel() {
    /**
     * 本次加载新增的消息条数
     */
    var newDataSize = 0

    /**
     * 接口取历史消息的页码
     */
    private var pageNum = 0

    /**
     * 接口取回答消息的页码
     */
    private var pageNumOtherAnswer = 0

    /**
     * 是否应该加动画
     */
    var isAnim = true

    private val pageSize = 20// 加载历史消息时接口取数据条数

    private val pageSizeOtherAnswer = 20// 加载他人回答消息时接口取数据条数

    /**
     * 聊天消息加载完成的通知
     */
    val chatMsgLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 历史消息是否加载结束
     */
    val isLoadAllLD = MutableLiveData<Boolean>()

    /**
     * 聊天历史记录
     */
    val chatHistoryMsgList = mutableListOf<MessageItemBean>()//暂时用来缓存加载的以往消息
    /**
     * 声音识别的用户凭证
     */
    val chatToken = MutableLiveData<String>()

    /**
     * 语音资源上传成功的回调
     */
    val uploadPath = MutableLiveData<String>()

    /**
     * 获取ChatGPT回答内容
     */
    val answerMessage = MutableLiveData<ChatAnswerContentMsgBean>()

    /**
     * 他人回答是否加载结束完毕
     */
    val isLoadOtherAllLD = MutableLiveData<Boolean>()

    /**
     * 他人回答
     */
    val answerOtherMessage = mutableListOf<OtherQuestionInfoBean>()

    /**
     * 他人回答列表加载完成
     * @value first 是否不是第一页
     * @value second 是否成功
     */
    val answerOtherLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 获取聊天历史消息
     * @param isFirst 是否用于初始化
     */
    fun getHistoryMsg(
        bookId: String,
        bookName: String,
        userId: String,
        userName: String,
        storyId: String,
        storyName: String,
        isFirst: Boolean
    ) {
        // Work runs on IO, which is why results are published with postValue rather than by
        // setting values directly.
        viewModelScope.launch(Dispatchers.IO) {
            // Reset before the request so that a failed load reports zero new items.
            newDataSize = 0
            mRepo.getHistoryMsg(
                bookId,
                bookName,
                userId,
                userName,
                storyId,
                storyName,
                pageSize,
                pageNum,
                isFirst
            )
                .catch {
                    it.printStackTrace()
                    toast(it.message ?: "")
                    newDataSize =0
                    // The first value is true for any page after the first, letting the observer
                    // tell the initial load apart from loading older messages.
                    chatMsgLoadLD.postValue(Pair(first = pageNum != 0, second = false))
                }
                .collect {
                    // Each older page is inserted at index 0, so the cached list stays
                    // oldest-first across calls.
                    chatHistoryMsgList.addAll(0, it.historyMsg.records)
                    newDataSize = it.historyMsg.records.size
                    // Marks history as finished on a short page or when the server's page count
                    // equals the current page index. For example, 13 records against a page size
                    // of 20 ends paging.
                    if (newDataSize < pageSize || it.historyMsg.pages == pageNum) {
                        isLoadAllLD.postValue(true)
                    }
                    // The new message goes after all history and is counted in newDataSize.
                    it.newMsg?.let { msg ->
                        chatHistoryMsgList.add(msg)
                        newDataSize++
                    }
                    chatMsgLoadLD.postValue(Pair(first = pageNum != 0, second = true))
                    // Advanced only after a successful page, so the next call after a failure
                    // requests the same page again.
                    pageNum++
                }
        }
    }

    /**
     * 生成声音识别的用户凭证
     */
    fun getToken() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getToken()
                .catch {
                    toast(it.message ?: "")
                }
                .collect {
                    chatToken.postValue(it)
                }
        }
    }

    /**
     * 上传语音文件
     * @param filePath 文件路径
     */
    fun uploadVoiceFile(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.uploadVoiceFile(filePath)
                .catch {
                    toast(it.message ?: "")
                }
                .collect {
                    uploadPath.postValue(it)
                }
        }
    }

    /**
     * 跟GPT对话
     */
    fun chatWithGPT(chatId: String, roomId: String, voicePath: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.chatWithGPT(chatId, roomId, voicePath, content)
                .catch {
                    toast(it.message ?: "")
                }
                .collect {
                    // Each streamed piece is handed over on the main thread, so none is lost.
                    withContext(Dispatchers.Main) { answerMessage.value = it }
                }
        }
    }

    /**
     * 改变点赞状态
     */
    fun changePraiseStatus(id: String, praiseStatus: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.changePraiseStatus(id, praiseStatus)
                .catch {
                    toast(it.message ?: "")
                }
                .collect {

                }
        }
    }

    /**
     * 获取他人回答列表
     */
    fun pageAnswerList(bookId: String, storyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.pageAnswerList(bookId, storyId, pageSizeOtherAnswer, pageNumOtherAnswer)
                .catch {
                    toast(it.message ?: "")
                }
                .collect {
                    // run exposes the response's total for the end-of-list check below.
                    it.run {
                        it.records?.let {
                            // Null entries are dropped before caching, and total is compared
                            // against the whole cached list. For example, with a total of 45,
                            // pages of 20, 20 and 5 bring the cache to 45, which ends paging.
                            answerOtherMessage.addAll(it.filterNotNull())
                            if (it.size < pageSizeOtherAnswer || total == answerOtherMessage.size) {
                                isLoadOtherAllLD.postValue(true)
                            }
                        } ?: isLoadOtherAllLD.postValue(true)
                        // Page zero reports false as the first value and later pages report true,
                        // so the observer can replace the list on the first page and append on
                        // later ones.
                        if (pageNumOtherAnswer == 0) {
                            answerOtherLoadLD.postValue(Pair(first = false, second = true))
                        } else {
                            answerOtherLoadLD.postValue(Pair(first = true, second = true))
                        }
                        pageNumOtherAnswer++
                    }
                }
        }
    }
}
