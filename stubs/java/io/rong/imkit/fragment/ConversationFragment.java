/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): a conversation: its stored messages, each drawn by
 * the provider registered for its type (else as its text), over the input bar. Opening it marks
 * the conversation read; a message that changes on the kit's event bus redraws the list. */
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private BaseAdapter adapter;
    private ListView listView;
    private RongExtension extension;
    private final RongContext.EventBus.Subscriber subscriber = event -> {
        if (event instanceof Message && ((Message) event).getConversationType() == conversationType
                && ((Message) event).getTargetId().equals(targetId)) refresh();
    };

    public void setUri(Uri uri) {
        List<String> path = uri.getPathSegments();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (path.size() > 1 && type.getName().equals(path.get(1))) conversationType = type;
        }
        targetId = uri.getQueryParameter("targetId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onMessageClick(view, position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        extension.setUp(this, conversationType, targetId, this::sendText);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void sendText(String text) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)));
    }

    private void refresh() {
        messages.clear();
        if (targetId != null) messages.addAll(RongIMClient.getInstance().getHistoryMessages(conversationType, targetId));
        if (adapter != null) adapter.notifyDataSetChanged();
        if (listView != null && !messages.isEmpty()) listView.setSelection(messages.size() - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        RongContext.getInstance().getEventBus().register(subscriber);
        RongIM.getInstance().clearUnread(conversationType, targetId);
        refresh();
    }

    @Override
    public void onPause() {
        RongContext.getInstance().getEventBus().unregister(subscriber);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (extension != null) extension.tearDown();
        super.onDestroyView();
    }

    private void onMessageClick(View view, int position) {
        Message message = messages.get(position);
        if (message.getSentStatus() == Message.SentStatus.FAILED && onResendItemClick(message)) return;
        IContainerItemProvider.MessageProvider<MessageContent> provider =
                RongContext.getInstance().getMessageProvider(message.getContent().getClass());
        if (provider != null) provider.onItemClick(view, position, message.getContent(), UIMessage.obtain(message));
    }

    /** A tap on a failed message; true when the app resends it itself. */
    public boolean onResendItemClick(Message message) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    /** No location is shared from this chat. */
    public boolean isLocationSharing() {
        return false;
    }

    public void showQuitLocationSharingDialog(Activity activity) {
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider =
                    RongContext.getInstance().getMessageProvider(message.getContent().getClass());
            if (provider != null) {
                View view = provider.newView(parent.getContext(), parent);
                provider.bindView(view, position, UIMessage.obtain(message));
                return view;
            }
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            text.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            String status = message.getSentStatus() == Message.SentStatus.FAILED ? " (!)" : "";
            text.setText(RongIM.getInstance().getContentSummary(message.getContent()) + status);
            return text;
        }
    }
}
