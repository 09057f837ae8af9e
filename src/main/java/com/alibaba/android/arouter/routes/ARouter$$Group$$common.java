package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of group "common", as ARouter's compiler would make it; AppApplication registers it.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/BaseWebActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.baseframe.common.ui.BaseWebActivity.class, "/common/BaseWebActivity", "common", null, -1, -2147483648));
  }
}
