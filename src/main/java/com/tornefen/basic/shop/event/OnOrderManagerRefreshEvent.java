package com.tornefen.basic.shop.event;

/*
 * 订单管理刷新事件
 */
public class OnOrderManagerRefreshEvent {
	

}
