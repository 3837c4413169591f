package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of module app, in the form arouter-compiler writes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Maps group "app" to its route table class. ARouter loads that table only when a path in
    // group "app" is first used.
    routes.put("app", ARouter$$Group$$app.class);
  }
}
