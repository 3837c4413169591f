/*
 * Defines a RongIM message content registered under the tag "CS:Tip", carrying a message text and
 * an extra JSON string, plus the user and mention info inherited from MessageContent. encode and
 * the byte[] constructor convert to and from JSON bytes. writeToParcel and the Parcel constructor
 * move the same four values through a Parcel in a fixed order. TipMessageItemProvider parses the
 * extra string into the nested ExtraInfo for display.
 */
package com.tornefen.core.im.plugins;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tornefen.core.im.ExtraCarrier;
import com.tornefen.core.im.plugins.redpacket.RedPacketMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @description: 提示消息
 */
@MessageTag(value = "CS:Tip", flag = 1)
public class TipIdenitityMessage extends MessageContent implements ExtraCarrier {

    /**
     * Raw JSON text that TipMessageItemProvider parses as ExtraInfo. Null or empty values are left
     * out by encode.
     */
    private String extra;

    /**
     * Text shown after the ExtraInfo prefix. Null or empty values are left out by encode.
     */
    private String message;

    @Override
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 创建红包消息
     * @param orderNumber 红包订单号
     */
    public static RedPacketMessage obtain(String orderNumber) {
        RedPacketMessage model = new RedPacketMessage();
        model.setOrderNumber(orderNumber);
        return model;
    }

    public TipIdenitityMessage() {

    }

    public TipIdenitityMessage(byte[] data) {
        // Stays null only if UTF-8 decoding fails, which cannot happen, because every Java
        // platform supports UTF-8.
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Any JSONException is logged and stops the parse, so fields not yet read stay null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // content is read as a string and reparsed, which accepts both a nested object and a
            // JSON string. If content is missing, optString gives "", and new JSONObject("")
            // throws. Extra, user and mentionedInfo are then not read either.
            JSONObject contentObject = new JSONObject(jsonObj.optString("content"));
            if (contentObject.has("message")) {
                this.setMessage(contentObject.optString("message"));
            }
            // The decoder takes extra only from the top level and message only from inside
            // content, although encode writes both in both places.
            if (jsonObj.has("extra")) {
                this.setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("user")) {
                this.setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
        } catch (JSONException e) {
            RLog.e("TipIdenitityMessage", "JSONException " + e.getMessage());
        }

    }

    @Override
    public byte[] encode() {
        // Example: message "hi" and extra "{}" encode to
        // {"extra":"{}","message":"hi","content":{"extra":"{}","message":"hi"}}, followed by user
        // and mentionedInfo when present.
        JSONObject jsonObj = new JSONObject();

        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
                jsonObject.put("extra", getExtra());
            }

            if (!TextUtils.isEmpty(getMessage())) {
                jsonObj.put("message", getMessage());
                jsonObject.put("message", getMessage());
            }

            // content is always written, even as {}, so the byte[] constructor can parse anything
            // encoded here.
            jsonObj.put("content", jsonObject);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if UTF-8 encoding fails, which does not happen on a standard Java platform.
        return null;
    }
    /**
     * Lets Android rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TipIdenitityMessage> CREATOR = new Parcelable.Creator<TipIdenitityMessage>() {

        @Override
        public TipIdenitityMessage createFromParcel(Parcel source) {
            return new TipIdenitityMessage(source);
        }

        @Override
        public TipIdenitityMessage[] newArray(int size) {
            return new TipIdenitityMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public TipIdenitityMessage(Parcel in) {
        // The read order has to match writeToParcel exactly (extra, message, user, mentioned
        // info), or each value lands in the wrong field.
        setExtra(ParcelUtils.readFromParcel(in));
        setMessage(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    /**
     * Gson fills these fields from the extra JSON by field name. TipMessageItemProvider reads only
     * prefix and highlightRegex.
     */
    public class ExtraInfo{
        private String subtitle;
        private String prefix;
        private String iconUrl;
        private String highlightRegex;
        private Integer priority;
        private String linkUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public Integer getPriority() {
            return priority;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public String getHighlightRegex() {
            return highlightRegex;
        }

        public void setHighlightRegex(String highlightRegex) {
            this.highlightRegex = highlightRegex;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
