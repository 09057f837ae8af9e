/*
 * Copies the bookId, storyId and storyName string extras from a BookDetailActivity's launch intent
 * into its matching fields when ARouter injects it. A key absent from the extras leaves its
 * lateinit field unassigned.
 */
package com.sollalor.module.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Each key is read on its own, so one missing extra does not stop the others from being set.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the injected target is not a BookDetailActivity.
        val activity: BookDetailActivity = target as BookDetailActivity
        // 只在extras中有值时覆盖字段
        activity.getIntent().getExtras()?.getString("bookId")?.let { activity.bookId = it }
        activity.getIntent().getExtras()?.getString("storyId")?.let { activity.storyId = it }
        activity.getIntent().getExtras()?.getString("storyName")?.let { activity.storyName = it }
    }
}
