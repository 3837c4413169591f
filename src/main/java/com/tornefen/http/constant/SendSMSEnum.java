package com.tornefen.http.constant;

/**
 * The kinds of SMS verification code; the server receives {@link #getDesc()} as the verify type.
 */
public enum SendSMSEnum {
    SMS_REGISTER("register"),
    SMS_RETRIEVE_PASSWORD("retrievePassword"),
    SMS_PAY_PASSWORD("payPassword");

    /**
     * This is the exact string the server receives. Renaming a constant changes nothing on the
     * wire, but changing desc does.
     */
    private final String desc;

    SendSMSEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
