/*
 * Adds the two activity routes of group "base" to the atlas map passed to loadInto, keyed by route
 * path. Each key repeats the path handed to RouteMeta.build, and both entries carry the group name
 * "base", which is also the first segment of each path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvato.lib_base.activity.SettingActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter group "base", in the form arouter-compiler generates from the @Route annotations.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/route/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/base/route/SettingActivity", "base", null, -1, -2147483648));
    atlas.put("/base/route/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/route/WebViewActivity", "base", null, -1, -2147483648));
  }
}
