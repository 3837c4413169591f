/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the kit's context: its event bus, the item providers and
 * templates registered, the users known and the app's listeners. */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongContext extends ContextWrapper {
    /** Hands each posted event (a message that changed) to the screens that listen, on the main looper. */
    public static class EventBus {
        public interface Subscriber {
            void onEvent(Object event);
        }

        private final List<Subscriber> subscribers = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        public synchronized void register(Subscriber subscriber) {
            subscribers.add(subscriber);
        }

        public synchronized void unregister(Subscriber subscriber) {
            subscribers.remove(subscriber);
        }

        public void post(Object event) {
            main.post(() -> {
                List<Subscriber> current;
                synchronized (this) {
                    current = new ArrayList<>(subscribers);
                }
                for (Subscriber subscriber : current) subscriber.onEvent(event);
            });
        }
    }

    private static RongContext instance;

    private final EventBus eventBus = new EventBus();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> messageProviders = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider<?>> conversationTemplates = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private RongIM.UserInfoProvider userInfoProvider;
    private RongIM.ConversationListBehaviorListener conversationListBehaviorListener;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        if (instance == null) instance = new RongContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static RongContext getInstance() {
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    void setConversationListBehaviorListener(RongIM.ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    synchronized void putUserInfo(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }

    /** A known user, or the app's provider's answer (null while it loads him). */
    public UserInfo getUserInfoFromCache(String userId) {
        synchronized (this) {
            if (users.containsKey(userId)) return users.get(userId);
        }
        UserInfo user = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        if (user != null) putUserInfo(user);
        return user;
    }

    void registerMessageProvider(IContainerItemProvider.MessageProvider<?> provider) {
        messageProviders.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    @SuppressWarnings("unchecked")
    public IContainerItemProvider.MessageProvider<MessageContent> getMessageProvider(Class<?> contentType) {
        return (IContainerItemProvider.MessageProvider<MessageContent>) messageProviders.get(contentType);
    }

    void registerConversationTemplate(IContainerItemProvider.ConversationProvider<?> provider) {
        conversationTemplates.put(provider.getClass().getAnnotation(ProviderTag.class).conversationType(), provider);
    }

    @SuppressWarnings("unchecked")
    public <T extends io.rong.imkit.model.UIConversation> IContainerItemProvider.ConversationProvider<T> getConversationTemplate(String conversationType) {
        return (IContainerItemProvider.ConversationProvider<T>) conversationTemplates.get(conversationType);
    }
}
