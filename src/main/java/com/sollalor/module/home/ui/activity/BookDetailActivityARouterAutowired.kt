package com.sollalor.module.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Copies String extras from the launching intent into the activity's fields; it must run
     * before those fields are read.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the injected object is not a BookDetailActivity.
        val substitute: BookDetailActivity = `object` as BookDetailActivity
        // 只在extras中有值时覆盖字段
        substitute.getIntent().getExtras()?.getString("bookId")?.let { substitute.bookId = it }
        substitute.getIntent().getExtras()?.getString("storyId")?.let { substitute.storyId = it }
        substitute.getIntent().getExtras()?.getString("storyName")?.let { substitute.storyName = it }
    }
}
