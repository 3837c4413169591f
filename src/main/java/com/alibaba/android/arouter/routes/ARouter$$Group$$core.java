/*
 * Registers group "core" with two routes: /core/json as a PROVIDER route to JsonServiceImpl, and
 * /core/web as an ACTIVITY route to WebActivity, both keyed by their paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group core, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$core implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same class and path also appear in the core Providers table, keyed there by a service
    // interface name.
    atlas.put("/core/json", RouteMeta.build(RouteType.PROVIDER, com.tornefen.core.component.JsonServiceImpl.class, "/core/json", "core", null, -1, -2147483648));
    atlas.put("/core/web", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.core.component.web.WebActivity.class, "/core/web", "core", null, -1, -2147483648));
  }
}
