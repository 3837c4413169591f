/*
 * Wraps a single free-form String of info for an app-info query; Lombok derives equality and
 * toString from it.
 */
package com.tornefen.basic.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *=========================
 * @Description: 应用信息Query类
 * =========================
 */
@ToString
@EqualsAndHashCode
public class AppInfoQuery {
	/**
	 * 信息
	 */
	private String infos;

	public void setInfos(String infos) {
		this.infos = infos;
	}

	public String getInfos() {
		return infos;
	}

}
