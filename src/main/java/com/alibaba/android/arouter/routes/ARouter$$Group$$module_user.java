/*
 * Adds the ten routes of the module_user group to the map ARouter passes in: nine activities, then
 * one fragment. Each is keyed by a path under /module_user/ that ends in its destination's class
 * name. AppApplication passes a new instance of this table to addRouteGroup at startup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of group "module_user", as ARouter's compiler would make it; AppApplication registers it.
 */
public class ARouter$$Group$$module_user implements IRouteGroup {
  /**
   * As with any map, a path listed twice keeps only the later route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments in order: route type, destination class, path, group, a null map of parameter
    // types, then two int values that are identical on every route in this table.
    atlas.put("/module_user/LoginAuthActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.LoginAuthActivity.class, "/module_user/LoginAuthActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.LoginActivity.class, "/module_user/LoginActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/PersonalInformationActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.PersonalInformationActivity.class, "/module_user/PersonalInformationActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ChangeNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.ChangeNicknameActivity.class, "/module_user/ChangeNicknameActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.SettingActivity.class, "/module_user/SettingActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/WriteOffAccountActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.WriteOffAccountActivity.class, "/module_user/WriteOffAccountActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/AccountSecurityActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.AccountSecurityActivity.class, "/module_user/AccountSecurityActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.FeedbackActivity.class, "/module_user/FeedbackActivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, com.sollalor.module.user.ui.activity.AboutUsActivity.class, "/module_user/AboutUsActivity", "module_user", null, -1, -2147483648));
    // The map key and the path argument repeat the same string and must be changed together. The
    // group argument must equal the path's first segment, module_user.
    atlas.put("/module_user/MeFragment", RouteMeta.build(RouteType.FRAGMENT, com.sollalor.module.user.ui.fragment.MeFragment.class, "/module_user/MeFragment", "module_user", null, -1, -2147483648));
  }
}
