/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the users known to the chat, asked of the app's provider
 * when not yet known. */
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        return RongContext.getInstance().getUserInfoFromCache(userId);
    }
}
