package com.tornefen.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * The base of every DTO the server answers with. A form item or a trade is copied with clone()
 * before a screen changes it.
 */
@Data
public class BaseDTO implements Serializable, Cloneable {

    @Override
    public BaseDTO clone() {
        try {
            // A shallow copy: lists and nested DTOs stay shared with the original.
            return (BaseDTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
