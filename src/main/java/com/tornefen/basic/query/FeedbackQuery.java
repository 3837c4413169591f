/*
 * Mutable holder of feedback fields: the message and contact info, the sender's device, system and
 * app details, a reply id and text, a status, and audit fields for creator, modifier, timestamps,
 * deletion flag and remark.
 */
package com.tornefen.basic.query;

import lombok.Data;

import java.math.BigInteger;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode, toString and a no-argument constructor,
 * since no field is final; every field starts as null because none is primitive.
 */
@Data
public class FeedbackQuery {

    /**
     * feedback_id
     */
    private BigInteger feedbackId;

    /**
     * content
     */
    private String content;

    /**
     * contact_info
     */
    private String contactInfo;

    /**
     * 包ID
     */
    private String bundleId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 系统名称
     */
    private String sysName;

    /**
     * 系统版本
     */
    private String sysVersion;

    /**
     * 分辨率
     */
    private String resolution;

    /**
     * 系统语言
     */
    private String language;

    /**
     * app名称
     */
    private String appName;

    /**
     * 回复ID
     */
    private BigInteger replyId;

    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 状态
     */
    private String status;

    /**
     * creator
     */
    private Long creator;

    /**
     * create_time
     */
    private Date createTime;

    /**
     * modifier
     */
    private Long modifier;

    /**
     * modify_time
     */
    private Date modifyTime;

    /**
     * is_deleted
     */
    private Long isDeleted;

    /**
     * remark
     */
    private String remark;
}
