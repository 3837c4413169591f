/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the conversation list: a row for each stored
 * conversation, the latest first, redrawn when a message changes. A tap goes to the app's
 * behaviour listener, else opens the conversation. */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;
    private Conversation.ConversationType[] conversationTypes = new Conversation.ConversationType[0];
    private final RongContext.EventBus.Subscriber subscriber = event -> refresh();

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** The conversation types listed are those the uri names as query parameters; none names all. */
    public void setUri(Uri uri) {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri.getQueryParameter(type.getName()) != null) types.add(type);
        }
        conversationTypes = types.toArray(new Conversation.ConversationType[0]);
    }

    protected Conversation.ConversationType[] getConversationTypes() {
        return conversationTypes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        if (adapter == null) adapter = new ConversationListAdapter(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = adapter.getItem(position);
            RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
            if (listener != null && listener.onConversationClick(getActivity(), view, item)) return;
            RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                    item.getConversationTargetId(), item.getUIConversationTitle());
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(getActivity(), view, adapter.getItem(position));
        });
        return list;
    }

    private void refresh() {
        adapter.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(getConversationTypes())) {
            adapter.add(UIConversation.obtain(conversation, false));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        RongContext.getInstance().getEventBus().register(subscriber);
        refresh();
    }

    @Override
    public void onPause() {
        RongContext.getInstance().getEventBus().unregister(subscriber);
        super.onPause();
    }
}
