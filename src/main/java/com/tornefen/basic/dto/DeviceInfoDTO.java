package com.tornefen.basic.dto;

import lombok.Data;

/**
 * 描述:设备信息
 */
@Data
public class DeviceInfoDTO {
    /**
     * aes块密钥
     */
    private String aesKey;

    /**
     * 设备加密密钥
     */
    private String deviceKey;

    /**
     * 设备确认
     */
    private String deviceId;
}
