/*
 * Fixed build constants for the bundle-side library: release build type, debug off, version code
 * 107 and version name 10.1.0.
 */
package com.drarono.bundleforbundle;

public final class BundleBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drarono.bundleforbundle";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "10.1.0";
}
