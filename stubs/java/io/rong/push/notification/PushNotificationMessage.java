/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): a push
 * notification, as the push stand-in's receiver hands it to the app: its title and content. */
package io.rong.push.notification;

/**
 * Holds only a title and content, unlike the SDK's push message, which carries more fields.
 */
public class PushNotificationMessage {
    private final String pushTitle;
    private final String pushContent;

    public PushNotificationMessage(String pushTitle, String pushContent) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }
}
