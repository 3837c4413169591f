/* Stand-in for the JPush SDK (a push service not to be had here): hears how an alias was set. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
