package com.tornefen.core.util;

/**
 * Null checks for values the server may leave out.
 */
public class NullSafeUtils {

    /**
     * True only for null; an empty string or zero is not null.
     */
    public static boolean isNull(Object value) {
        return value == null;
    }
}
