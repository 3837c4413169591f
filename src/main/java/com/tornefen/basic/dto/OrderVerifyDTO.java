/*
 * Holds one order review item's value, linked to its order and item by id; Lombok's @Data
 * generates accessors, equals and hashCode over every field.
 */
package com.tornefen.basic.dto;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import lombok.Data;

/**
 * @类名称 OrderVerifyDTO
 * @类描述 订单审核项目值表
 */
@Data
public class OrderVerifyDTO implements Serializable{

	private BigInteger orderVerifyId;
	private BigInteger orderId;
	private BigInteger itemId;
	private String itemVal;
	private Long creator;
	private Date createTime;
	private Long modifier;
	private Date modifyTime;
	private Long isDeleted;
	private String itemName;
	private String dtlPrompt;
}
