/*
 * Supplies the private-conversation row to the IM kit's list: newView builds the row once,
 * bindView fills it for each conversation, and getTitle and getPortraitUri answer from the kit's
 * user cache without any network call.
 */
package com.tornefen.core.im;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;

/**
 * The row of a private conversation in the conversation list: the other user's name (from the
 * user info that ImManager caches), the last message and the unread count.
 */
@ProviderTag(conversationType = "private")
public class ConversationTemplate implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // bindView depends on this child order: the first TextView holds the title, the second the
        // last message.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Twelve density-independent pixels, truncated: at density 2.0 this is 24 px, at 1.5 it is
        // 18.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        ViewGroup row = (ViewGroup) view;
        String title = data.getUIConversationTitle();
        // Appends the count only when there are unread messages: title Ann with 3 unread shows as
        // Ann (3).
        if (data.getUnReadMessageCount() > 0) {
            title = title + " (" + data.getUnReadMessageCount() + ")";
        }
        ((TextView) row.getChildAt(0)).setText(title);
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
    }

    @Override
    public String getTitle(String id) {
        UserInfo userInfo = RongContext.getInstance().getUserInfoFromCache(id);
        // Falls back to the raw id until the user's info reaches the cache.
        return userInfo == null ? id : userInfo.getName();
    }

    @Override
    public Uri getPortraitUri(String id) {
        UserInfo userInfo = RongContext.getInstance().getUserInfoFromCache(id);
        return userInfo == null ? null : userInfo.getPortraitUri();
    }
}
