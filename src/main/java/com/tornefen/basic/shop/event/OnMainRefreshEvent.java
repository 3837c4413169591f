package com.tornefen.basic.shop.event;

/*
 * 消息副面首页&我的服务刷新事件
 */
public class OnMainRefreshEvent {
	
}
