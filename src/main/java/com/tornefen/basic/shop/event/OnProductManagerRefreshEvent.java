package com.tornefen.basic.shop.event;

/*
 * 产品管理刷新事件
 */
public class OnProductManagerRefreshEvent {
	

}
