/*
 * Holds the data for one platform activity: its id, name, description, link, home and thumbnail
 * images, and begin and end dates. The dates are kept as plain strings and are never parsed.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class HomeShowDTO extends BaseDTO {
	/**
	 * 平台活动编号
	 */
	private int platformActivityId;
	/**
	 * 活动介绍
	 */
	private String activityContent;
	
	/**
	 * 活动链接地址
	 */
	private String activityUrl;
	
	/**
	 * 首页图
	 */
	private String activityHomeImg;
	
	/**
	 * 平台活动名称
	 */
	private String activityName;
	
	/**
	 * 平台活动缩略图
	 */
	private String activityThumbImg;
	
	/**
	 * 开始时间
	 */
	private String beginDate;
	
	/**
	 * 结束时间
	 */
	private String endDate;

	/**
	 * These getters and setters are hand-written, so Lombok skips generating them. An unset id
	 * reads as 0 and unset strings read as null.
	 */
	public int getPlatformActivityId() {
		return platformActivityId;
	}

	public String getActivityContent() {
		return activityContent;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public String getActivityHomeImg() {
		return activityHomeImg;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getActivityThumbImg() {
		return activityThumbImg;
	}

	/**
	 * Dates come back exactly as stored, with no format check.
	 */
	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setPlatformActivityId(int platformActivityId) {
		this.platformActivityId = platformActivityId;
	}

	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

	public void setActivityHomeImg(String activityHomeImg) {
		this.activityHomeImg = activityHomeImg;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setActivityThumbImg(String activityThumbImg) {
		this.activityThumbImg = activityThumbImg;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * This replaces Lombok's toString. It prints only this class's eight fields, not BaseDTO's,
	 * and null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "HomeShowDTO(platformActivityId=" + getPlatformActivityId()
				+ ", activityContent=" + getActivityContent() + ", activityUrl="
				+ getActivityUrl() + ", activityHomeImg=" + getActivityHomeImg()
				+ ", activityName=" + getActivityName() + ", activityThumbImg="
				+ getActivityThumbImg() + ", beginDate=" + getBeginDate()
				+ ", endDate=" + getEndDate() + ")";
	}

	
	
}
