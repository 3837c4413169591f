/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): a push
 * notification; none arrives here, as no push service runs. */
package io.rong.push.notification;

public class PushNotificationMessage {
}
