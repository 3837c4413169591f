/*
 * Collects the string key names for cached items: device id and device key, AES key, device info,
 * uuid, first-login flag, token, app channel, and the QN token and URL.
 */
package com.tornefen.http.utils;

/**
 * <b>功能描述：</b>缓存配置<br>
 */
public class CacheConfig {
		
	public static final String KEY = "";
	
	/**
	 * 本地设备唯一编号
	 */
	public static final String DEVICE_ID = "deviceId";

	/**
	 * 设备密匙
	 */
	public static final String KEY_DEVICE = "deviceKey";
	
	/**
	 * AES密匙
	 */
	public static final String KEY_AES = "aesKey";
	
	/**
	 * 设备信息
	 */
	public static final String DEVICE_INFO = "device_info";
	
	/**
	 * uuid
	 */
	public static final String UUID = "uuid";
	
	/**
	 * 首次登录
	 */
	public static final String LOGIN_FIRST = "login_first";
	
	/**
	 * token
	 */
	public static final String TOKEN = "token";
	
	/**
	 * 应用渠道
	 */
	public static final String APP_CHANNEL = "channel";
	
	/**
	 * 七牛token
	 */
	public static final String QN_TOKNE = "qnToken";
	
	/**
	 * 七牛链接
	 */
	public static final String QN_URL = "qnUrl";
}
