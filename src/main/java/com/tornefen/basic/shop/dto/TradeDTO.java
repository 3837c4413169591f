package com.tornefen.basic.shop.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and equals and hashCode also compare the BaseDTO fields, so trades
 * matching here but differing in base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class TradeDTO extends BaseDTO {
	private BigInteger loanDemandId; // 需求id
    private BigInteger loanDemandUserId; // 需求用户id
	private BigInteger userId; // 借款人id
	private Integer demandState; // 需求状态
	private Integer loanType; //借款类型
	/**
	 * Times are boxed Long, so an unset time stays null rather than zero.
	 */
	private Long createTime; // 创建时间
	private BigDecimal creditMoney; //贷款金额
	private BigDecimal loanAmount; //定金
	private String mobile; // 借款人手机
	private String fromMobile; //店铺手机号
	private String toMobile; //销售经理手机号
	private String orderNumber; //订单号
	private String loanTypeStr; //借款类型描述
	private BigInteger creator; //创建人ID
	private BigInteger userIdBuy; //购买者ID
	private Long closeTime; //关闭时间
	private Long successTime; //成功时间
	private Integer payType; //购买方式
	private Integer isRefund; //是否退款
	private Integer refundStatus; //退款状态
	private Integer loanState; //借款状态
	private BigInteger rowNum;
}
