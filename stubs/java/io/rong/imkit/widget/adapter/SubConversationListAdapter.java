/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the rows of the conversations of one type. */
package io.rong.imkit.widget.adapter;

import android.content.Context;

public class SubConversationListAdapter extends ConversationListAdapter {
    public SubConversationListAdapter(Context context) {
        super(context);
    }
}
