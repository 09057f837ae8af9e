/*
 * Application class that builds the Hilt singleton component on demand, injects itself into it,
 * and then sets up ARouter with its route tables added by hand. In onCreate, injection comes
 * first. super.onCreate then runs BaseApplication, which calls ARouter.init, and only after that
 * are the five tables added and ARouter's post-init step run through reflection.
 */
package com.sollalor.baseframe.app;

import com.sollalor.baseframe.base.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common;
import com.alibaba.android.arouter.routes.ARouter$$Group$$module_home;
import com.alibaba.android.arouter.routes.ARouter$$Group$$module_main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$module_user;

import dagger.hilt.android.HiltAndroidApp;
import java.lang.reflect.Method;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * 应用入口：持有 Hilt 的应用组件，启动时注入自身并登记路由表
 */
@HiltAndroidApp
public class AppApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager first needs the component; its context module wraps this
   * application.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerAppApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(AppApplication.this))
          .build());

  @Override
  public ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppApplication_GeneratedInjector) generatedComponent()).injectAppApplication(this);
    super.onCreate();
    // Under a host without dex files ARouter's scan finds no tables: register them here, with
    // ARouter's own services, and finish ARouter's init on them.
    ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    ARouter.getInstance().addRouteGroup(new ARouter$$Group$$common());
    ARouter.getInstance().addRouteGroup(new ARouter$$Group$$module_main());
    ARouter.getInstance().addRouteGroup(new ARouter$$Group$$module_home());
    ARouter.getInstance().addRouteGroup(new ARouter$$Group$$module_user());
    try {
      // afterInit is looked up by name on ARouter's internal launcher class and made accessible;
      // invoking it with a null receiver requires it to be static.
      Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
          .getDeclaredMethod("afterInit");
      afterInit.setAccessible(true);
      afterInit.invoke(null);
    } catch (ReflectiveOperationException e) {
      // A missing class or method, or an exception thrown by afterInit itself, arrives here and
      // stops start-up with an IllegalStateException.
      throw new IllegalStateException(e);
    }
  }
}
