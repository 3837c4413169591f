/* Stand-in for the X5 web view SDK (Tencent's browser core, not to be had here): receives a value from the web view. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
