/*
 * Generic holder of one Class token, with accessors generated by Lombok.
 */
package com.tornefen.basic.event;

import lombok.Data;

@Data
public class OnFinshEvent<T> {
    private Class<T> clazz;
}
