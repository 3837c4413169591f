/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): the client of the chat
 * server, with the server itself in process. It keeps the conversations and their messages, the
 * unread counts and each message's status and extra; connect takes the token that the app's
 * server issued ("userId:secret"). Another user's message reaches this client through
 * deliverMessage (the start command, a test), travelling as its encoded bytes like on the wire.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1), NOT_IN_DISCUSSION(1), RC_MSG_NOT_FOUND(2);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, DISCONNECTED, TOKEN_INCORRECT }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingMessage.TypingStatus> typingStatusSet);
    }

    /** Hears each message that reaches this client. */
    public interface OnReceiveMessageListener {
        void onReceived(Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static TypingStatusListener typingStatusListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<Integer, Message> messages = new LinkedHashMap<>();
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new ArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;

    private RongIMClient() {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public synchronized void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) messageTypes.put(tag.value(), type);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void connect(String token, ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        main.post(() -> {
            if (colon <= 0) {
                status = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
                callback.onTokenIncorrect();
                return;
            }
            currentUserId = token.substring(0, colon);
            status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
            callback.onSuccess(currentUserId);
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private Conversation conversationOf(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.remove(key(type, targetId));
        if (conversation == null) conversation = new Conversation(type, targetId);
        conversations.put(key(type, targetId), conversation);
        return conversation;
    }

    private synchronized Message store(Message message) {
        message.setMessageId(nextMessageId++);
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        messages.put(message.getMessageId(), message);
        conversationOf(message.getConversationType(), message.getTargetId()).setLatestMessage(message);
        return message;
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentStatus(sentStatus);
        store(message);
        if (callback != null) callback.onSuccess(message);
    }

    /** Sends a message of the current user: stored in its conversation and marked sent. */
    public Message sendMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentStatus(Message.SentStatus.SENT);
        return store(message);
    }

    /**
     * The chat server hands this client a message that another user sent to the current user. It
     * travels as its type's name and encoded bytes, and is decoded by the registered type.
     */
    public void deliverMessage(String senderUserId, Conversation.ConversationType type, MessageContent content) {
        String objectName = content.getClass().getAnnotation(MessageTag.class).value();
        byte[] wire = content.encode();
        main.post(() -> {
            Class<? extends MessageContent> decoder;
            synchronized (this) {
                decoder = messageTypes.get(objectName);
            }
            if (decoder == null) return;
            MessageContent received;
            try {
                received = decoder.getConstructor(byte[].class).newInstance((Object) wire);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot decode " + objectName + ": " + new String(wire, StandardCharsets.UTF_8), e);
            }
            Message message = Message.obtain(senderUserId, type, received);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSenderUserId(senderUserId);
            message.setSentStatus(Message.SentStatus.RECEIVED);
            store(message);
            if ((decoder.getAnnotation(MessageTag.class).flag() & MessageTag.ISCOUNTED) != 0) countUnread(type, senderUserId);
            for (OnReceiveMessageListener listener : new ArrayList<>(receiveListeners)) listener.onReceived(message);
        });
    }

    private synchronized void countUnread(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
    }

    public synchronized void getMessage(int messageId, ResultCallback<Message> callback) {
        Message message = messages.get(messageId);
        if (message == null) callback.onError(ErrorCode.RC_MSG_NOT_FOUND);
        else callback.onSuccess(message);
    }

    public synchronized void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message message = messages.get(messageId);
        if (message != null) message.setExtra(extra);
        if (callback != null) callback.onSuccess(message != null);
    }

    public synchronized void setMessageSentStatus(int messageId, Message.SentStatus sentStatus, ResultCallback<Boolean> callback) {
        Message message = messages.get(messageId);
        if (message != null) message.setSentStatus(sentStatus);
        if (callback != null) callback.onSuccess(message != null);
    }

    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages.values()) {
            if (message.getConversationType() == type && targetId.equals(message.getTargetId())) list.add(message);
        }
        return list;
    }

    /** The conversations of the given types, the latest first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Conversation conversation : conversations.values()) {
            if (types.length == 0 || wanted.contains(conversation.getConversationType())) list.add(conversation);
        }
        Collections.reverse(list);
        return list;
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) conversation.setUnreadMessageCount(0);
    }

    public synchronized int getTotalUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList(types)) count += conversation.getUnreadMessageCount();
        return count;
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        callback.onSuccess(getTotalUnreadCount(types));
    }

    /** The conversations with a text message holding the keyword, of the given types and message types. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> results = new ArrayList<>();
        List<String> names = Arrays.asList(objectNames);
        synchronized (this) {
            for (Conversation conversation : getConversationList(types)) {
                int matches = 0;
                for (Message message : getHistoryMessages(conversation.getConversationType(), conversation.getTargetId())) {
                    if (names.contains(message.getObjectName()) && message.getContent() instanceof TextMessage
                            && ((TextMessage) message.getContent()).getContent().contains(keyword)) matches++;
                }
                if (matches > 0) results.add(new SearchConversationResult(conversation, matches));
            }
        }
        callback.onSuccess(results);
    }

    /** The chat server tells who is typing in a conversation. */
    public void deliverTypingStatus(Conversation.ConversationType type, String targetId, Collection<TypingMessage.TypingStatus> typing) {
        main.post(() -> {
            if (typingStatusListener != null) typingStatusListener.onTypingStatusChanged(type, targetId, typing);
        });
    }
}
