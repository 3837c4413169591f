/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): a tab of the emoticon board. */
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
