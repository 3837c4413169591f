/*
 * Data-binding variable id table, whose only entry is _all, id 0.
 */
package com.tornefen.shop;

public class BR {
    public static final int _all = 0;
}
