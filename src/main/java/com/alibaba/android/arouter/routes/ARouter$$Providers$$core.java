/*
 * Maps the fully qualified name of ARouter's SerializationService interface to a PROVIDER
 * RouteMeta for JsonServiceImpl at /core/json, so a lookup by that interface name finds this
 * implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Provider table of module core, in the form arouter-compiler writes.
 */
public class ARouter$$Providers$$core implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, com.tornefen.core.component.JsonServiceImpl.class, "/core/json", "core", null, -1, -2147483648));
  }
}
