/*
 * Reads four String extras into a CartoonAdaptionActivity during injection: storyId, bookPic,
 * bookName and wordCnt, each under a key spelled exactly like its field name.
 */
package com.sollalor.module.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route extras into the @Autowired fields of CartoonAdaptionActivity, keeping the current value when an
 * extra is absent.
 */
public class CartoonAdaptionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any object other than a CartoonAdaptionActivity to inject throws ClassCastException
    // here.
    CartoonAdaptionActivity substitute = (CartoonAdaptionActivity) object;
    // Each field checks getExtras() again. When it is null, the field is assigned its own value,
    // so nothing changes.
    substitute.storyId = substitute.getIntent().getExtras() == null ? substitute.storyId
        : substitute.getIntent().getExtras().getString("storyId", substitute.storyId);
    substitute.bookPic = substitute.getIntent().getExtras() == null ? substitute.bookPic
        : substitute.getIntent().getExtras().getString("bookPic", substitute.bookPic);
    substitute.bookName = substitute.getIntent().getExtras() == null ? substitute.bookName
        : substitute.getIntent().getExtras().getString("bookName", substitute.bookName);
    substitute.wordCnt = substitute.getIntent().getExtras() == null ? substitute.wordCnt
        : substitute.getIntent().getExtras().getString("wordCnt", substitute.wordCnt);
  }
}
