/*
 * Holds one platform activity for listing: id, name, content, page URL, images, begin and end
 * dates kept as strings, a page size and a row number for ordering.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality includes BaseDTO's fields; pageSize is a primitive int, so it reads 0 until set.
 */
@EqualsAndHashCode(callSuper=true)
@Data
@ToString
public class EventsDTO extends BaseDTO {
	/**
	 * 平台活动id
	 */
	private BigInteger platformActivityId;
	
	/****活动详情****/
	private String activityContent;
	
	/***
	 * 活动详细地址url
	 */
	private String activityUrl;
	
	/*******活动主页背景图****/
	
	private String activityHomeImg;
	
	/*****活动名称****/
	private String activityName;
	
	/*****活动缩略图****/
	private String activityThumbImg;
	
	/*****开始时间****/	
	private String beginDate;
	
	/****结束时间***/
	private String endDate;
	
	/***页大小***/
	private int pageSize;
	
	/****排序中间字段**/
	private BigInteger rownum;
}
