/*
 * Holds an int position, which defaults to 0, and an output string.
 */
package com.tornefen.basic.event;

import lombok.Data;

/**
 * 用于刷新字段显示
 */
@Data
public class UpdateFieldEvent {
    private int position;
    private String output;
}
