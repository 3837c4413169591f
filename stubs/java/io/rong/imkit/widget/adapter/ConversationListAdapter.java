/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the rows of the conversation list: each drawn by the
 * conversation provider registered for its type, else as its title, summary and unread count. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ConversationListAdapter extends BaseAdapter {
    private final List<UIConversation> items = new ArrayList<>();
    private final Context context;

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        items.clear();
    }

    public void add(UIConversation conversation) {
        items.add(conversation);
    }

    public void addCollection(Collection<UIConversation> conversations) {
        items.addAll(conversations);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    private IContainerItemProvider.ConversationProvider<UIConversation> providerOf(UIConversation data) {
        return RongContext.getInstance().getConversationTemplate(data.getConversationType().getName());
    }

    protected View newView(Context context, int position, ViewGroup group) {
        IContainerItemProvider.ConversationProvider<UIConversation> provider = providerOf(getItem(position));
        if (provider != null) return provider.newView(context, group);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    protected void bindView(View view, int position, UIConversation data) {
        IContainerItemProvider.ConversationProvider<UIConversation> provider = providerOf(data);
        if (provider != null) {
            provider.bindView(view, position, data);
            return;
        }
        ViewGroup row = (ViewGroup) view;
        String unread = data.getUnReadMessageCount() == 0 ? ""
                : data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? " ●" : " (" + data.getUnReadMessageCount() + ")";
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle() + unread);
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
    }
}
