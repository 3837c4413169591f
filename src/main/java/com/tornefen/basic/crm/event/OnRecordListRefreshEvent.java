package com.tornefen.basic.crm.event;

/**
 * 刷新跟进记录
 */
public class OnRecordListRefreshEvent {
}
