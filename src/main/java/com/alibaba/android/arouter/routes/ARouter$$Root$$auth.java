package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of module auth, in the form arouter-compiler writes.
 */
public class ARouter$$Root$$auth implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must match the first segment of every path in the auth table, or those routes are
    // never found.
    routes.put("auth", ARouter$$Group$$auth.class);
  }
}
