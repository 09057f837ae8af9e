/*
 * Adds the seven routes of the module_home group to the map ARouter passes in: five activities,
 * then two fragments, each keyed by the same path it is built with. AppApplication passes a new
 * instance of this table to addRouteGroup at startup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of group "module_home", as ARouter's compiler would make it; AppApplication registers it.
 */
public class ARouter$$Group$$module_home implements IRouteGroup {
  /**
   * Map.put replaces an earlier entry with the same key, so a path listed twice keeps only the
   * later route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and class differ here: callers navigate by the string /module_home/DetailActivity,
    // which reaches BookDetailActivity, so renaming the class leaves this key as it is.
    atlas.put("/module_home/DetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.home.ui.activity.BookDetailActivity.class, "/module_home/DetailActivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/CartoonActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.home.ui.activity.CartoonActivity.class, "/module_home/CartoonActivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/CartoonAdaptionActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.home.ui.activity.CartoonAdaptionActivity.class, "/module_home/CartoonAdaptionActivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.home.ui.activity.ChatActivity.class, "/module_home/ChatActivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/QuestionsAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.home.ui.activity.QuestionsAnswerActivity.class, "/module_home/QuestionsAnswerActivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, com.sollalor.module.home.ui.fragment.HomeFragment.class, "/module_home/HomeFragment", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/PlanFragment", RouteMeta.build(RouteType.FRAGMENT, com.sollalor.module.home.ui.fragment.PlanFragment.class, "/module_home/PlanFragment", "module_home", null, -1, -2147483648));
  }
}
