/*
 * Holds a single shared integer default for the CRM module, set to zero.
 */
package com.tornefen.crm;

/**
 * CRM模块默认值
 */

public class CrmDefaults {
    public static final int DEFAULT_VALUE = 0;
}
