/*
 * Fills BaseWebActivity's url field from the launching intent's extras when ARouter injects the
 * activity.
 */
package com.sollalor.baseframe.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseWebActivity targetObject = (BaseWebActivity) object;
    // With no extras bundle, or no "url" key in it, the field keeps whatever value it already
    // held.
    targetObject.url = targetObject.getIntent().getExtras() == null ? targetObject.url
        : targetObject.getIntent().getExtras().getString("url", targetObject.url);
  }
}
