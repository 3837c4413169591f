/*
 * Compile-time build constants and a server base URL.
 */
package com.lorritor;

/** Automatically generated class. Please not modify. */
public final class AuthConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorritor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common";
  public static final String EMPTY = "";
  public static final int NO_VALUE = -1;
  /**
   * Read once at class load from the app.server system property, or else a default host, with the
   * SDK path appended.
   */
  public static final String BASE_URL = System.getProperty("app.server", "https://api.example") + "/authserver/sdk/";
}
