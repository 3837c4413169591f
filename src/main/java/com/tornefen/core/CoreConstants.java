/*
 * Holds a single shared int constant, NONE, equal to zero.
 */
package com.tornefen.core;

public class CoreConstants {

    public static final int  NONE = 0x0000;
}
