/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): the content of a message, which each type encodes to the
 * JSON bytes it travels as and decodes in its byte[] constructor. */
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject user = new JSONObject();
        try {
            user.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) user.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) user.put("portrait", userInfo.getPortraitUri().toString());
        } catch (JSONException e) {
            return null;
        }
        return user;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        JSONObject mentioned = new JSONObject();
        try {
            mentioned.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
        } catch (JSONException e) {
            return null;
        }
        return mentioned;
    }

    public UserInfo parseJsonToUserInfo(JSONObject user) {
        String id = user.optString("id");
        if (TextUtils.isEmpty(id)) return null;
        String portrait = user.optString("portrait", null);
        return new UserInfo(id, user.optString("name", null), portrait == null ? null : Uri.parse(portrait));
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject mentioned) {
        List<String> ids = new ArrayList<>();
        JSONArray array = mentioned.optJSONArray("userIdList");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        return new MentionedInfo(ids);
    }
}
