package com.tornefen.basic.crm.event;

/**
 * 刷新crm首页界面事件
 */
public class OnCrmHomePagerRefreshEvent {
}
