/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): draws an item of a list: a message or a conversation. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data);

    /** Draws the messages of one content type (its ProviderTag names it). */
    abstract class MessageProvider<C extends MessageContent> implements IContainerItemProvider<UIMessage> {
        @Override
        @SuppressWarnings("unchecked")
        public final void bindView(View view, int position, UIMessage data) {
            bindView(view, position, (C) data.getContent(), data);
        }

        public abstract void bindView(View view, int position, C content, UIMessage message);

        public abstract Spannable getContentSummary(C data);

        public abstract void onItemClick(View view, int position, C content, UIMessage message);
    }

    /** Draws the conversations of one conversation type (its ProviderTag names it). */
    interface ConversationProvider<C extends UIConversation> extends IContainerItemProvider<C> {
        String getTitle(String id);

        Uri getPortraitUri(String id);
    }
}
