/*
 * Message content for a money transfer, holding an order number, an amount, a remark and a status
 * extra. It converts to and from the chat network as UTF-8 JSON whose fields sit in a nested
 * content object. It also converts to and from a Parcel for passing between components, and the
 * parcel constructor and writeToParcel must keep the same field order. getExtra exposes the status
 * so the extension module can copy it into the message's local extra on receipt.
 */
package com.tornefen.core.im.plugins.transferaccount;

import android.os.Parcel;
import android.os.Parcelable;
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

/**
 * The tag string identifies this content type on the wire, so every client that sends or decodes
 * transfers must use the same tag.
 */
@MessageTag(value = "CS:Transfer", flag = 3)
public class TransferAccountMessage extends MessageContent implements ExtraCarrier {

    /**
     * Order number, amount and remark are all strings; the amount is parsed as a number only when
     * displayed.
     */
    private String orderNumber;
    private String money;
    private String remark;
    /**
     * Status text carried in the message. The provider reads the message's local extra, which the
     * extension module fills from this field.
     */
    private String extra;

    /**
     * Sets only the order number; the other fields stay null and are left out of the encoded JSON.
     */
    public static TransferAccountMessage obtain(String orderNumber){
        TransferAccountMessage message=new TransferAccountMessage();
        message.setOrderNumber(orderNumber);
        return message;
    }
    public TransferAccountMessage() {
    }
    /**
     * Decodes the bytes made by encode. Only the nested content object is read for the four
     * fields, and the same fields at top level are ignored. Each field is set only when its key is
     * present, so absent keys leave it null.
     */
    public TransferAccountMessage(byte[] data) {
        Logger.e("RedPacketMessage c");
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString returns the nested object as text, which is then parsed again. If content
            // is missing, the empty string fails to parse, so every field stays null and user and
            // mention info are skipped too.
            JSONObject jsonObjContent = new JSONObject(jsonObj.optString("content"));
            if (jsonObjContent.has("remark")){
                setRemark(jsonObjContent.optString("remark"));
            }
            if (jsonObjContent.has("extra")){
                setExtra(jsonObjContent.optString("extra"));
            }
            if (jsonObjContent.has("money")){
                setMoney(jsonObjContent.optString("money"));
            }
            if (jsonObjContent.has("orderNumber")){
                setOrderNumber(jsonObjContent.optString("orderNumber"));
            }
            //消息的user属性UserInfo的解析
            if (jsonObj.has("user"))
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            //消息的mentionedInfo属性的解析
            if (jsonObj.has("mentionedInfo"))
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

        } catch (JSONException e) {
            // A malformed payload is logged, and the object keeps whatever fields were set before
            // the failure.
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

    /**
     * Writes each non-empty field twice, once at top level and once inside content. Empty strings
     * are treated like null and dropped. Example: remark "" and money "10" give
     * {"money":"10","content":{"money":"10"}}, plus any user info.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        JSONObject jsonObjContent = new JSONObject();
        try {

            if (!TextUtils.isEmpty(this.getRemark())) {
                jsonObj.put("remark", this.getRemark());
                jsonObjContent.put("remark", this.getRemark());
            }

            if (!TextUtils.isEmpty(this.getMoney())) {
                jsonObj.put("money", this.getMoney());
                jsonObjContent.put("money", this.getMoney());
            }
            if (!TextUtils.isEmpty(this.getExtra())) {
                jsonObj.put("extra", this.getExtra());
                jsonObjContent.put("extra", this.getExtra());
            }
            if (!TextUtils.isEmpty(this.getOrderNumber())) {
                jsonObj.put("orderNumber", this.getOrderNumber());
                jsonObjContent.put("orderNumber", this.getOrderNumber());
            }
            // content is added even when it is empty, so the decoder always finds it.
            jsonObj.put("content", jsonObjContent);
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());

        }
        // Every Java platform supports UTF-8, so this catch does not fire in practice.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Required by Parcelable; it builds instances through the Parcel constructor.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<TransferAccountMessage> CREATOR= new Parcelable.Creator<TransferAccountMessage>() {
        @Override
        public TransferAccountMessage createFromParcel(Parcel source) {
            return new TransferAccountMessage(source);
        }

        @Override
        public TransferAccountMessage[] newArray(int size) {
            return new TransferAccountMessage[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: extra, order number, remark,
     * money, user, mentions. Changing one side alone shifts every later field.
     */
    public TransferAccountMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setOrderNumber(ParcelUtils.readFromParcel(in));
        setRemark(ParcelUtils.readFromParcel(in));
        setMoney(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    /**
     * The order here is the contract that the Parcel constructor above depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.getOrderNumber());
        ParcelUtils.writeToParcel(dest, this.getRemark());
        ParcelUtils.writeToParcel(dest, this.getMoney());
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
    }
}
