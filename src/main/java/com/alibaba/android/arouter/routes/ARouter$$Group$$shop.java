/*
 * Fills the caller's map with fifteen ACTIVITY routes for group "shop", keyed by path and built
 * with no parameter-type map, priority -1 and extras Integer.MIN_VALUE. It keeps no state and only
 * adds entries to the map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group shop, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * Entries are added with put, so a path already present in the caller's map is replaced while
   * other keys remain.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys here are camel case after /shop/, such as applyMoney, apart from /shop/main and
    // /shop/tinyshopsetting. Lookup is exact and case-sensitive.
    atlas.put("/shop/applyMoney", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.applymoney.ApplyMoneyActivity.class, "/shop/applyMoney", "shop", null, -1, -2147483648));
    // buyTradeDetails and buyTradeManager are separate from tradeDetails and tradeManager further
    // down and open different classes.
    atlas.put("/shop/buyTradeDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsActivity.class, "/shop/buyTradeDetails", "shop", null, -1, -2147483648));
    atlas.put("/shop/buyTradeManager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerActivity.class, "/shop/buyTradeManager", "shop", null, -1, -2147483648));
    // /shop/createOrder opens the shop package's CreateOrderActivity, while the crm group's
    // /crm/order names another class with the same simple name.
    atlas.put("/shop/createOrder", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.createorder.CreateOrderActivity.class, "/shop/createOrder", "shop", null, -1, -2147483648));
    atlas.put("/shop/createProduct", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.createproduct.CreateProductActivity.class, "/shop/createProduct", "shop", null, -1, -2147483648));
    atlas.put("/shop/lookCredentials", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.lookcredentials.LookCredentialsActivity.class, "/shop/lookCredentials", "shop", null, -1, -2147483648));
    // /shop/main targets MainActivity in the com.tornefen.shop package itself, while /app/main
    // names a different MainActivity in com.tornefen.app.
    atlas.put("/shop/main", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.MainActivity.class, "/shop/main", "shop", null, -1, -2147483648));
    atlas.put("/shop/orderDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.orderdetails.OrderDetailsActivity.class, "/shop/orderDetails", "shop", null, -1, -2147483648));
    atlas.put("/shop/orderManager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.ordermanager.OrderManagerActivity.class, "/shop/orderManager", "shop", null, -1, -2147483648));
    atlas.put("/shop/productDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.productdetails.ProductDetailsActivity.class, "/shop/productDetails", "shop", null, -1, -2147483648));
    atlas.put("/shop/productManager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.productmanager.ProductManagerActivity.class, "/shop/productManager", "shop", null, -1, -2147483648));
    atlas.put("/shop/returnMoney", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyActivity.class, "/shop/returnMoney", "shop", null, -1, -2147483648));
    atlas.put("/shop/tinyshopsetting", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingActivity.class, "/shop/tinyshopsetting", "shop", null, -1, -2147483648));
    atlas.put("/shop/tradeDetails", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.tradedetails.TradeDetailsActivity.class, "/shop/tradeDetails", "shop", null, -1, -2147483648));
    atlas.put("/shop/tradeManager", RouteMeta.build(RouteType.ACTIVITY, com.tornefen.shop.ui.activity.trademanager.TradeManagerActivity.class, "/shop/tradeManager", "shop", null, -1, -2147483648));
  }
}
