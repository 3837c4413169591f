/*
 * Registers two ACTIVITY routes for group "zxing", /zxing/PromoteCode and /zxing/capture, keyed by
 * path with no parameter-type map, priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group zxing, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$zxing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two keys differ in case, PromoteCode against capture, and each must be passed exactly as
    // written.
    atlas.put("/zxing/PromoteCode", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.zxing.ui.activity.promotecode.PromoteCodeActivity.class, "/zxing/PromoteCode", "zxing", null, -1, -2147483648));
    atlas.put("/zxing/capture", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.zxing.ui.activity.capture.CaptureActivity.class, "/zxing/capture", "zxing", null, -1, -2147483648));
  }
}
