/*
 * Fills the caller's map with thirteen ACTIVITY routes for group "auth", each keyed by its own
 * path. The Root table for module auth registers this class under "auth", so lookups of /auth
 * paths reach it. The method only writes into the map it is given and keeps no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group auth, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$auth implements IRouteGroup {
  /**
   * Entries go into the caller's map with put, so any existing value under the same path is
   * replaced. No other keys are touched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The argument layout is the same as in the other group tables: no parameter-type map,
    // priority -1 and extras Integer.MIN_VALUE. Keys such as /auth/ChooseUserType mix case and
    // must be matched exactly.
    atlas.put("/auth/ChooseUserType", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.chooseusertype.ChooseUserTypeActivity.class, "/auth/ChooseUserType", "auth", null, -1, -2147483648));
    atlas.put("/auth/SwitchStatus", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.switchstatus.SwitchStatusActivity.class, "/auth/SwitchStatus", "auth", null, -1, -2147483648));
    // Several paths here (accountSave, feedback, fixpwd, paypwd, resetpwd, setting) share their
    // last segment with /app paths. They point at classes in the com.tornefen.auth package, and
    // the group prefix decides which one opens.
    atlas.put("/auth/accountSave", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.accountsave.AccountSaveActivity.class, "/auth/accountSave", "auth", null, -1, -2147483648));
    atlas.put("/auth/feedback", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.feedback.FeedbackActivity.class, "/auth/feedback", "auth", null, -1, -2147483648));
    atlas.put("/auth/fixpwd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.fixpwd.FixPwdActivity.class, "/auth/fixpwd", "auth", null, -1, -2147483648));
    atlas.put("/auth/guide", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.guide.GuideActivity.class, "/auth/guide", "auth", null, -1, -2147483648));
    atlas.put("/auth/login", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.login.LoginActivity.class, "/auth/login", "auth", null, -1, -2147483648));
    atlas.put("/auth/managerregister", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.managerregister.ManagerRegisterActivity.class, "/auth/managerregister", "auth", null, -1, -2147483648));
    atlas.put("/auth/paypwd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.paypwd.PayPwdActivity.class, "/auth/paypwd", "auth", null, -1, -2147483648));
    atlas.put("/auth/resetpwd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.resetpwd.ResetPwdActivity.class, "/auth/resetpwd", "auth", null, -1, -2147483648));
    atlas.put("/auth/setting", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.setting.SettingActivity.class, "/auth/setting", "auth", null, -1, -2147483648));
    atlas.put("/auth/verifyCode", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.verifycode.VerifyCodeActivity.class, "/auth/verifyCode", "auth", null, -1, -2147483648));
    atlas.put("/auth/welcome", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.auth.ui.activity.welcome.WelcomeActivity.class, "/auth/welcome", "auth", null, -1, -2147483648));
  }
}
