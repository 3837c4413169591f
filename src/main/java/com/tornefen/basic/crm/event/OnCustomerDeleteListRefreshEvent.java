/*
 * Carries sort and order strings; both stay null unless set before the event is used.
 */
package com.tornefen.basic.crm.event;

import lombok.Data;

/**
 * 刷新回收站事件
 */
@Data
public class OnCustomerDeleteListRefreshEvent {
    private String sort;
    private String order;
}
