/*
 * Adds the single activity route of group "home", for HomeTabActivity, to the atlas map passed to
 * loadInto. The map key and the path given to RouteMeta.build are the same string, and its first
 * segment matches the group name "home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvato.module_home.HomeTabActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter group "home", in the form arouter-compiler generates from the @Route annotations.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/route/HomeTabActivity", RouteMeta.build(RouteType.ACTIVITY, HomeTabActivity.class, "/home/route/HomeTabActivity", "home", null, -1, -2147483648));
  }
}
