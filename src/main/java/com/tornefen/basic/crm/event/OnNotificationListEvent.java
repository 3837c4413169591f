package com.tornefen.basic.crm.event;

/**
 * 通知列表刷新
 */
public class OnNotificationListEvent {
}
