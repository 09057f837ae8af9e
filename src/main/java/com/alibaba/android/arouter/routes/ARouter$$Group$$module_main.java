package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of group "module_main", as ARouter's compiler would make it; AppApplication registers it.
 */
public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.home.ui.activity.MainActivity.class, "/module_main/MainActivity", "module_main", null, -1, -2147483648));
  }
}
