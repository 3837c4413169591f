/*
 * Defines the red packet chat message under the "CS:RedPackage" tag. It carries remark, money,
 * extra and order number, plus the sender and mention info. encode writes UTF-8 JSON that the byte
 * constructor reads back, and writeToParcel and the Parcel constructor copy the same fields.
 * Through ExtraCarrier it exposes its extra to the extension module.
 */
package com.tornefen.core.im.plugins.redpacket;

import android.os.Parcel;
import android.text.TextUtils;

import com.tornefen.core.im.ExtraCarrier;
import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CS:RedPackage", flag = 3)
public class RedPacketMessage extends MessageContent implements ExtraCarrier {

    /**
     * 备注
     */
    private String remark;

    /**
     * 金额
     */
    private String money;

    private String extra;

    private String orderNumber;

    /**
     * Only the order number is set. Remark, money and extra stay null until set, and encode then
     * leaves them out.
     */
    public static RedPacketMessage obtain(String orderNumber) {
        RedPacketMessage model = new RedPacketMessage();
        model.setOrderNumber(orderNumber);
        return model;
    }

    public RedPacketMessage() {
    }

    /**
     * Reads a UTF-8 JSON payload. The four packet fields come only from the nested "content"
     * object, while user and mentionedInfo come from the top level.
     */
    public RedPacketMessage(byte[] data) {
        Logger.e("RedPacketMessage c");
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString returns "content" as text whether it was sent as an object or a string, so
            // both forms parse. A missing key yields an empty string, which fails to parse and
            // goes to the catch.
            JSONObject contentObj = new JSONObject(jsonObj.optString("content"));

            // Absent keys leave the field null rather than empty.
            if (contentObj.has("remark")) {
                setRemark(contentObj.optString("remark"));
            }
            if (contentObj.has("extra")) {
                setExtra(contentObj.optString("extra"));
            }
            if (contentObj.has("money")) {
                setMoney(contentObj.optString("money"));
            }
            if (contentObj.has("orderNumber")) {
                setOrderNumber(contentObj.optString("orderNumber"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

        } catch (JSONException e) {
            // A malformed payload is only logged, and fields parsed before the error stay set.
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
    /**
     * Read by RedPacketExtensionModule to copy onto the received Message.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        JSONObject contentObj = new JSONObject();

        try {

            // Each non-empty field is written both at top level and inside "content", and decoding
            // reads only the copy inside "content". For example, remark "Hi" with empty money
            // gives {"remark":"Hi","content":{"remark":"Hi"}}. Null or empty fields are omitted
            // and decode as null.
            if (!TextUtils.isEmpty(getRemark())) {
                jsonObj.put("remark", getRemark());
                contentObj.put("remark", getRemark());
            }
            if (!TextUtils.isEmpty(getMoney())) {
                jsonObj.put("money", getMoney());
                contentObj.put("money", getMoney());
            }

            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
                contentObj.put("extra", getExtra());
            }

            if (!TextUtils.isEmpty(getOrderNumber())) {
                jsonObj.put("orderNumber", getOrderNumber());
                contentObj.put("orderNumber", getOrderNumber());
            }

            // "content" is always written, even as an empty object, so the decoder's parse of it
            // succeeds.
            jsonObj.put("content",contentObj);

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

        // Reached only when UTF-8 encoding is unavailable.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: extra, order number, remark, money, user
     * info, mention info. Changing one order without the other shifts every later field.
     */
    public RedPacketMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setOrderNumber(ParcelUtils.readFromParcel(in));
        setRemark(ParcelUtils.readFromParcel(in));
        setMoney(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getOrderNumber());
        ParcelUtils.writeToParcel(dest, getRemark());
        ParcelUtils.writeToParcel(dest, getMoney());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on that constructor's read
     * order.
     */
    public static final Creator<RedPacketMessage> CREATOR = new Creator<RedPacketMessage>() {

        @Override
        public RedPacketMessage createFromParcel(Parcel source) {
            return new RedPacketMessage(source);
        }

        @Override
        public RedPacketMessage[] newArray(int size) {
            return new RedPacketMessage[size];
        }
    };

}
