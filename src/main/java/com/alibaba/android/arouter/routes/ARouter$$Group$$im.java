/*
 * Fills the caller's map with twelve ACTIVITY routes for group "im", each keyed by its path and
 * built with no parameter-type map, priority -1 and extras Integer.MIN_VALUE. The method only
 * writes into the map it is given and holds no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group im, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$im implements IRouteGroup {
  /**
   * put overwrites any value already stored under the same path, and other keys in the map stay as
   * they were.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Most keys start with a capital after /im/, such as ConversationList and RedPacketDetails,
    // while foucs, searchFoucs and searchHistory start lower case. Lookup is exact, so case must
    // match.
    atlas.put("/im/ConversationList", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.conversationlist.ConversationListActivity.class, "/im/ConversationList", "im", null, -1, -2147483648));
    atlas.put("/im/RedPacketDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsActivity.class, "/im/RedPacketDetails", "im", null, -1, -2147483648));
    atlas.put("/im/SearchFriend", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.searchfriend.SearchFriendActivity.class, "/im/SearchFriend", "im", null, -1, -2147483648));
    atlas.put("/im/SendSingleEnvelopes", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesActivity.class, "/im/SendSingleEnvelopes", "im", null, -1, -2147483648));
    atlas.put("/im/SystemMessage", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.systemmessage.SystemMessageActivity.class, "/im/SystemMessage", "im", null, -1, -2147483648));
    atlas.put("/im/TransferAccount", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.transferaccount.TransferAccountActivity.class, "/im/TransferAccount", "im", null, -1, -2147483648));
    // /im/TransferAccountDetails is a separate key from /im/TransferAccount, not a prefix match,
    // and each resolves to its own activity.
    atlas.put("/im/TransferAccountDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsActivity.class, "/im/TransferAccountDetails", "im", null, -1, -2147483648));
    atlas.put("/im/UserDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.userdetails.UserDetailsActivity.class, "/im/UserDetails", "im", null, -1, -2147483648));
    atlas.put("/im/UserRemark", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.userremark.UserRemarkActivity.class, "/im/UserRemark", "im", null, -1, -2147483648));
    // The key, the package and the class FoucsActivity all share the spelling foucs, and
    // /im/searchFoucs follows it too. A path spelled differently finds no entry.
    atlas.put("/im/foucs", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.foucs.FoucsActivity.class, "/im/foucs", "im", null, -1, -2147483648));
    atlas.put("/im/searchFoucs", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.searchfoucs.SearchFoucsActivity.class, "/im/searchFoucs", "im", null, -1, -2147483648));
    atlas.put("/im/searchHistory", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.im.ui.activity.searchhistory.SearchHistoryActivity.class, "/im/searchHistory", "im", null, -1, -2147483648));
  }
}
