/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the conversations of the one type that the screen's
 * "type" parameter names. */
package io.rong.imkit.fragment;

import android.net.Uri;

import io.rong.imlib.model.Conversation;

public class SubConversationListFragment extends ConversationListFragment {
    @Override
    protected Conversation.ConversationType[] getConversationTypes() {
        Uri data = getActivity() == null ? null : getActivity().getIntent().getData();
        String type = data == null ? null : data.getQueryParameter("type");
        for (Conversation.ConversationType candidate : Conversation.ConversationType.values()) {
            if (candidate.getName().equals(type)) return new Conversation.ConversationType[]{candidate};
        }
        return super.getConversationTypes();
    }
}
