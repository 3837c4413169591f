package com.tornefen.app.constant;

/**
 * 订单及其推广的状态 (OrderDTO.orderStatus, OrderViewDTO and LoanBackDTO spreadStatus), in the
 * order an order goes through them: created, picked up by a manager, taken on, then lent or
 * refused.
 */
public enum OrderStatus {
    /**
     * The numbers are the values stored in the DTO fields. ordinal() equals them only by order, so
     * compare with getStatus().
     */
    ORDER_INIT(0),
    ORDER_PICK(1),
    ORDER_OK(2),
    ORDER_SUCCESSFUL(3),
    ORDER_FAILED(4);

    private final int status;

    OrderStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
