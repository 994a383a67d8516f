/*
 * Fixed build constants for the host-side library, including LIB_VERSION; a release build with
 * debug off.
 */
package com.drarono.bundleforhost;

public final class HostBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drarono.bundleforhost";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
  public static final String LIB_VERSION = "1.0";
}
