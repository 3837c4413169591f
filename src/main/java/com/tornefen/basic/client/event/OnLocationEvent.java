/*
 * Carries latitude, longitude, address and city; the boxed coordinates may be null.
 */
package com.tornefen.basic.client.event;

import lombok.Data;

/**
 * 位置事件
 */
@Data
public class OnLocationEvent {
    private Double lat;
    private Double lon;
    private String address;
    private String city;
}
