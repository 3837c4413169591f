package com.tornefen.core.component.im;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * The list of conversations: private chats, groups and system messages, each row drawn by
 * ConversationListAdapterEx (with the search row on top).
 */
public class IConversationListFragment extends ConversationListFragment {

    public static IConversationListFragment create() {
        IConversationListFragment fragment = new IConversationListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setAdapter(new ConversationListAdapterEx(context));
        setUri(Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build());
    }
}
