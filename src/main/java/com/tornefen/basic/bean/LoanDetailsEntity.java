/*
 * Carries a loan order's id and its intake source as plain strings.
 */
package com.tornefen.basic.bean;

import lombok.Data;

/**
 * 借款详情
 */
@Data
public class LoanDetailsEntity {

    private String orderId;//订单号

    private String orderFrom;//进件来源
}
