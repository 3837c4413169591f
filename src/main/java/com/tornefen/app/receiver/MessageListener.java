/*
 * Callback pair that receives either a text message or an exception.
 */
package com.tornefen.app.receiver;

/**
 * 用途：消息监听器
 */
public interface MessageListener {
    void onMessage(String message);
    void onError(Exception e);
}
