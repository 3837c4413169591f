package com.tornefen.client;

/**
 * @describe 默认
 */

public class ClientDefaults {
    /**
     * 默认code
     */
    public static final int DEFAULT_CODE=0;


}
