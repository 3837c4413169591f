package com.tornefen.basic.crm.event;

/**
 * 修改客户信息
 */
public class OnModifyCustomerEvent {
}
