package com.tornefen.basic.crm.event;

/**
 * 刷新日程列表
 */
public class OnScheduleListRefreshEvent {
}
