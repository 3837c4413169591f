/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the kit's entry. It starts the chat screens through
 * the app's "rong://" intent filters, sends the messages typed there (the app's send listener may
 * take them over), and tells the unread observers and screens of each message that arrives. */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongIM {
    static final String APP_KEY = "in-process";

    public enum SentMessageErrorCode { UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, REJECTED_BY_BLACKLIST }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, android.view.View view, io.rong.imkit.model.UIConversation uiConversation);

        boolean onConversationClick(Context context, android.view.View view, io.rong.imkit.model.UIConversation uiConversation);
    }

    private static final RongIM INSTANCE = new RongIM();

    private final Map<io.rong.imkit.manager.IUnReadMessageObserver, List<Conversation.ConversationType>> unreadObservers = new LinkedHashMap<>();
    private OnSendMessageListener sendMessageListener;

    private RongIM() {
        RongIMClient.getInstance().addOnReceiveMessageListener(message -> {
            notifyUnreadCount();
            RongContext.getInstance().getEventBus().post(message);
        });
    }

    public static void init(Context context) {
        RongContext.init(context);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(final String token, final RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) module.onConnect(token);
                INSTANCE.notifyUnreadCount();
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                if (callback != null) callback.onTokenIncorrect();
            }
        });
        return RongIMClient.getInstance();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.getInstance().registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        RongContext.getInstance().registerMessageProvider(provider);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongContext.getInstance().setUserInfoProvider(provider);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongContext.getInstance().setConversationListBehaviorListener(listener);
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider<?> provider) {
        RongContext.getInstance().registerConversationTemplate(provider);
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        if (userInfo != null) RongContext.getInstance().putUserInfo(userInfo);
    }

    /** The app's provider hands in a user it has loaded. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null) return;
        RongContext.getInstance().putUserInfo(userInfo);
        RongContext.getInstance().getEventBus().post(userInfo);
    }

    public void addUnReadMessageCountChangedObserver(io.rong.imkit.manager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        unreadObservers.put(observer, Arrays.asList(types));
        notifyUnreadCount();
    }

    void notifyUnreadCount() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Map.Entry<io.rong.imkit.manager.IUnReadMessageObserver, List<Conversation.ConversationType>> entry
                    : new ArrayList<>(unreadObservers.entrySet())) {
                entry.getKey().onCountChanged(RongIMClient.getInstance()
                        .getTotalUnreadCount(entry.getValue().toArray(new Conversation.ConversationType[0])));
            }
        });
    }

    /** Marks a conversation read, as opening it does. */
    public void clearUnread(Conversation.ConversationType type, String targetId) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        notifyUnreadCount();
    }

    public void setMessageExtra(int messageId, String extra, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageExtra(messageId, extra, callback);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /** Sends a message typed on the conversation screen; the app's send listener may take it over. */
    public void sendMessage(Message message) {
        OnSendMessageListener listener = sendMessageListener;
        Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) return;
        RongIMClient.getInstance().sendMessage(toSend);
        RongContext.getInstance().getEventBus().post(toSend);
        if (listener != null) listener.onSent(toSend, null);
    }

    /** The summary of a message: its provider's, else the text of a text message. */
    public Spannable getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider<MessageContent> provider =
                content == null ? null : RongContext.getInstance().getMessageProvider(content.getClass());
        if (provider != null) return provider.getContentSummary(content);
        return new SpannableString(content instanceof TextMessage ? ((TextMessage) content).getContent() : "");
    }

    /** No discussion is held by this chat server. */
    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        callback.onError(RongIMClient.ErrorCode.NOT_IN_DISCUSSION);
    }

    /** No public service account is held by this chat server. */
    public void getPublicServiceProfile(Conversation.PublicServiceType type, String publicServiceId,
                                        RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        callback.onError(RongIMClient.ErrorCode.UNKNOWN);
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Uri.Builder uri(Context context, String path) {
        return Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon().appendPath(path);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        start(context, uri(context, "conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build());
    }

    public void startConversationList(Context context) {
        start(context, uri(context, "conversationlist").build());
    }

    /** The map names each conversation type shown, true for those gathered into one row. */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder builder = uri(context, "conversationlist");
        for (Map.Entry<String, Boolean> entry : supportedConversation.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        start(context, builder.build());
    }

    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        start(context, uri(context, "subconversationlist").appendQueryParameter("type", type.getName()).build());
    }
}
