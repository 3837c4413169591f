package com.tornefen.basic.crm.event;

/**
 * 刷新贷款列表
 */
public class OnLoanListRefreshEvent {
}
