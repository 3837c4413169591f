package com.tornefen.basic.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * App应用数据实体
 *
 */
@Setter
@ToString
@EqualsAndHashCode
public class AppVersionDTO {

	/**
	 * (int)是否强制更新 0表示推荐更新,1表示强制更新
	 */
	@Getter
	private int forciblyUpdate;
	/**
	 * (int)APP版本编号  
	 */
	@Getter
	private int appVersion;
	/**
	 * (String)更新内容
	 */
	@Getter
	private String updateContent;
	/**
	 * (String)应用名称
	 */
	@Getter
	private String appName;
	/**
	 * (String)下载地址 
	 */
	@Getter
	private String downloadUrl;
	/**
	 * (String)api地址 
	 */
	@Getter
	private String apiUrl;
	/**
	 *(Integer)浏览加单
	 */
	@Getter
	private Integer viewAddOrder;
	/**
	 *(String) 5星钢管地址
	 */
	@Getter
	private String csgxH5Url;
	/**
	 *(String)推特交友
	 */
	@Getter
	private String twitterH5Url;
}
