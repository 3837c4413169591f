/*
 * Carries one red-packet record: sender and recipient IDs, a BigDecimal amount, a packet count and
 * blessing text. It also holds state, refund and deletion flags, a type, and Long times for
 * creation, update, receipt and expiry. The three constants are the redState codes. Lombok
 * supplies accessors and value methods.
 */
package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality includes the BaseDTO fields, and redState is a plain Integer, so nothing here keeps it
 * within the three defined codes.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class RedInformationDTO extends BaseDTO{
	/**
	 * 红包抢
	 */
	public static final Integer STATE_ROB = 0;
	/**
	 * 已抢
	 */
	public static final Integer STATE_ROBBED = 1;
	/**
	 * 遗失
	 */
	public static final Integer STATE_LOSE = 2;
	
	
    /**
     * 红包信息ID
     */
    private BigInteger redInformationId;

    /**
     * 红包编号
     */
    private String redNumber;

    /**
     * 发送人
     */
    private BigInteger sender;

    /**
     * 接收人
     */
    private BigInteger recipient;

    /**
     * 红包金额
     */
    private BigDecimal amount;

    /**
     * 红包个数
     */
    private BigInteger numbers;

    /**
     * 红包祝福语
     */
    private String redBlessingWords;

    /**
     * 红包状态(0：未抢，1：已抢，2：遗失)
     */
    private Integer redState;

    /**
     * 是否退款
     */
    private Integer isRefund;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 更新时间
     */
    private Long updateTime;

    /**
     * 领取时间
     */
    private Long receiveTime;

    /**
     * 超时时间
     */
    private Long overTime;

    /**
     * 是否删除
     */
    private Integer idDeleted;

    /**
     * 红包类型
     */
    private Integer redType;
}
