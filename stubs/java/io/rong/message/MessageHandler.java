/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): prepares a message of one type before it is sent. */
package io.rong.message;

import android.content.Context;

import io.rong.imlib.model.Message;

public abstract class MessageHandler {
    private final Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void encodeMessage(Message message);
}
