/*
 * Wires the app into the RongIM kit through one shared manager that must be set up with initialize
 * before getInstance returns anything but null. The constructor initializes ImManager, fixes the
 * five conversation types it watches, and registers this object as RongIM's user-info provider,
 * conversation-list click listener and unread-count observer, along with a conversation template
 * and three extension modules. Unread-count changes are re-posted on RxBus. The build methods make
 * pinned pseudo-conversations of type NONE whose sender ids come from string resources.
 * onConversationClick matches those same ids to choose an ARouter page. The chat-starting methods
 * load the peer's UserInfo asynchronously through ImManager and open the conversation only in the
 * success callback.
 */
package com.tornefen.core.im;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.im.event.OnUnReadMessageCountEvent;
import com.tornefen.basic.im.event.OnUpdataTimeEvent;
import com.tornefen.core.R;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.im.plugins.oftenuse.OftenUseExtensionModule;
import com.tornefen.core.im.plugins.redpacket.RedPacketExtensionModule;
import com.tornefen.core.im.plugins.transferaccount.TransferAccountExtensionModule;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @description: 会话管理器
 */
public class ConversationManager implements RongIM.ConversationListBehaviorListener,RongIM.UserInfoProvider,IUnReadMessageObserver {

    /**
     * Target id of the customer-service private chat. It is used both to load that user's info and
     * as the conversation target.
     */
    public static final String CUSTOMER_SERVICE_ID = "10000";
    /**
     * Assigned once by initialize. Until then getInstance returns null.
     */
    private static ConversationManager instance;
    /**
     * The same five types go to the unread observer and to fetchUnreadCount, so both count the
     * same set. openConversationList builds its own map of these types, so a change here has to be
     * made there too.
     */
    private Conversation.ConversationType[] conversationTypes;
    /**
     * Context given at construction. It is used to read the ids, titles and icon URLs from string
     * resources for as long as the instance lives.
     */
    private Context context;
    
    /***
     * 加载用户信息
     */
    public void loadUserInfo(String id){
        // Only starts the load in ImManager and returns nothing to the caller.
        ImManager.getInstance().loadUserInfo(id);
    }
    
    public void syncCurrentUser(){
        // On success, the loaded info becomes RongIM's current user info. On error nothing is
        // done, so any earlier current user info stays in place.
        CallBack<UserInfo> callBack = new CallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                setCurrentUser(data);
            }
            public void setCurrentUser(UserInfo userInfo) {
                RongIM.getInstance().setCurrentUserInfo(userInfo);
            }
            @Override
            public void onError(Throwable e) {
                
            }
        };
        // The id is read from RongIM when this method runs, so the load targets whichever user is
        // current at that moment.
        ImManager.getInstance().loadUserInfoAsync(RongIM.getInstance().getCurrentUserId(), callBack);
    }
    /**
     * 初始化
     */
    public static void initialize(Context context){
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from both constructing it. Later calls with a different
        // context are ignored.
        if(instance==null){
            synchronized (ConversationManager.class) {
                if(instance==null){
                    instance=new ConversationManager(context);
                }
            }
        }
    }
    
    public static ConversationManager getInstance(){
        return instance;
    }
    
    public ConversationManager(Context context){
        this.context=context;
        // ImManager is initialized before any Rong registration, because the callbacks registered
        // below delegate to ImManager.getInstance().
        ImManager.initialize(this.context);
        conversationTypes=new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE,
                Conversation.ConversationType.SYSTEM
        };
        // Runs after conversationTypes is assigned, because the unread-count observer registration
        // passes that array.
        registerRongComponents();
    }
    /***
     * 注册Rong相关的组件
     */
    private void registerRongComponents() {
        // Makes getUserInfo below the source RongIM asks for user info; the true flag enables
        // RongIM's user-info caching.
        RongIM.setUserInfoProvider(this,true);
        RongIM.getInstance().registerConversationTemplate(new ConversationTemplate());
        RongIM.setConversationListBehaviorListener(this);
        // Every change in the unread total across conversationTypes reaches onCountChanged.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this,conversationTypes);
        RongExtensionManager.getInstance().registerExtensionModule(new OftenUseExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new RedPacketExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new TransferAccountExtensionModule());
    }
    

    @Override
    public void onCountChanged(int count) {
        OnUnReadMessageCountEvent event = new OnUnReadMessageCountEvent();
        event.setCount(count);
        RxBus.getDefault().post(event);
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        // Starts a load through ImManager, then returns null at once, so RongIM gets no info from
        // the return value of this call.
        ImManager.getInstance().loadUserInfo(userId);
        return null;
    }

    public void loadUserInfoAsync(String userId, CallBack<UserInfo> userInfoCallBack){
        ImManager.getInstance().loadUserInfoAsync(userId, userInfoCallBack);
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        Logger.e("onConversationPortraitClick");
        return Conversation.ConversationType.NONE.equals(conversationType);
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        Logger.e("onConversationPortraitLongClick");
        if(Conversation.ConversationType.NONE.equals(conversationType)){
        }
        // Always true, so RongIM's default long-click handling on portraits is suppressed for
        // every conversation type.
        return true;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        Logger.e("onConversationLongClick");
        // The event is posted on every long click, before the type is checked.
        RxBus.getDefault().post(new OnUpdataTimeEvent());
        return Conversation.ConversationType.NONE.equals(uiConversation.getConversationType());
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        Logger.e("onConversationClick");
        if(Conversation.ConversationType.NONE.equals(uiConversation.getConversationType())){
            // Ids are read from this.context resources, not from the click's context. They have to
            // match the sender ids that the build methods set.
            if(this.context.getString(R.string.core_im_system_message_id).equals(uiConversation.getConversationSenderId())){
                openSystemMessages();
            }else if(this.context.getString(R.string.core_im_notify_id).equals(uiConversation.getConversationSenderId())){
                openNotifications();
            }else if(this.context.getString(R.string.core_im_search_id).equals(uiConversation.getConversationSenderId())){
                openSearchHistory();
            }
            return true;
        }
        return false;
    }

    private void openSearchHistory() {
        // The route string has to match a page registered with ARouter, or navigation finds no
        // target.
        ARouter.getInstance().build("/im/searchHistory").navigation();
    }

    private void openNotifications(){
        ARouter.getInstance().build("/crm/notification").navigation();
    }

    private void openSystemMessages(){
        ARouter.getInstance().build("/im/SystemMessage").navigation();
    }
    
    /***
     * 获得默认的搜索会话
     */
    public UIConversation getSearchConversation(){
        // Unread count 0 and the current time. The search title string also serves as the summary.
        return buildSearchConversation(context.getString(R.string.core_im_search),0,System.currentTimeMillis());
    }

    /***
     * 构造默认的搜索会话
     * @param summary 会话简介
     * @param unreadMessageCount 未读消息数
     * @param receivedTime 接收消息时间
     */
    public UIConversation buildSearchConversation(String summary,int unreadMessageCount,Long receivedTime){
        // Sender and target are both set to the search id, so onConversationClick recognises the
        // item by its sender id.
        UIConversation uiConversation = new UIConversation();
        uiConversation.setConversationType(Conversation.ConversationType.NONE);
        uiConversation.setConversationSenderId(context.getString(R.string.core_im_search_id));
        uiConversation.setConversationTargetId(context.getString(R.string.core_im_search_id));
        uiConversation.setUIConversationTitle(context.getString(R.string.core_im_search));
        uiConversation.setIconUrl( Uri.parse(context.getString(R.string.core_im_search_url)));
        uiConversation.setUnReadMessageCount(unreadMessageCount);
        // The item is pinned by setTop. REMIND_ONLY selects RongIM's remind-only unread style
        // rather than a numeric badge.
        uiConversation.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        uiConversation.setTop(true);
        uiConversation.setUIConversationTime(receivedTime);
        // The summary becomes the conversation's preview text, shown without styling.
        SpannableString givenNameSpannableString = new SpannableString(summary);
        uiConversation.setConversationContent(givenNameSpannableString);
        return uiConversation;
    }
    /***
     * 构造默认的系统信息会话
     * @param summary 会话简介
     * @param unreadMessageCount 未读消息数
     * @param receivedTime 接收消息时间
     */
    public UIConversation buildSystemMessageConversation(String summary,int unreadMessageCount,Long receivedTime){
        // Same shape as the search item; only the id, title and icon resources differ. Its sender
        // id makes onConversationClick open the system-message page.
        UIConversation uiConversation = new UIConversation();
        uiConversation.setConversationType(Conversation.ConversationType.NONE);
        uiConversation.setConversationSenderId(context.getString(R.string.core_im_system_message_id));
        uiConversation.setConversationTargetId(context.getString(R.string.core_im_system_message_id));
        uiConversation.setUIConversationTitle(context.getString(R.string.core_im_system_message));
        uiConversation.setIconUrl( Uri.parse(context.getString(R.string.core_im_system_message_url)));
        uiConversation.setUnReadMessageCount(unreadMessageCount);
        uiConversation.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        uiConversation.setTop(true);
        uiConversation.setUIConversationTime(receivedTime);
        SpannableString givenNameSpannableString = new SpannableString(summary);
        uiConversation.setConversationContent(givenNameSpannableString);
        return uiConversation;
    }
    /***
     * 构造默认的通知会话
     * @param summary 会话简介
     * @param unreadMessageCount 未读消息数
     * @param receivedTime 接收消息时间
     */
    public UIConversation buildNotifyConversation(String summary,int unreadMessageCount,Long receivedTime){
        // Same shape again, using the notify resources. Its sender id routes clicks to the
        // notification page.
        UIConversation uiConversation = new UIConversation();
        uiConversation.setConversationType(Conversation.ConversationType.NONE);
        uiConversation.setConversationSenderId(context.getString(R.string.core_im_notify_id));
        uiConversation.setConversationTargetId(context.getString(R.string.core_im_notify_id));
        uiConversation.setUIConversationTitle(context.getString(R.string.core_im_notify));
        uiConversation.setIconUrl( Uri.parse(context.getString(R.string.core_im_notify_url)));
        uiConversation.setUnReadMessageCount(unreadMessageCount);
        uiConversation.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        uiConversation.setTop(true);
        uiConversation.setUIConversationTime(receivedTime);
        SpannableString givenNameSpannableString = new SpannableString(summary);
        uiConversation.setConversationContent(givenNameSpannableString);
        return uiConversation;
    }
    
    /***
     * 获取未读的会话数量
     */
    public void fetchUnreadCount(RongIMClient.ResultCallback<Integer> callback){
        // Asynchronous; the callback gets the total unread count over the same five types the
        // observer watches.
        RongIMClient.getInstance().getUnreadCount(callback,conversationTypes);
    }

    /***
     * 打开会话列表
     */
    public void openConversationList(Context context){
        // A false value lists the type's conversations one by one, and true groups them into a
        // single aggregated entry. So private and group chats appear individually, while the three
        // service and system types are aggregated.
        Map<String, Boolean> map=new HashMap<>();
        map.put(Conversation.ConversationType.PRIVATE.getName(),false);
        map.put(Conversation.ConversationType.GROUP.getName(),false);
        map.put(Conversation.ConversationType.PUBLIC_SERVICE.getName(),true);
        map.put(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(),true);
        map.put(Conversation.ConversationType.SYSTEM.getName(),true);
        RongIM.getInstance().startConversationList(context,map);
    }

    /***
     * 发起私聊
     */
    public void startPrivateChat(Context context, String userId){
        // The peer's info is loaded first, and the chat opens titled with the user's name only on
        // success. On error nothing happens and no chat opens. The context and userId parameters
        // are captured by the callback.
        CallBack<UserInfo> callBack = new CallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                startChat(data);
            }
            public void  startChat(UserInfo userInfo){
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,userId,userInfo.getName());
            }
            @Override
            public void onError(Throwable e) {
            }
        };
        ImManager.getInstance().loadUserInfoAsync(userId, callBack);
    }

    /***
     * 发起客服会话
     */
    public void startCustomerServiceChat(Context context){
        // Same flow as startPrivateChat with the fixed CUSTOMER_SERVICE_ID. A failed load shows a
        // short toast instead of opening a chat.
        CallBack<UserInfo> callBack = new CallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                startChat(data);
            }
            public void  startChat(UserInfo userInfo){
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,CUSTOMER_SERVICE_ID,userInfo.getName());
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.core_no_customer_service);
            }
        };
        ImManager.getInstance().loadUserInfoAsync(CUSTOMER_SERVICE_ID, callBack);
    }
}
