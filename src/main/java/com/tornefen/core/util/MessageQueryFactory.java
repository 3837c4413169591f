/*
 * Converts an IM Message into a SentMessageQuery. It instantiates the MessageHandler class named
 * by the @MessageTag annotation on the content's class, passing the application Context, lets it
 * encode the message, then copies the encoded content and the message's routing fields into the
 * query.
 */
package com.tornefen.core.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tornefen.basic.im.query.SentMessageQuery;

import java.lang.reflect.Constructor;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MessageHandler;

public class MessageQueryFactory {

    public static SentMessageQuery toSentMessageQuery(Message message){
        SentMessageQuery query=new SentMessageQuery();
        MessageContent messageContent= message.getContent();
        // The content class must carry @MessageTag; otherwise annotation is null and the next line
        // throws outside the try block.
        MessageTag annotation =  messageContent.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageHandler> hander=annotation.messageHandler();
        try {
            Constructor<? extends MessageHandler> constructor = hander.getConstructor(Context.class);
            MessageHandler handerInstance=constructor.newInstance(Utils.getApp());
            handerInstance.encodeMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(byte[]) decodes with the platform default charset.
        query.setContent(new String( messageContent.encode()));
        query.setChannelType(message.getConversationType().getName());
        query.setFromUserId(message.getSenderUserId());
        query.setId(   message.getMessageId() + "");
        query.setMsgTimestamp(message.getSentTime());
        query.setObjectName(message.getObjectName());
        query.setToUserId(message.getTargetId());
        return query;
    }
}
