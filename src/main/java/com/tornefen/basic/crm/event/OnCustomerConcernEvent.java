package com.tornefen.basic.crm.event;

/**
 * 客户关注事件
 */
public class OnCustomerConcernEvent {
}
