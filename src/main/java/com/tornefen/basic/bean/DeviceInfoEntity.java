/*
 * Holds device and app details as a Lombok bean. The app name, bundle id and device type start
 * with fixed defaults, the language is read from the default locale when each instance is created,
 * and the other fields stay null until set.
 */
package com.tornefen.basic.bean;

import java.util.Locale;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class DeviceInfoEntity {

    /**
     * 应用名称
     */
    private String appName="csgx";

    /**
     * 应用id
     */
    private String bundleId="carloan.com.carloan";

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType="Android";

    /**
     * 设备语言
     */
    private String language = Locale.getDefault().getLanguage();

    /**
     * 分辨率
     */
    private String resolution;

    /**
     * 系统名称
     */
    private String sysName;

    /**
     * 系统版本
     */
    private String sysVersion;
}
