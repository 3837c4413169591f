/*
 * Event object whose int type holds one of the four codes defined below.
 */
package com.tornefen.basic.shop.event;

import lombok.Data;

/**
 * @description: 用于通知交易消息列表目标数据发生了改变
 */
@Data
public class OnTradeListChangeEvent {

    public static final int COMFIRM = 1;
    public static final int DELETE = 2;
    public static final int CLOSE = 3;
    public static final int UPDATE = 4;

    /**
     * Nothing checks type against the codes, and an unset type stays 0.
     */
    private int type;

}
