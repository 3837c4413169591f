/*
 * Describes a customer record shared by another user, with its completeness score, share time and
 * price; equality includes the BaseDTO fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString
public class SeaCustomerSubDTO extends BaseDTO {
	private String shareUserName;	//分享用户名称
	private BigInteger shareUserId;	//分享用户id
	private BigInteger customerPublicId;	//分享人的客户id
	private double dataPerfect; //数据完善度
	private long createTime;	//分享时间
	private double price;	//客户售价
}
