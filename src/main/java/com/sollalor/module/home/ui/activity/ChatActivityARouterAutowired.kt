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
        // Looked up again on every inject call rather than cached across calls.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException when ARouter passes a target that is not a ChatActivity.
        val substitute = target as ChatActivity
        // Each field keeps its current value when the intent has no extras or lacks that key; the
        // same rule applies to bookName, storyId and storyName below.
        substitute.bookId =
            if (null == substitute.intent.getExtras()) substitute.bookId else substitute
                .intent.getExtras()!!
                .getString(
                    "bookId",
                    substitute.bookId
                )
        substitute.bookName =
            if (null == substitute.intent.getExtras()) substitute.bookName else substitute
                .intent.getExtras()!!
                .getString(
                    "bookName",
                    substitute.bookName
                )
        substitute.storyId =
            if (null == substitute.intent.getExtras()) substitute.storyId else substitute
                .intent.getExtras()!!
                .getString(
                    "storyId",
                    substitute.storyId
                )
        substitute.storyName =
            if (null == substitute.intent.getExtras()) substitute.storyName else substitute
                .intent.getExtras()!!
                .getString(
                    "storyName",
                    substitute.storyName
                )
    }
}
