package com.lorritor.util;

import com.lorritor.AuthConfig;

/**
 * Endpoint addresses: each interface name is a path under AuthConfig.BASE_URL.
 */
public class ApiConfig {

    public static String get(String name) {
        // Plain concatenation: BASE_URL must end with "/" or the name must start with one.
        return AuthConfig.BASE_URL + name;
    }
}
