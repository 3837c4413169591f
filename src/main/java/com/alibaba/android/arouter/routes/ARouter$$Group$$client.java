/*
 * Fills the caller's map with nineteen ACTIVITY routes for group "client", keyed by path and built
 * with no parameter-type map, priority -1 and extras Integer.MIN_VALUE. The Root table for module
 * client maps "client" to this class, so resolving a /client path loads these entries into the
 * caller's map. The method holds no state and only adds entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group client, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$client implements IRouteGroup {
  /**
   * The map belongs to the caller. put overwrites a value already stored under the same path and
   * leaves every other key alone.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are exact and case-sensitive. /client/SearchManager and /client/TicketList start with
    // capitals, while most other keys are lower case.
    atlas.put("/client/SearchManager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.searchmanager.SearchManagerActivity.class, "/client/SearchManager", "client", null, -1, -2147483648));
    atlas.put("/client/TicketList", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.ticketlist.TicketListActivity.class, "/client/TicketList", "client", null, -1, -2147483648));
    atlas.put("/client/about", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.about.AboutActivity.class, "/client/about", "client", null, -1, -2147483648));
    atlas.put("/client/borrowingTools", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.borrowingtools.BorrowingToolsActivity.class, "/client/borrowingTools", "client", null, -1, -2147483648));
    atlas.put("/client/cashLoan", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.cashloan.CashLoanActivity.class, "/client/cashLoan", "client", null, -1, -2147483648));
    atlas.put("/client/cashweb", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.cashweb.CashWebActivity.class, "/client/cashweb", "client", null, -1, -2147483648));
    // The /client/client entry targets ClientActivity directly in the com.tornefen.client package,
    // outside the ui.activity subpackages the other entries use.
    atlas.put("/client/client", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ClientActivity.class, "/client/client", "client", null, -1, -2147483648));
    atlas.put("/client/help", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.help.HelpActivity.class, "/client/help", "client", null, -1, -2147483648));
    // helpdetails, setting, switchaddress, about, loancreate and nearbymanager also exist under
    // /app. The group prefix decides which package's activity a path resolves to.
    atlas.put("/client/helpdetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.helpdetails.HelpDetailsActivity.class, "/client/helpdetails", "client", null, -1, -2147483648));
    atlas.put("/client/idauthentication", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.idauthentication.IDAuthenticationActivity.class, "/client/idauthentication", "client", null, -1, -2147483648));
    atlas.put("/client/loancreate", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.loancreate.LoanCreateActivity.class, "/client/loancreate", "client", null, -1, -2147483648));
    // The key keeps the spelling masstexthostory while the target class is
    // MassTextHistoryActivity, so navigation must use the key as written.
    atlas.put("/client/masstexthostory", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.masstexthistory.MassTextHistoryActivity.class, "/client/masstexthostory", "client", null, -1, -2147483648));
    atlas.put("/client/myloan", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.myloan.MyLoanActivity.class, "/client/myloan", "client", null, -1, -2147483648));
    // As in the app group, the nearbyloan path opens an activity from a nearbyloanmap package. The
    // /client prefix selects the com.tornefen.client class rather than the app one.
    atlas.put("/client/nearbyloan", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapActivity.class, "/client/nearbyloan", "client", null, -1, -2147483648));
    atlas.put("/client/nearbymanager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.nearbymanager.NearbyManagerActivity.class, "/client/nearbymanager", "client", null, -1, -2147483648));
    atlas.put("/client/nearbymanagerdetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.nearbymanagerdetails.NearbyManagerDetailsActivity.class, "/client/nearbymanagerdetails", "client", null, -1, -2147483648));
    atlas.put("/client/promotelist", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.promotelist.PromoteListActivity.class, "/client/promotelist", "client", null, -1, -2147483648));
    atlas.put("/client/setting", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.setting.SettingActivity.class, "/client/setting", "client", null, -1, -2147483648));
    atlas.put("/client/switchaddress", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.client.ui.activity.switchaddress.SwitchAddressActivity.class, "/client/switchaddress", "client", null, -1, -2147483648));
  }
}
