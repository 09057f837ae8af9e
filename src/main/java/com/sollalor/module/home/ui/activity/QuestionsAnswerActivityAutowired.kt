/*
 * Injects the studyId extra from the activity's launching intent into a QuestionsAnswerActivity
 * target when ARouter autowiring runs.
 */
package com.sollalor.module.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuestionsAnswerActivity$$ARouter$$Autowired`: ISyringe {
    private  var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
         serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
           // A target that is not QuestionsAnswerActivity makes this cast throw
           // ClassCastException.
           val activity = target as QuestionsAnswerActivity
        // 没有传入 studyId 时保留原值
        activity.intent.extras?.getString("studyId")?.let { activity.studyId = it }
    }
}
