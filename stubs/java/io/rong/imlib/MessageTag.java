/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): names a message type on the wire. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.message.DefaultMessageHandler;
import io.rong.message.MessageHandler;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** The flag bit of a type that counts as unread. */
    int ISCOUNTED = 2;

    String value();

    int flag() default 0;

    Class<? extends MessageHandler> messageHandler() default DefaultMessageHandler.class;
}
