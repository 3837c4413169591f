package com.tornefen.basic.crm.event;

/**
 * 消息已读
 */
public class OnNoticicationReadEvent {
}
