/*
 * Holds a nullable position and a remark string, with accessors from Lombok.
 */
package com.tornefen.basic.event;

import lombok.Data;

@Data
public class OnActionTabEvent {
    private Integer position;
    private String remark;
}
