package com.tornefen.basic.event;

/**
 * 用户有修改
 */
public class UserModifyEvent {
}
