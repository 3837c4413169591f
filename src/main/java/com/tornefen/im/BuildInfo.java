/*
 * Fixed build constants for this module: a release build with debugging off and version code 9.
 */
package com.tornefen.im;

public final class BuildInfo {
  public static final String APPLICATION_ID = "";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "";
  public static final boolean DEBUG = false;
}
