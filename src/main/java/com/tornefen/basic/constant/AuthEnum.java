/*
 * Four authentication states, each pairing a display title with a code string; findByValue turns a
 * code back into its constant.
 */
package com.tornefen.basic.constant;

public enum AuthEnum {
	AUTH_INIT("未认证","INIT"),
	AUTH_SUCCESS("审核通过","AUTH_SUCCESS"),
	AUTH_FAIL("审核失败","AUTH_FAIL"),
	AUTH_ING("审核中","AUTHING");
	
	private AuthEnum(String title,String values) {
		this.title=title;
		this.values=values;
	}
	
	/**
	 * Matches codes, not titles; an unknown or null code returns null, e.g. "AUTHING" gives
	 * AUTH_ING.
	 */
	public static AuthEnum findByValue(String titile) {
		for (AuthEnum data : values()) {
			if (data.getValues().equals(titile)) { return data; }
		}
		return null;
	}


	private String title;
	private String values;
	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public String getValues() {
		return values;
	}


	public void setValues(String values) {
		this.values = values;
	}
	
	
	
}
