/*
 * Carries one notification record. It holds a category, link, title, content, status and type,
 * plus the creator, related order and target user. IDs are BigInteger and the creation time is a
 * Long. Lombok generates accessors, equals, hashCode and toString.
 */
package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality also compares the BaseDTO fields, and activityCategory is a plain Integer that nothing
 * here limits to the two category constants.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class NotifyDTO extends BaseDTO{
	/**
	 * 沟通中类活动
	 */
	public static final Integer CATEGORY_CHAT = 0;
	
	/**
	 * 其他
	 */
	public static final Integer CATEGORY_OTHER = 1;

    /**
     * 活动类别，取值见 CATEGORY_CHAT / CATEGORY_OTHER
     */
    private Integer activityCategory;

    /**
     * 活动Url
     */
    private String activityUrl;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 状态
     */
    private Integer notiStatus;

    /**
     * 通知内容
     */
    private String notifiContent;

    /**
     * 通知ID 
     */
    private BigInteger notifiId;

    /**
     * 活动摘要
     */
    private String notifiTitle;

    /**
     * 通知类型
     */
    private Integer notifiType;

    /**
     * 行号
     */
    private BigInteger rowNum;

    /**
     * 用户编号 
     */
    private String userId;

    /**
     * 创建人 
     */
    private String creator;

    /**
     * 订单ID 
     */
    private BigInteger orderId;
}
