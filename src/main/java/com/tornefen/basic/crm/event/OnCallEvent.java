/*
 * Holds a single boxed position, which stays null until its Lombok setter assigns it.
 */
package com.tornefen.basic.crm.event;

import lombok.Data;

/**
 * 给位置发送点击拨打电话事件
 */
@Data
public class OnCallEvent {
    private Integer position;
}
