/*
 * Fills the caller's map with thirty-seven ACTIVITY routes for group "crm". Each is keyed by the
 * same path it records and built with no parameter-type map, priority -1 and extras
 * Integer.MIN_VALUE. The method keeps nothing between calls, so calling it twice writes the same
 * entries again over themselves.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group crm, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$crm implements IRouteGroup {
  /**
   * put replaces any value already held under a path, so a route loaded earlier under the same key
   * is overwritten. Keys under other prefixes are unaffected.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched exactly. /crm/ScheduleTimeConfig starts with a capital, /crm/searchSchedule
    // is mixed case, and the other schedule paths are all lower case.
    atlas.put("/crm/ScheduleTimeConfig", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.scheduletimeconfig.ScheduleTimeConfigActivity.class, "/crm/ScheduleTimeConfig", "crm", null, -1, -2147483648));
    atlas.put("/crm/callhistory", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.callhistory.CallHistoryActivity.class, "/crm/callhistory", "crm", null, -1, -2147483648));
    atlas.put("/crm/createcustomer", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.createcustomer.CreateCustomerActivity.class, "/crm/createcustomer", "crm", null, -1, -2147483648));
    atlas.put("/crm/createtarget", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.createtarget.CreateTargetActivity.class, "/crm/createtarget", "crm", null, -1, -2147483648));
    atlas.put("/crm/crmactivity", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.crm.CrmActivity.class, "/crm/crmactivity", "crm", null, -1, -2147483648));
    // Paths here are all lower case even where the class name has capitals: customerdetails opens
    // CustomerDetailsActivity. Only the key's spelling matters for lookup.
    atlas.put("/crm/customerdetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.customerdetails.CustomerDetailsActivity.class, "/crm/customerdetails", "crm", null, -1, -2147483648));
    atlas.put("/crm/customerkeeprecord", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.customerkeeprecord.CustomerKeepRecordActivity.class, "/crm/customerkeeprecord", "crm", null, -1, -2147483648));
    atlas.put("/crm/infodetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.infodetails.InfoDetailsActivity.class, "/crm/infodetails", "crm", null, -1, -2147483648));
    // The path can be shorter than the target's name: /crm/loan opens CreateLoanActivity and
    // /crm/order opens CreateOrderActivity. Navigation must use the key, not the class name.
    atlas.put("/crm/loan", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.createloan.CreateLoanActivity.class, "/crm/loan", "crm", null, -1, -2147483648));
    // /crm/loandetails and /app/loandetails differ only in their group prefix and open
    // LoanDetailsActivity classes from different packages.
    atlas.put("/crm/loandetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.loandetails.LoanDetailsActivity.class, "/crm/loandetails", "crm", null, -1, -2147483648));
    atlas.put("/crm/loandetailsedit", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.loandetailsedit.LoanDetailsEditActivity.class, "/crm/loandetailsedit", "crm", null, -1, -2147483648));
    atlas.put("/crm/loanmanagement", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.loanmanagement.LoanManagementActivity.class, "/crm/loanmanagement", "crm", null, -1, -2147483648));
    // /crm/masssms and /crm/sendsms open MassSmsActivity and SendSmsActivity, while /crm/mysms
    // opens MySMSActivity. Key case and class-name case differ, and only the key is used for
    // lookup.
    atlas.put("/crm/masssms", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.masssms.MassSmsActivity.class, "/crm/masssms", "crm", null, -1, -2147483648));
    atlas.put("/crm/myconcern", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.myconcern.MyConcernActivity.class, "/crm/myconcern", "crm", null, -1, -2147483648));
    atlas.put("/crm/mycustomer", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.mycustomer.MyCustomerActivity.class, "/crm/mycustomer", "crm", null, -1, -2147483648));
    atlas.put("/crm/myrecyclepool", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.myrecyclepool.MyRecyclePoolActivity.class, "/crm/myrecyclepool", "crm", null, -1, -2147483648));
    atlas.put("/crm/mysms", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.mysms.MySMSActivity.class, "/crm/mysms", "crm", null, -1, -2147483648));
    atlas.put("/crm/notification", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.notification.NotificationActivity.class, "/crm/notification", "crm", null, -1, -2147483648));
    atlas.put("/crm/notificationlist", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.notificationlist.NotificationListActivity.class, "/crm/notificationlist", "crm", null, -1, -2147483648));
    atlas.put("/crm/opensea", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.opensea.OpenSeaActivity.class, "/crm/opensea", "crm", null, -1, -2147483648));
    // openseafeedback targets OpenSeaFeedBackActivity and is a separate key from /crm/opensea, not
    // a prefix match.
    atlas.put("/crm/openseafeedback", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.openseafeedback.OpenSeaFeedBackActivity.class, "/crm/openseafeedback", "crm", null, -1, -2147483648));
    // /crm/order and /shop/createOrder both target a class named CreateOrderActivity, but from the
    // crm and shop packages, under different keys.
    atlas.put("/crm/order", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.createorder.CreateOrderActivity.class, "/crm/order", "crm", null, -1, -2147483648));
    atlas.put("/crm/recorddetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.recorddetails.RecordDetailsActivity.class, "/crm/recorddetails", "crm", null, -1, -2147483648));
    atlas.put("/crm/recorddetailsedit", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.recorddetailsedit.RecordDetailsEditActivity.class, "/crm/recorddetailsedit", "crm", null, -1, -2147483648));
    atlas.put("/crm/schedule", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.schedule.ScheduleActivity.class, "/crm/schedule", "crm", null, -1, -2147483648));
    // The schedule entries (schedule, scheduleadd, scheduledetails, scheduledetailsedit,
    // scheduledetailsmore) each have their own key and class. A new one needs a distinct path, or
    // put replaces an existing route.
    atlas.put("/crm/scheduleadd", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.scheduleadd.ScheduleAddActivity.class, "/crm/scheduleadd", "crm", null, -1, -2147483648));
    atlas.put("/crm/scheduledetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.scheduledetails.ScheduleDetailsActivity.class, "/crm/scheduledetails", "crm", null, -1, -2147483648));
    atlas.put("/crm/scheduledetailsedit", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.scheduledetailsedit.ScheduleDetailsEditActivity.class, "/crm/scheduledetailsedit", "crm", null, -1, -2147483648));
    atlas.put("/crm/scheduledetailsmore", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.scheduledetailsmore.ScheduleDetailsMoreActivity.class, "/crm/scheduledetailsmore", "crm", null, -1, -2147483648));
    // The key keeps the spelling seachcustomer while the target package is searchcustomer, so a
    // path spelled searchcustomer finds no entry.
    atlas.put("/crm/seachcustomer", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.searchcustomer.SearchCustomerActivity.class, "/crm/seachcustomer", "crm", null, -1, -2147483648));
    // The mixed-case key searchSchedule sits beside the lower-case searchloan, and both must be
    // passed exactly as written.
    atlas.put("/crm/searchSchedule", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.searchschedule.SearchScheduleActivity.class, "/crm/searchSchedule", "crm", null, -1, -2147483648));
    atlas.put("/crm/searchloan", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.searchloan.SearchLoanActivity.class, "/crm/searchloan", "crm", null, -1, -2147483648));
    atlas.put("/crm/selectcustomer", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.selectcustomer.SelectCustomerActivity.class, "/crm/selectcustomer", "crm", null, -1, -2147483648));
    atlas.put("/crm/sendsms", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.sendsms.SendSmsActivity.class, "/crm/sendsms", "crm", null, -1, -2147483648));
    atlas.put("/crm/share2sea", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.share2sea.Share2SeaActivity.class, "/crm/share2sea", "crm", null, -1, -2147483648));
    atlas.put("/crm/target", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.target.TargetActivity.class, "/crm/target", "crm", null, -1, -2147483648));
    // Adding a route means one more put with a unique /crm path, a target class and the group
    // argument "crm", matching the prefix as every entry here does.
    atlas.put("/crm/targetdetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.crm.ui.activity.targetdetails.TargetDetailsActivity.class, "/crm/targetdetails", "crm", null, -1, -2147483648));
  }
}
