/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): who is typing in a conversation. */
package io.rong.imlib;

public class TypingMessage {
    public static class TypingStatus {
        private final String userId;
        private final String typingContentType;

        public TypingStatus(String userId, String typingContentType) {
            this.userId = userId;
            this.typingContentType = typingContentType;
        }

        public String getUserId() {
            return userId;
        }

        public String getTypingContentType() {
            return typingContentType;
        }
    }
}
