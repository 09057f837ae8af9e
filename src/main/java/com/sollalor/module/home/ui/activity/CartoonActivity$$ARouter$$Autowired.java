/*
 * Fills the four String fields of CartoonActivity from the intent's extras bundle, matching each
 * key to a property name. When the bundle is missing or lacks a key, the field keeps the value it
 * already holds, so a lateinit field that was never set stays unset.
 */
package com.sollalor.module.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route extras into the fields of CartoonActivity, keeping the current value when an extra is absent.
 */
public class CartoonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CartoonActivity targetObject = (CartoonActivity) object;
    // Bundle.getString with a default also falls back to the current field value when the key is
    // present but mapped to null.
    targetObject.storyId = targetObject.getIntent().getExtras() == null ? targetObject.storyId
        : targetObject.getIntent().getExtras().getString("storyId", targetObject.storyId);
    targetObject.bookPic = targetObject.getIntent().getExtras() == null ? targetObject.bookPic
        : targetObject.getIntent().getExtras().getString("bookPic", targetObject.bookPic);
    targetObject.bookName = targetObject.getIntent().getExtras() == null ? targetObject.bookName
        : targetObject.getIntent().getExtras().getString("bookName", targetObject.bookName);
    targetObject.wordCnt = targetObject.getIntent().getExtras() == null ? targetObject.wordCnt
        : targetObject.getIntent().getExtras().getString("wordCnt", targetObject.wordCnt);
  }
}
