/*
 * Wraps chat calls on HomeApiService in TokenRepository's request builder, whose block emits the
 * results. Most methods build a request bean, call the API, and pass the response code and message
 * to responseCodeExceptionHandler. They emit the payload only from its callback. chatWithGPT
 * instead reads a streamed response body in chunks and emits partial and full answer beans until a
 * chunk marks finish. mApi is field-injected, so injection must finish before any method runs.
 */
package com.sollalor.module.home.ui.repo

import android.util.Log
import com.sollalor.baseframe.base.mvvm.m.TokenRepository
import com.sollalor.baseframe.base.utils.FileUtils
import com.sollalor.baseframe.common.helper.responseCodeExceptionHandler
import com.sollalor.module.home.bean.ChatAnswerContentMsgBean
import com.sollalor.module.home.bean.ChatHistoryMsgListBean
import com.sollalor.module.home.bean.ChatOtherAnswerBean
import com.sollalor.module.home.bean.RequestChatHistoryBean
import com.sollalor.module.home.bean.RequestChatMsgBean
import com.sollalor.module.home.bean.RequestChatOtherAnswerBean
import com.sollalor.module.home.bean.RequestPraiseStatus
import com.sollalor.module.home.net.HomeApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import org.json.JSONObject

class ChatRepo @Inject constructor() : TokenRepository(){

    /**
     * Being lateinit, reading mApi before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: HomeApiService


    /**
     * userName is sent as the bean's nickName and isFirst as isFirstIn; the response's value, not
     * data, is emitted.
     */
    suspend fun getHistoryMsg(bookId: String, bookName: String, userId: String, userName: String, storyId: String, storyName: String, pageSize: Int, pageNum: Int, isFirst: Boolean) = request<ChatHistoryMsgListBean> {
        mApi.getHistoryMsg(RequestChatHistoryBean(bookId = bookId, bookName = bookName, userId = userId, nickName = userName, storyId = storyId, storyName = storyName, pageSize = pageSize, pageNum = pageNum, isFirstIn = isFirst)).run {
            responseCodeExceptionHandler(code, msg) { emit(value) }
        }
    }

    /**
     * Sends the file at filePath as the multipart part "file", with a "path" field set to "chat",
     * and emits the response's data.
     */
    suspend fun uploadVoiceFile(filePath: String) = request<String> {
        val map = HashMap<String, RequestBody>()
        FileUtils.putRequestBodyMap(map, "path", "chat")
        val part = FileUtils.prepareFilePart("file", filePath)
        mApi.uploadFile(map, part).run {
            responseCodeExceptionHandler(code, msg) { emit(data) }
        }
    }

    suspend fun chatWithGPT(
        chatId: String,
        roomId: String,
        voicePath: String,
        content: String
    ): Flow<ChatAnswerContentMsgBean> =
        request {
            val response = mApi.chatWithGPT(
                RequestChatMsgBean(chatId, roomId, voicePath, content)
            )
            // A null response ends the block early without emitting anything.
            if (response == null) {
                Log.i("chat___", "response failed")
                return@request
            }
            // A null body likewise returns without emitting.
            if (response.body() == null) {
                Log.i("chat___", "body failed")
                return@request
            } else {
                // Streamed answer: each read chunk is parsed as one JSON message
                response.body()?.byteStream()?.use { inputStream ->
                    val buffer = ByteArray(2048)
                    while (true) {
                        val count = inputStream.read(buffer)
                        // read returns -1 at end of stream, which ends the loop; use then closes
                        // the stream.
                        if (count == -1) break
                        Log.i("chat__", "word = ${String(buffer, 0, count, Charsets.UTF_8)}")
                        try {
                            // Only the count bytes filled by this read are decoded, so leftover
                            // bytes from an earlier, longer read are ignored.
                            val responseJson = JSONObject(String(buffer, 0, count, Charsets.UTF_8))
                            // optBoolean gives false and optString gives "" when a key is absent,
                            // so a missing field just skips its emit.
                            val isEnd = responseJson.optBoolean("finish")
                            var content = responseJson.optString("content")
                            if (content.isNotEmpty()) {
                                // The content piece goes into content. If one chunk holds
                                // both content and fullContent, two items are emitted.
                                emit(ChatAnswerContentMsgBean(false, isEnd, content, ""))
                            }
                            content = responseJson.optString("fullContent")
                            if (content.isNotEmpty()) {
                                // fullContent goes into fullContent, paired with the message id
                                // as msgId.
                                emit(
                                    ChatAnswerContentMsgBean(
                                        isError = false,
                                        isFinish = isEnd,
                                        content = "",
                                        fullContent = content,
                                        msgId = responseJson.optString("id")
                                    )
                                )
                            }
                            // Stops reading once a chunk has finish true, after that chunk's items
                            // are emitted.
                            if (isEnd) return@request
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure emits an error bean marked finished, carrying the
                            // exception message or a fixed fallback text when it is null. The loop
                            // then keeps reading.
                            emit(ChatAnswerContentMsgBean(true, true, e.message ?: "异常捕获", ""))
                        }
                    }
                }
            }
        }

    suspend fun changePraiseStatus(id: String, praiseStatus: Int) = request<String> {
        mApi.changePraiseStatus(
            RequestPraiseStatus(id, praiseStatus)
        ).run {
            // Emits the response code itself rather than a payload.
            responseCodeExceptionHandler(code, msg) { emit(code) }
        }
    }

    suspend fun pageAnswerList(bookId: String, storyId: String, pageSize: Int, pageNum: Int) = request<ChatOtherAnswerBean> {
        // The response's value is emitted, as in getHistoryMsg.
        mApi.pageAnswerList(RequestChatOtherAnswerBean(storyId = storyId, bookId = bookId, pageSize = pageSize, pageNum = pageNum)).run {
            responseCodeExceptionHandler(code, msg) { emit(value) }
        }
    }
}
