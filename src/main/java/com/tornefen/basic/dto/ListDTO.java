/*
 * Wraps a list of T items, with Lombok accessors; the list stays null until set.
 */
package com.tornefen.basic.dto;

import java.util.List;

import lombok.Data;

@Data
public class ListDTO<T> {

    /**
     * 列表
     */
    private List<T> list;

}
