/*
 * Shows a conversation list in which one special row acts as a search entry and the others are
 * ordinary conversations. A row counts as the search entry when its sender id equals a fixed
 * string resource. Search rows are inflated from their own layout and never bound. Normal rows go
 * through the inherited newView and bindView. Reporting two view types lets the list recycle each
 * kind of row separately.
 */
package com.tornefen.core.component.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.tornefen.core.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class ConversationListAdapterEx extends ConversationListAdapter {

    private static final int SEARCH = 0;
    private static final int NORMAL = 1;
    private Context mContext;

    public ConversationListAdapterEx(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        UIConversation conversation = getItem(position);
        return isSearchItem(conversation) ? SEARCH : NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View result = convertView;
        if (convertView == null) {
            // A non-null convertView is reused as is; because two view types are declared, the
            // list only passes back a view made for the same type.
            result = viewType == NORMAL ? newView(mContext, position, parent) :
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.core_im_conversation_list_search, null);
        }
        // Search rows are left unbound, so they show only what their layout holds.
        if (viewType == NORMAL) {
            bindView(result, position, getItem(position));
        }
        return result;
    }

    /**
     * 是否搜索节点
     */
    private boolean isSearchItem(UIConversation conversation) {
        // Calling equals on the resource string means a null sender id simply gives false, not an
        // exception.
        return Utils.getApp().getString(R.string.core_im_search_id)
                .equals(conversation.getConversationSenderId());
    }
}
