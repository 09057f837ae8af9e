/*
 * Retrofit declaration of the home screen's suspend endpoints for books, stories, reading study
 * records, questions, answers, chat history, likes, view counts and version checks. Every call
 * except chatWithGPT unwraps into BaseResponse of a bean. chatWithGPT returns the raw
 * Response<ResponseBody> because it is @Streaming: Retrofit does not buffer the body, so the
 * caller must read it incrementally and close it. getBooksList has two overloads for the same
 * path. One sends form fields with pageSize defaulting to 21, and the other sends a JSON
 * RequestBookListBean. Story calls key on story_id and question calls on study_id.
 */
package com.sollalor.module.home.net

import com.sollalor.baseframe.common.bean.BaseResponse
import com.sollalor.baseframe.common.net.CommonApiService
import com.sollalor.module.home.bean.AnswerQuestionInfoBean
import com.sollalor.module.home.bean.AnswerResultBean
import com.sollalor.module.home.bean.BookDetailBean
import com.sollalor.module.home.bean.BookListBean
import com.sollalor.module.home.bean.CartoonStoryBean
import com.sollalor.module.home.bean.ChatHistoryMsgListBean
import com.sollalor.module.home.bean.ChatOtherAnswerBean
import com.sollalor.module.home.bean.HomeBooksBean
import com.sollalor.module.home.bean.QuestionInfoBean
import com.sollalor.module.home.bean.RequestAnswerBean
import com.sollalor.module.home.bean.RequestBookListBean
import com.sollalor.module.home.bean.RequestChatHistoryBean
import com.sollalor.module.home.bean.RequestChatMsgBean
import com.sollalor.module.home.bean.RequestChatOtherAnswerBean
import com.sollalor.module.home.bean.RequestPraiseStatus
import com.sollalor.module.home.bean.RequestSubmitStudyInfoBean
import com.sollalor.module.home.bean.StudyInfoBean
import com.sollalor.module.home.bean.UpdateBean

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Extends CommonApiService, so the proxy from DIHomeNetServiceModule also carries the shared
 * common endpoints.
 */
interface HomeApiService : CommonApiService {

    /**
     * Every path starts with "/", so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL has.
     */
    @GET("/mogu-web/ai/book/listAllShowBook")
    suspend fun getHomeBooks(): BaseResponse<List<HomeBooksBean>>

    /**
     * 获取当前书籍的详情
     */
    @GET("/mogu-web/ai/story/storyWithStudy")
    suspend fun getBookDetail(@Query("story_id") storyId: String,@Query("book_id") bookId: String): BaseResponse<BookDetailBean>


    /**
     * 获取书籍列表接口
     */
    @FormUrlEncoded
    @POST("/mogu-web/ai/book/bookStoryInfo")
    suspend fun getBooksList(@Field("bookId") bookId: String,@Field("pageIndex") page: Int,@Field("pageSize") pageSize: Int = 21): BaseResponse<BookListBean>


    /**
     * 获取书籍列表接口
     */
    @POST("/mogu-web/ai/book/bookStoryInfo")
    suspend fun getBooksList(@Body requestBookListBean: RequestBookListBean): BaseResponse<BookListBean>

    /**
     * 远程对话接口
     */
    @Headers("Accept-Encoding: gzip,deflate,br")
    @Streaming
    @POST("/mind-vortex/chat/stream")
    suspend fun chatWithGPT(@Body requestChatMsgBean: RequestChatMsgBean): Response<ResponseBody>

    /**
     * 获取 漫画图片列表
     */
    @GET("/mogu-web/ai/story/userReadStoryPage")
    suspend fun getCartoonInfo(
        @Query("story_id") storyId: String
    ): BaseResponse<CartoonStoryBean>


    /**
     *  提交阅读信息
     */
    @POST("/mogu-web/ai/story/readStory")
    suspend fun submitReadInfo(@Body requestSubmitStudyInfoBean: RequestSubmitStudyInfoBean): BaseResponse<StudyInfoBean>


    /**
     *  获取阅读问题
     */
    @GET("/mogu-web/ai/story/questionWithAnswer")
    suspend fun getQuestionsInfo(@Query("study_id") studyId: String): BaseResponse<QuestionInfoBean>


    /**
     * Despite its name this is a GET that only reads answer info for a study_id; answers
     * themselves are posted by answerQuestion.
     */
    @GET("/mogu-web/ai/story/answerQuestionInfo")
    suspend fun submitAnswer(@Query("study_id") studyId: String): BaseResponse<AnswerQuestionInfoBean>

    /**
     * Posts one RequestAnswerBean and returns the server's AnswerResultBean verdict for it.
     */
    @POST("/mogu-web/ai/story/answerQuestion")
    suspend fun answerQuestion(@Body requestAnswerBean: RequestAnswerBean): BaseResponse<AnswerResultBean>


    /**
     *  获取聊天记录
     */
    @POST("/mogu-web/chatMessage/pageChatMessage")
    suspend fun getHistoryMsg(@Body requestChatHistoryBean: RequestChatHistoryBean): BaseResponse<ChatHistoryMsgListBean>




    /**
     * Pages through other users' answers using the paging fields in RequestChatOtherAnswerBean.
     */
    @POST("/mogu-web/chatMessage/pageAnswerList")
    suspend fun pageAnswerList(@Body requestChatOtherAnswerBean: RequestChatOtherAnswerBean): BaseResponse<ChatOtherAnswerBean>


    /**
     * 点赞切换状态
     */
    @POST("/mogu-web/chatMessage/changePraiseStatus")
    suspend fun changePraiseStatus(@Body requestPraiseStatus: RequestPraiseStatus): BaseResponse<String>




    /**
     * 增加阅读量
     */
    @GET("/mogu-web/ai/story/addViewStory")
    suspend fun addViewStory(
        @Query("story_id") storyId: String
    ): BaseResponse<String>


    /**
     * Takes no parameters, so the server must identify the client from the shared headers or the
     * base URL.
     */
    @GET("/mogu-web/version/getVersionUpdate")
    suspend fun checkUpdate(): BaseResponse<UpdateBean>



}
