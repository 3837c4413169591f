package com.tornefen.basic.bean;

import lombok.Data;

/**
 * app信息
 */
@Data
public class AppInfoEntity {

    /**
     * 应用程序名称
     */
    private String name;
    /**
     * 包名
     */
    private String packageName;
    /**
     * 包路径
     */
    private String packagePath;
    /**
     * 版本号
     */
    private String versionName;
    /**
     * 版本Code
     */
    private int versionCode;
    /**
     * 是否是系统应用程序 1 是 0 否
     */
    private int isSystem;
}
