/*
 * Empty MessageListener implementation, so subclasses can override just the callbacks they need.
 */
package com.tornefen.app.receiver;

/**
 * 用途：消息监听器的空实现
 */
public class MessageListenerAdapter implements MessageListener {
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onError(Exception e) {

    }
}
