/*
 * Plain holder for a single key string, without the base request or response fields.
 */
package com.lorritor.model;

public class KeyInfo {
    public String key;

    public KeyInfo() {
    }
}
