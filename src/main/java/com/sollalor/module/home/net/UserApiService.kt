/*
 * Retrofit declaration of the user account endpoints, all suspend calls returning BaseResponse.
 * The login flow uses an image captcha, then an SMS code request, then either smsLogin or
 * oneKeyLogin, each yielding a LoginUserBean. Grade, nickname, birthday and avatar changes, plus
 * feedback, post a request bean and get back only a String. Account removal (writeOff) is a
 * bodiless GET. getLearnInfo and refreshUserInfo read current data. The interface sits in the home
 * net package but takes its beans from module.user.
 */
package com.sollalor.module.home.net

import com.sollalor.baseframe.common.bean.BaseResponse
import com.sollalor.baseframe.common.net.CommonApiService
import com.sollalor.module.user.bean.ImageVerificationCodeBean
import com.sollalor.module.user.bean.LearnInfoBean
import com.sollalor.module.user.bean.LoginUserBean
import com.sollalor.module.user.bean.RequestChangeAvatar
import com.sollalor.module.user.bean.RequestChangeBirthdayBean
import com.sollalor.module.user.bean.RequestChangeGrade
import com.sollalor.module.user.bean.RequestChangeNicknameBean
import com.sollalor.module.user.bean.RequestFeedbackBean
import com.sollalor.module.user.bean.RequestLoginBean
import com.sollalor.module.user.bean.RequestLoginOneKeyBean
import com.sollalor.module.user.bean.RequestPhoneCodeBean
import com.sollalor.module.user.bean.UserInfoBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Extends CommonApiService, and every path starts with "/mogu-web", resolving against the base
 * URL's host root. DIUserNetServiceModule binds the proxy as a singleton, so each injection shares
 * one instance.
 */
interface UserApiService: CommonApiService {

    /**
     * 获取验证码
     */
    @GET("/mogu-web/login/getLoginImg")
    suspend fun getImageVerificationCode(): BaseResponse<ImageVerificationCodeBean>

    /**
     * 获取手机号验证码
     */
    @POST("/mogu-web/login/v2/sendLoginSms")
    suspend fun getPhoneCode(@Body requestPhoneCodeBean: RequestPhoneCodeBean): BaseResponse<String>

    /**
     * 验证码登录
     */
    @POST("/mogu-web/login/smsLogin")
    suspend fun login(@Body requestLoginBean: RequestLoginBean): BaseResponse<LoginUserBean>


    /**
     * 一键登录
     */
    @POST("/mogu-web/login/oneKeyLogin")
    suspend fun loginOneKey(@Body requestLoginBean: RequestLoginOneKeyBean): BaseResponse<LoginUserBean>

    /**
     * 更换年级
     */
    @POST("/mogu-web/user/changeGrade")
    suspend fun changeGrade(@Body requestChangeGrade: RequestChangeGrade): BaseResponse<String>

    /**
     *  提交反馈
     */
    @POST("/mogu-web/ai/feedback/add")
    suspend fun feedback(@Body requestFeedbackBean: RequestFeedbackBean): BaseResponse<String>

    /**
     *  修改用户昵称
     */
    @POST("/mogu-web/user/changeNickName")
    suspend fun changeNickname(@Body requestChangeNicknameBean: RequestChangeNicknameBean): BaseResponse<String>

    /**
     *   销户
     */
    @GET("/mogu-web/login/unsubscribe")
    suspend fun writeOff(): BaseResponse<String>


    /**
     *  修改生日
     */
    @POST("/mogu-web/user/changeBirthday")
    suspend fun changeBirthday(@Body requestChangeBirthdayBean: RequestChangeBirthdayBean): BaseResponse<String>

    /**
     *  修改头像
     */
    @POST("/mogu-web/user/changeAvatar")
    suspend fun changeAvatar(@Body requestChangeAvatar: RequestChangeAvatar): BaseResponse<String>

    /**
     *  获取学习信息
     */
    @GET("/mogu-web/user/userLearnInfoApp")
    suspend fun getLearnInfo(): BaseResponse<LearnInfoBean>

    /**
     *  刷新用户信息
     */
    @GET("/mogu-web/user/appInfo")
    suspend fun refreshUserInfo(): BaseResponse<UserInfoBean>


}
