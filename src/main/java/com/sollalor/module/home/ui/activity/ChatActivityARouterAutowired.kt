/*
 * Copies the bookId, bookName, storyId and storyName string extras from the launch intent into the
 * matching ChatActivity properties. Each property keeps its current value when the intent has no
 * extras bundle. It also keeps that value when the key is missing, because the current value is
 * passed as the getString default.
 */
package com.sollalor.module.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [ChatActivity]; ARouter looks this class up by name.
 */
class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, so inject must only receive a
        // ChatActivity.
        val activity = target as ChatActivity
        activity.bookId =
            if (null == activity.intent.getExtras()) activity.bookId else activity
                .intent.getExtras()!!
                .getString(
                    "bookId",
                    activity.bookId
                )
        activity.bookName =
            if (null == activity.intent.getExtras()) activity.bookName else activity
                .intent.getExtras()!!
                .getString(
                    "bookName",
                    activity.bookName
                )
        activity.storyId =
            if (null == activity.intent.getExtras()) activity.storyId else activity
                .intent.getExtras()!!
                .getString(
                    "storyId",
                    activity.storyId
                )
        activity.storyName =
            if (null == activity.intent.getExtras()) activity.storyName else activity
                .intent.getExtras()!!
                .getString(
                    "storyName",
                    activity.storyName
                )
    }
}
