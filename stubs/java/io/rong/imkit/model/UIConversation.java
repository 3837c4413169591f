/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): a row of the conversation list. */
package io.rong.imkit.model;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    public enum UnreadRemindType { NO_REMIND, REMIND_WITH_COUNTING, REMIND_ONLY }

    private Conversation.ConversationType conversationType;
    private String conversationSenderId;
    private String conversationTargetId;
    private String uiConversationTitle;
    private Uri iconUrl;
    private int unReadMessageCount;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;
    private boolean top;
    private long uiConversationTime;
    private Spannable conversationContent;
    private boolean conversationGatherState;

    public static UIConversation obtain(Conversation conversation, boolean gathered) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.conversationTargetId = conversation.getTargetId();
        ui.conversationGatherState = gathered;
        ui.unReadMessageCount = conversation.getUnreadMessageCount();
        UserInfo user = RongContext.getInstance() == null ? null : RongContext.getInstance().getUserInfoFromCache(conversation.getTargetId());
        ui.uiConversationTitle = user != null && user.getName() != null ? user.getName()
                : conversation.getConversationTitle() != null ? conversation.getConversationTitle() : conversation.getTargetId();
        if (user != null) ui.iconUrl = user.getPortraitUri();
        Message latest = conversation.getLatestMessage();
        if (latest != null) {
            ui.conversationSenderId = latest.getSenderUserId();
            ui.uiConversationTime = latest.getSentTime();
            ui.conversationContent = RongIM.getInstance().getContentSummary(latest.getContent());
        } else {
            ui.conversationContent = new SpannableString("");
        }
        return ui;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType conversationType) { this.conversationType = conversationType; }
    public String getConversationSenderId() { return conversationSenderId; }
    public void setConversationSenderId(String conversationSenderId) { this.conversationSenderId = conversationSenderId; }
    public String getConversationTargetId() { return conversationTargetId; }
    public void setConversationTargetId(String conversationTargetId) { this.conversationTargetId = conversationTargetId; }
    public String getUIConversationTitle() { return uiConversationTitle; }
    public void setUIConversationTitle(String title) { this.uiConversationTitle = title; }
    public Uri getIconUrl() { return iconUrl; }
    public void setIconUrl(Uri iconUrl) { this.iconUrl = iconUrl; }
    public int getUnReadMessageCount() { return unReadMessageCount; }
    public void setUnReadMessageCount(int count) { this.unReadMessageCount = count; }
    public UnreadRemindType getUnReadType() { return unreadType; }
    public void setUnreadType(UnreadRemindType unreadType) { this.unreadType = unreadType; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public long getUIConversationTime() { return uiConversationTime; }
    public void setUIConversationTime(long time) { this.uiConversationTime = time; }
    public Spannable getConversationContent() { return conversationContent; }
    public void setConversationContent(Spannable content) { this.conversationContent = content; }
    public boolean getConversationGatherState() { return conversationGatherState; }
}
