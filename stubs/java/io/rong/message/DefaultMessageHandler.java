/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): the handler of a message type that needs no preparing. */
package io.rong.message;

import android.content.Context;

import io.rong.imlib.model.Message;

public class DefaultMessageHandler extends MessageHandler {
    public DefaultMessageHandler(Context context) {
        super(context);
    }

    @Override
    public void encodeMessage(Message message) {
    }
}
