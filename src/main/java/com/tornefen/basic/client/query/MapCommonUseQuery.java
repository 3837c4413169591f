/*
 * Carries one free-form type string; Lombok @Data generates the getter, setter, equals and
 * hashCode.
 */
package com.tornefen.basic.client.query;

import lombok.Data;

@Data
public class MapCommonUseQuery {
    private String type;
}
