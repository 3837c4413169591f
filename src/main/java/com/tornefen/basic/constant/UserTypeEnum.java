package com.tornefen.basic.constant;

/**
 * The two kinds of user: TYPE_B the financial staff, TYPE_C the borrowing customer. The desc is
 * what the server and the cache ("curr_user_type") hold, the value the number some answers carry.
 */
public enum UserTypeEnum {
	/**
	 * TYPE_C ("C") alone routes WelcomePresenter to the client's main screen; any other desc opens
	 * the app's.
	 */
	TYPE_B("B", 1),
	TYPE_C("C", 2);

	private final String desc;
	private final Integer value;

	UserTypeEnum(String desc, Integer value) {
		this.desc = desc;
		this.value = value;
	}

	public String getDesc() {
		return desc;
	}

	public Integer getValue() {
		return value;
	}
}
