/*
 * Fills a caller-supplied map with the routes of group "app", one RouteMeta per path, each keyed
 * by the same path string it records. The Root table for module app registers this class under the
 * group name "app", so ARouter can reach it from a /app path and run loadInto to fill its route
 * map. Every entry is an ACTIVITY route with no parameter-type map, priority -1 and extras
 * Integer.MIN_VALUE. The class keeps no fields, so each call only writes into the map it is
 * handed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group app, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * This is the only IRouteGroup method. The map belongs to the caller, and this method neither
   * clears nor reads it, so entries already stored under other keys stay as they are.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call takes, in order, the route type, target class, path, group, parameter-type
    // map, priority and extras. The path argument repeats the map key, and the group argument
    // matches the /app prefix. Keys are matched exactly and case-sensitively, so /app/RankBoard
    // and /app/rankboard would be two different keys.
    atlas.put("/app/RankBoard", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.rankboard.RankBoardActivity.class, "/app/RankBoard", "app", null, -1, -2147483648));
    atlas.put("/app/Trust", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.trust.TrustActivity.class, "/app/Trust", "app", null, -1, -2147483648));
    atlas.put("/app/TrustDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.trustdetails.TrustDetailsActivity.class, "/app/TrustDetails", "app", null, -1, -2147483648));
    atlas.put("/app/TrustMsgList", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.trustmsglist.TrustMsgListActivity.class, "/app/TrustMsgList", "app", null, -1, -2147483648));
    atlas.put("/app/TrustStep", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.truststep.TrustStepActivity.class, "/app/TrustStep", "app", null, -1, -2147483648));
    atlas.put("/app/about", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.about.AboutActivity.class, "/app/about", "app", null, -1, -2147483648));
    // This key is mixed case. /auth/accountSave in the auth group names a different
    // AccountSaveActivity from another package, so the two paths open different screens.
    atlas.put("/app/accountSave", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.accountsave.AccountSaveActivity.class, "/app/accountSave", "app", null, -1, -2147483648));
    atlas.put("/app/blackList", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.blacklist.BlackListActivity.class, "/app/blackList", "app", null, -1, -2147483648));
    atlas.put("/app/companychoose", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.companychoose.CompanyChooseActivity.class, "/app/companychoose", "app", null, -1, -2147483648));
    atlas.put("/app/diy", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.diy.DIYActivity.class, "/app/diy", "app", null, -1, -2147483648));
    atlas.put("/app/diydetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.diydetails.DiyDetailsActivity.class, "/app/diydetails", "app", null, -1, -2147483648));
    atlas.put("/app/events", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.events.EventsActivity.class, "/app/events", "app", null, -1, -2147483648));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.feedback.FeedbackActivity.class, "/app/feedback", "app", null, -1, -2147483648));
    atlas.put("/app/fixpwd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.fixpwd.FixPwdActivity.class, "/app/fixpwd", "app", null, -1, -2147483648));
    atlas.put("/app/helpdetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.helpdetails.HelpDetailsActivity.class, "/app/helpdetails", "app", null, -1, -2147483648));
    atlas.put("/app/loanback", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.loanback.LoanBackActivity.class, "/app/loanback", "app", null, -1, -2147483648));
    atlas.put("/app/loancreate", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.loancreate.LoanCreateActivity.class, "/app/loancreate", "app", null, -1, -2147483648));
    atlas.put("/app/loandetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.loandetails.LoanDetailsActivity.class, "/app/loandetails", "app", null, -1, -2147483648));
    atlas.put("/app/loanfailed", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.loanfailed.LoanFailedActivity.class, "/app/loanfailed", "app", null, -1, -2147483648));
    atlas.put("/app/loansuccessful", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.loansuccessful.LoanSuccessfulActivity.class, "/app/loansuccessful", "app", null, -1, -2147483648));
    // /app/main is the one entry here whose target sits directly in com.tornefen.app rather than
    // under ui.activity.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    // The path segment nearbyloan differs from the target's package nearbyloanmap. Lookup goes by
    // key, so navigation to this screen must pass /app/nearbyloan.
    atlas.put("/app/nearbyloan", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.nearbyloanmap.NearbyLoanMapActivity.class, "/app/nearbyloan", "app", null, -1, -2147483648));
    atlas.put("/app/nearbymanager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.nearbymanager.NearbyManagerActivity.class, "/app/nearbymanager", "app", null, -1, -2147483648));
    atlas.put("/app/orderhistory", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.orderhistory.OrderHistoryActivity.class, "/app/orderhistory", "app", null, -1, -2147483648));
    atlas.put("/app/paypwd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.paypwd.PayPwdActivity.class, "/app/paypwd", "app", null, -1, -2147483648));
    atlas.put("/app/personalinfo", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.personalinfo.PersonalInfoActivity.class, "/app/personalinfo", "app", null, -1, -2147483648));
    atlas.put("/app/product", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.product.ProductActivity.class, "/app/product", "app", null, -1, -2147483648));
    atlas.put("/app/productCreate", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.productcreate.ProductCreateActivity.class, "/app/productCreate", "app", null, -1, -2147483648));
    atlas.put("/app/promote", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.promote.PromoteActivity.class, "/app/promote", "app", null, -1, -2147483648));
    // Path and target do not share a name here: /app/promotedetails opens CashLoanDetailsActivity
    // from the cashloandetails package.
    atlas.put("/app/promotedetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.cashloandetails.CashLoanDetailsActivity.class, "/app/promotedetails", "app", null, -1, -2147483648));
    atlas.put("/app/resetpwd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.resetpwd.ResetPwdActivity.class, "/app/resetpwd", "app", null, -1, -2147483648));
    atlas.put("/app/scoreDisplay", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.scoredisplay.ScoreDisplayActivity.class, "/app/scoreDisplay", "app", null, -1, -2147483648));
    // The key is spelled servicecerter while the target is ServiceCenterActivity. Callers must use
    // the key exactly as written, because a path spelled any other way finds no entry.
    atlas.put("/app/servicecerter", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.servicecenter.ServiceCenterActivity.class, "/app/servicecerter", "app", null, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.setting.SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/switchaddress", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.switchaddress.SwitchAddressActivity.class, "/app/switchaddress", "app", null, -1, -2147483648));
    atlas.put("/app/tool", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.tool.ToolActivity.class, "/app/tool", "app", null, -1, -2147483648));
    // The key and the class both use the spelling Mananger. Renaming the class does not change the
    // key, and the key is what callers look up.
    atlas.put("/app/trustMananger", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.trustmananger.TrustManangerActivity.class, "/app/trustMananger", "app", null, -1, -2147483648));
    // put replaces any value already held under the same key, so a repeated path would keep only
    // the last entry written. All keys in this method are distinct.
    atlas.put("/app/user", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.app.ui.activity.user.UserActivity.class, "/app/user", "app", null, -1, -2147483648));
  }
}
