/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): hears the unread count of the observed conversation types. */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
