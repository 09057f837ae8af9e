/*
 * Route path strings for the screens of each module, grouped by area, each in the form
 * /group/Name. The first segment puts Home screens under module_home and Me screens under
 * module_user, while Common and Main each have their own group. logout in ExceptionHandler jumps
 * to Main.MainActivity, so changing that path also changes where a forced logout lands.
 */
package com.sollalor.baseframe.common.constant

/**
 * 所有路由的url 放这里
 */
object RouteUrl {
    /**
     * 公共
     */
    object Common {
        // 网页
        const val WebActivity = "/common/BaseWebActivity"

    }

    object Main {
        // 主页面
        const val MainActivity = "/module_main/MainActivity"
    }


    /**
     * 首页 项目
     */
    object Home {
        const val DetailActivity = "/module_home/DetailActivity"
        const val CartoonActivity = "/module_home/CartoonActivity"
        const val ChatActivity = "/module_home/ChatActivity"
        const val CartoonAdaptionActivity = "/module_home/CartoonAdaptionActivity"
        const val QuestionsAnswerActivity = "/module_home/QuestionsAnswerActivity"
        // 首页
        const val HomeFragment = "/module_home/HomeFragment"
        const val PlanFragment = "/module_home/PlanFragment"
    }

    /**
     * Within Me, LoginActivity resolves to the LoginAuthActivity path and LoginPhoneActivity
     * resolves to the LoginActivity path. Match a destination by its string value, not by the
     * constant's name.
     */
    object Me {
        // 个人
        const val MeFragment = "/module_user/MeFragment"
        //登录-授权页面
        const val LoginActivity = "/module_user/LoginAuthActivity"
        //登录页
        const val LoginPhoneActivity = "/module_user/LoginActivity"
        //我的-个人信息
        const val PersonalInformationActivity = "/module_user/PersonalInformationActivity"

        const val ChangeNicknameActivity = "/module_user/ChangeNicknameActivity"

        //设置
        const val SettingActivity = "/module_user/SettingActivity"
        //账号注销
        const val WriteOffAccountActivity = "/module_user/WriteOffAccountActivity"
        //账号安全
        const val AccountSecurityActivity = "/module_user/AccountSecurityActivity"
        //反馈
        const val FeedbackActivity = "/module_user/FeedbackActivity"
        //关于我们
        const val AboutUsActivity = "/module_user/AboutUsActivity"
    }
}
